/*
 * Handles the pack-and-details reply for a WebViewActivity. It clears the loading dialog, drops
 * replies whose code is not 0, and scans the pack's detail items for code "1501". On a match it
 * sends a GET to HaveBuyDevice with the stored AccountId and the default patient's id.
 * DeviceInfoHandler receives that reply and reads this handler's activity field. Otherwise it
 * parses the stored default-patient JSON and opens OrderNoteActivity with the pack extras.
 */
package com.valvotro.member.ui.activity.min;

import android.content.Intent;
import android.text.TextUtils;

import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.OrderNoteActivity;
import com.valvotro.member.ui.entity.DefaultPatientEntity;
import com.valvotro.member.ui.entity.QueryServicePackAndDetailByPackIdEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SpUtils;
import com.valvotro.member.views.LoadDialog;

import java.io.Serializable;

import okhttp.response.GsonResponseHandler;

class ServicePackDetailHandler extends GsonResponseHandler<QueryServicePackAndDetailByPackIdEntity> {
    /**
     * Shared with DeviceInfoHandler, which toasts and navigates through this activity.
     */
    final WebViewActivity activity;
    /**
     * Only its patient id is used, in the device-check URL. The order route reads the patient from
     * preferences instead.
     */
    final DefaultPatientEntity.DataBean defaultPatient;

    ServicePackDetailHandler(WebViewActivity activity, DefaultPatientEntity.DataBean defaultPatient) {

        this.activity = activity;
        this.defaultPatient = defaultPatient;

    }

    @Override
    public void onSuccess(int statusCode, QueryServicePackAndDetailByPackIdEntity entity) {

        // Cleared before the code check so the dialog also closes when the reply is rejected.
        LoadDialog.clear();
        // A nonzero code ends here silently: no toast and no navigation.
        if (entity.getCode() != 0) {
            return;
        }

        // A pack containing item "1501" needs a device check before ordering
        int size = entity.getData().getDetails().size();
        // needsDeviceCheck is true if any detail item matches. Later items cannot reset it.
        boolean needsDeviceCheck = false;
        // An empty details list gives size 0, so the order route is taken. Each itemCode must be
        // non-null, since equals is called on it.
        for (int i = 0; i < size; i++) {
            String itemCode = entity.getData().getDetails().get(i).getSericeItemCode();
            if (itemCode.equals("1501")) {
                needsDeviceCheck = true;

            }
        }

        if (needsDeviceCheck) {
            // Example: AccountId 12 and patient id 34 give HaveBuyDevice +
            // "?accountId=12&patientId=34". A missing AccountId sends 0.
            String haveBuyDeviceUrl = HttpUrl.HaveBuyDevice + "?accountId=" + SpUtils.getInt("AccountId", 0) + "&patientId=" + defaultPatient.getPatientId();
            // The request is tagged with this handler object. The entity is passed on so
            // DeviceInfoHandler can build its Intent without another fetch.
            activity.mMyOkhttp.get()
                    .headers(HeadUitl.instance.getHeads())
                    .url(haveBuyDeviceUrl)
                    .tag(this)
                    .enqueue(new DeviceInfoHandler(this, entity));

        } else {
            // The patient for the order comes from this stored JSON, not from defaultPatient.
            String patientStr = SpUtils.getString("DefaultPatientAccountJson");
            // With no stored patient JSON, the method returns without navigating or telling the
            // user.
            if(TextUtils.isEmpty(patientStr))
            {
                return;
            }
            DefaultPatientEntity.DataBean patient = activity.mGson.fromJson(patientStr, DefaultPatientEntity.DataBean.class);

            // Carries PatientName and the whole Patient bean, plus the same pack extras as
            // DeviceInfoHandler.
            Intent intent = new Intent(activity, OrderNoteActivity.class);
            intent.putExtra("PatientName", patient.getPatientName());
            intent.putExtra("Patient", patient);
            intent.putExtra("OrgId", entity.getData().getOrgId());
            intent.putExtra("ServicePackId", entity.getData().getServicePackId());
            intent.putExtra("detailsBean", (Serializable) entity.getData().getDetails());
            intent.putExtra("ServiceLong", entity.getData().getServiceLong());
            intent.putExtra("EndTime", entity.getData().getEndTime());
            intent.putExtra("payPrice", entity.getData().getPrice());
            intent.putExtra("originPrice", entity.getData().getOriginalPrice());
            intent.putExtra("go_path", "webView");
            activity.toActivity(intent);
        }

    }

    @Override
    public void onFailures(int statusCode, String error_msg) {
        CommonMethod.requestError(statusCode, error_msg);
    }
}
