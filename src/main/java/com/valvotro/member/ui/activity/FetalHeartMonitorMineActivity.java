/*
 * Shows the stored patient's fetal monitoring service and links to related screens. initData sends
 * one GET with the stored AccountId and Id. On a zero response code, it fills the profile and
 * service views from the returned entity. onViewClicked opens the service list, the record list or
 * the meaning page, depending on the clicked view.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.FetalServiceInfoEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.GlideMediaLoader;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SpUtils;
import com.valvotro.member.views.CircleImageView1;

import java.util.HashMap;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/** "Mine" of fetal monitoring: the patient's service, buying a pack, the records and what monitoring means. */
public class FetalHeartMonitorMineActivity extends BasicActivity {

    Button buyServicePackageBtn;
    RelativeLayout fetalHeartMonitorRecordRl;
    RelativeLayout fetalMonitorSignificanceRl;
    CircleImageView1 userHeadIv;
    TextView userNameTv;
    TextView gestationWeeksTv;
    TextView startDateTv;
    TextView serviceCycleTv;
    TextView serviceDeadlineDateTv;
    TextView monitorStatueTv;
    TextView usingProportionTv;

    @Override
    protected int initViewResId() {
        return R.layout.activity_fetal_heart_monitor_mine;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.fetal_mine));
    }

    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<>();
        // Both ids come from preferences, not from the extras the monitor screen forwards, so the
        // stored patient is the one shown.
        params.put("accountId", SpUtils.getInt("AccountId", 0) + "");
        params.put("patientId", SpUtils.getInt("Id", 0) + "");
        mMyOkhttp.get().url(HttpUrl.GetFetalServiceInfo).params(params).headers(HeadUitl.instance.getHeads()).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<FetalServiceInfoEntity>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<FetalServiceInfoEntity> response) {
                        // On a nonzero code, only the message is shown and every view keeps its
                        // layout value.
                        if (response.getCode() != 0) {
                            toast(response.getMessage());
                            return;
                        }
                        FetalServiceInfoEntity info = response.getData();
                        // The photo is loaded from the path the server returns.
                        GlideMediaLoader.loadPhoto(mContext, userHeadIv, info.getPicturePath());
                        userNameTv.setText(info.getPatientName());
                        // Weeks and service length are put into string resources that take the
                        // number as an argument.
                        gestationWeeksTv.setText(getString(R.string.fetal_pregnancy_weeks, info.getPregnancyCycle()));
                        startDateTv.setText(info.getStartTime());
                        serviceCycleTv.setText(getString(R.string.fetal_days, info.getServiceLong()));
                        serviceDeadlineDateTv.setText(info.getEndTime());
                        // The entity's code indexes fetal_service_states directly, so it has to
                        // lie within that array's bounds.
                        monitorStatueTv.setText(getResources().getStringArray(R.array.fetal_service_states)[info.getCode()]);
                        // Usage is shown as used over total, for example 3/10.
                        usingProportionTv.setText(info.getUsedTimes() + "/" + info.getTimes());
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        // On failure the views stay unfilled and the shared error handler reports
                        // it.
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    /**
     * Each of the three rows opens its screen without extras; the opened screens read their own
     * data.
     */
    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.buy_service_package_btn:
                toActivity(new Intent(this, ServiceListActivity.class));
                break;
            case R.id.fetal_heart_monitor_record_rl:
                toActivity(new Intent(this, FetalHeartRecordActivity.class));
                break;
            case R.id.fetal_monitor_significance_rl:
                toActivity(new Intent(this, FetalMonitorMeaningActivity.class));
                break;
        }
    }
}
