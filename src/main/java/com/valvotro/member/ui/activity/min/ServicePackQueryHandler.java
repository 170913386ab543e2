/*
 * Handles the service-pack query for ShopWebViewActivity and decides where checkout goes next. On
 * success with code 0 it scans the pack's items. If any item has code 1501, it chains a
 * device-purchase check that HaveBuyDeviceHandler answers. Otherwise it opens OrderNoteActivity
 * with the pack details and the stored default patient. Replies with any other code only close the
 * loading dialog.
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

class ServicePackQueryHandler extends GsonResponseHandler<QueryServicePackAndDetailByPackIdEntity> {
    final ShopWebViewActivity activity;
    /**
     * Supplies just the patientId for the device check, while the order branch reads its patient
     * from preferences instead.
     */
    final DefaultPatientEntity.DataBean defaultPatient;

    ServicePackQueryHandler(ShopWebViewActivity activity, DefaultPatientEntity.DataBean defaultPatient) {
        this.activity = activity;
        this.defaultPatient = defaultPatient;
    }

    @Override
    public void onSuccess(int statusCode, QueryServicePackAndDetailByPackIdEntity entity) {
        // The dialog is cleared before the code check, so it closes even when the reply carries an
        // error code.
        LoadDialog.clear();
        if (entity.getCode() == 0) {
            int size = entity.getData().getDetails().size();
            boolean needsDeviceCheck = false;
            // The loop does not stop at the first match. One item with code 1501 is enough to set
            // needsDeviceCheck.
            for (int j = 0; j < size; j++) {
                if (entity.getData().getDetails().get(j).getSericeItemCode().equals("1501")) {
                    needsDeviceCheck = true;
                }
            }
            if (needsDeviceCheck) {
                // The account id falls back to 0 when none is stored. Passing this handler and the
                // entity lets the follow-up reply reach the activity and reuse the pack data.
                String haveBuyDeviceUrl = HttpUrl.HaveBuyDevice + "?accountId=" + SpUtils.getInt("AccountId", 0) + "&patientId=" + defaultPatient.getPatientId();
                activity.mMyOkhttp.get().headers(HeadUitl.instance.getHeads()).url(haveBuyDeviceUrl).tag(this).enqueue(new HaveBuyDeviceHandler(this, entity));
            } else {
                String defaultPatientJson = SpUtils.getString("DefaultPatientAccountJson");
                // Without a stored default patient the flow ends quietly, with no screen opened
                // and no message shown.
                if (TextUtils.isEmpty(defaultPatientJson)) {
                    return;
                }
                // This local shadows the field, so the order screen gets the patient parsed from
                // preferences, not the one given to the constructor.
                DefaultPatientEntity.DataBean defaultPatient = activity.mGson.fromJson(defaultPatientJson, DefaultPatientEntity.DataBean.class);
                Intent intent = new Intent(activity, OrderNoteActivity.class);
                intent.putExtra("PatientName", defaultPatient.getPatientName());
                intent.putExtra("Patient", defaultPatient);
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
    }

    @Override
    public void onFailures(int statusCode, String error_msg) {
        CommonMethod.requestError(statusCode, error_msg);
    }
}
