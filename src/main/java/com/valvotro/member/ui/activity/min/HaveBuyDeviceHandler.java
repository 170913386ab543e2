/*
 * Handles the reply to the device-purchase check that ServicePackQueryHandler sends when a service
 * pack holds item code 1501. It reaches the screen through the query handler's activity and reuses
 * the pack entity that triggered the check, so both must be set when the handler is built. A reply
 * code of 1 is shown as a toast. Any other code opens UserNoteActivity with the pack's details.
 */
package com.valvotro.member.ui.activity.min;

import android.content.Intent;

import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.UserNoteActivity;
import com.valvotro.member.ui.entity.DeviceInfo;
import com.valvotro.member.ui.entity.QueryServicePackAndDetailByPackIdEntity;

import java.io.Serializable;

import okhttp.response.GsonResponseHandler;

class HaveBuyDeviceHandler extends GsonResponseHandler<DeviceInfo> {
    final ServicePackQueryHandler queryHandler;

    final QueryServicePackAndDetailByPackIdEntity entity;

    HaveBuyDeviceHandler(ServicePackQueryHandler queryHandler, QueryServicePackAndDetailByPackIdEntity entity) {
        this.queryHandler = queryHandler;
        this.entity = entity;
    }

    @Override
    public void onSuccess(int statusCode, DeviceInfo deviceInfo) {
        // Only code 1 stops the flow. Every other code, not just 0, falls through to opening the
        // note screen with the pack's id, items, duration, end time and prices.
        if (deviceInfo.getCode() == 1) {
            queryHandler.activity.toast(deviceInfo.getMessage());
        } else {
            Intent intent = new Intent(queryHandler.activity, UserNoteActivity.class);
            intent.putExtra("OrgId", entity.getData().getOrgId());
            intent.putExtra("ServicePackId", entity.getData().getServicePackId());
            intent.putExtra("detailsBean", (Serializable) entity.getData().getDetails());
            intent.putExtra("ServiceLong", entity.getData().getServiceLong());
            intent.putExtra("EndTime", entity.getData().getEndTime());
            intent.putExtra("payPrice", entity.getData().getPrice());
            intent.putExtra("go_path", "webView");
            intent.putExtra("originPrice", entity.getData().getOriginalPrice());
            queryHandler.activity.toActivity(intent);
        }
    }

    @Override
    public void onFailures(int statusCode, String error_msg) {
        CommonMethod.requestError(statusCode, error_msg);
    }
}
