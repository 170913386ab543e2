/*
 * Handles the reply to the device-purchase check that ServicePackDetailHandler sends for packs
 * that need one. Code 1 shows the server message as a toast. Any other code opens UserNoteActivity
 * with the pack data taken from the entity passed in. Request failures go to
 * CommonMethod.requestError.
 */
package com.valvotro.member.ui.activity.min;

import android.content.Intent;

import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.UserNoteActivity;
import com.valvotro.member.ui.entity.DeviceInfo;
import com.valvotro.member.ui.entity.QueryServicePackAndDetailByPackIdEntity;

import java.io.Serializable;

import okhttp.response.GsonResponseHandler;

class DeviceInfoHandler extends GsonResponseHandler<DeviceInfo> {
    final ServicePackDetailHandler handler;
    final QueryServicePackAndDetailByPackIdEntity entity;

    DeviceInfoHandler(ServicePackDetailHandler servicePackDetailHandler, QueryServicePackAndDetailByPackIdEntity entity) {

        handler = servicePackDetailHandler;
        this.entity = entity;

    }

    @Override
    public void onSuccess(int statusCode, DeviceInfo deviceInfo) {

        // Only code 1 stops the flow. Every other code, including 0, continues to
        // UserNoteActivity.
        if (deviceInfo.getCode() == 1) {
            handler.activity.toast(deviceInfo.getMessage());
        } else {
            Intent intent = new Intent(handler.activity, UserNoteActivity.class);
            intent.putExtra("OrgId", entity.getData().getOrgId());
            intent.putExtra("ServicePackId", entity.getData().getServicePackId());
            // The cast picks the Serializable overload of putExtra. It throws ClassCastException
            // if the details list's runtime type is not Serializable.
            intent.putExtra("detailsBean", (Serializable) entity.getData().getDetails());
            intent.putExtra("ServiceLong", entity.getData().getServiceLong());
            intent.putExtra("EndTime", entity.getData().getEndTime());
            intent.putExtra("payPrice", entity.getData().getPrice());
            // Same extra keys as the no-device route in ServicePackDetailHandler, but without
            // PatientName or Patient.
            intent.putExtra("go_path", "webView");
            intent.putExtra("originPrice", entity.getData().getOriginalPrice());
            handler.activity.toActivity(intent);

        }
    }

    @Override
    public void onFailures(int statusCode, String error_msg) {
        CommonMethod.requestError(statusCode, error_msg);
    }
}
