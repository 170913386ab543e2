/*
 * Loads one service pack by the "ServicePackId" extra with a GET. showServicePack then fills the
 * picture, introduction, content list, team, evaluations and price, and keeps the pack in
 * servicePack. Buying reads that stored pack together with the default patient JSON from SpUtils
 * and passes both to OrderNoteActivity. Until a successful response arrives, servicePack is null
 * and buying does nothing. toggle folds the introduction, content and team sections open and shut
 * through their header rows.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.adapter.ServiceItemAdapter;
import com.valvotro.member.ui.entity.DefaultPatientEntity;
import com.valvotro.member.ui.entity.QueryServicePackAndDetailByPackIdEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SpUtils;

import java.io.Serializable;
import java.util.HashMap;

import okhttp.response.GsonResponseHandler;

/**
 * One service pack: picture, introduction, content, team and evaluations (the first three sections fold
 * open and shut), and buying it for the default patient.
 */
public class ServiceDetailActivity extends BasicActivity {

    Button buyBtn;
    ImageView serviceDetailPictureIv;
    RelativeLayout serviceIntroduceRl;
    ImageView serviceIntroduceRightArrow;
    LinearLayout serviceIntroduceLl;
    TextView serviceIntroduceTv;
    RelativeLayout serviceContentRl;
    ImageView serviceContentRightArrow;
    LinearLayout serviceContentLl;
    RecyclerView serviceContentRecyclerview;
    RelativeLayout serviceTeamRl;
    ImageView serviceTeamRightArrow;
    LinearLayout serviceTeamLl;
    RecyclerView serviceTeamRecyclerview;
    RecyclerView serviceEvaluateRecyclerview;
    TextView payPriceTv;

    /**
     * Null until a load succeeds. buy() checks it before reading any pack fields.
     */
    private QueryServicePackAndDetailByPackIdEntity.DataBean servicePack;

    @Override
    protected int initViewResId() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.service_detail_title));
        // Only the layout managers are set here. The adapters are attached in showServicePack once
        // the data has arrived.
        serviceContentRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        serviceTeamRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        serviceEvaluateRecyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        // A missing extra sends pack id 0.
        map.put("servicePackId", "" + getIntent().getIntExtra("ServicePackId", 0));
        loading(true);
        mMyOkhttp.get().url(HttpUrl.QueryServicePackDetail).params(map).headers(HeadUitl.instance.getHeads()).tag(this).enqueue(new GsonResponseHandler<QueryServicePackAndDetailByPackIdEntity>() {
            @Override
            public void onSuccess(int statusCode, QueryServicePackAndDetailByPackIdEntity entity) {
                loading(false);
                // Any non-zero code counts as a failure. Its message is shown and nothing on the
                // screen is filled in.
                if (entity.getCode() != 0) {
                    toast(entity.getMessage());
                    return;
                }
                showServicePack(entity.getData());
            }

            @Override
            public void onFailures(int statusCode, String error_msg) {
                loading(false);
                CommonMethod.requestError(statusCode, error_msg);
            }
        });
    }

    private void showServicePack(QueryServicePackAndDetailByPackIdEntity.DataBean pack) {
        servicePack = pack;
        // Replaces the generic title set in initView with the pack's own name.
        initBackTitle(pack.getName());
        Glide.with(this).load(pack.getPicturePath()).placeholder(R.drawable.service_pack_default).into(serviceDetailPictureIv);
        serviceIntroduceTv.setText(pack.getIntroduce());
        serviceContentRecyclerview.setAdapter(new ServiceItemAdapter(pack.getDetails()));
        // Team rows reuse item_service_text, with the doctor's name and title joined by two spaces
        // on the left and the department as the value.
        serviceTeamRecyclerview.setAdapter(new BaseQuickAdapter<QueryServicePackAndDetailByPackIdEntity.DoctorsBean, BaseViewHolder>(R.layout.item_service_text, pack.getDoctors()) {
            @Override
            protected void convert(BaseViewHolder helper, QueryServicePackAndDetailByPackIdEntity.DoctorsBean item) {
                helper.setText(R.id.item_name_tv, item.getDoctorName() + "  " + item.getTitle())
                        .setText(R.id.item_value_tv, item.getDepartment());
            }
        });
        // Evaluation rows show "patient：content" on the left and the creation time as the value.
        serviceEvaluateRecyclerview.setAdapter(new BaseQuickAdapter<QueryServicePackAndDetailByPackIdEntity.EvaluatesBean, BaseViewHolder>(R.layout.item_service_text, pack.getEvaluates()) {
            @Override
            protected void convert(BaseViewHolder helper, QueryServicePackAndDetailByPackIdEntity.EvaluatesBean item) {
                helper.setText(R.id.item_name_tv, item.getPatientName() + "：" + item.getContent())
                        .setText(R.id.item_value_tv, item.getCreateTime());
            }
        });
        // The price is shown as returned, prefixed with ¥, with no number formatting.
        payPriceTv.setText("¥" + pack.getPrice());
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    void onViewClicked(View v) {
        // Only these four ids are handled. The three section headers fold their sections and
        // buy_btn starts the order.
        switch (v.getId()) {
            case R.id.service_introduce_rl:
                toggle(serviceIntroduceLl, serviceIntroduceRightArrow);
                break;
            case R.id.service_content_rl:
                toggle(serviceContentLl, serviceContentRightArrow);
                break;
            case R.id.service_team_rl:
                toggle(serviceTeamLl, serviceTeamRightArrow);
                break;
            case R.id.buy_btn:
                buy();
                break;
        }
    }

    /** Folds a section shut or open; its arrow points down while it is open. */
    static void toggle(View section, View arrow) {
        // The section's next state comes from its current visibility. For example, a GONE section
        // becomes VISIBLE with its arrow turned 90°, and a VISIBLE one becomes GONE with the arrow
        // back at 0°.
        boolean open = section.getVisibility() != View.VISIBLE;
        section.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 90 : 0);
    }

    /** Orders the pack for the stored default patient, with the extras the pack handlers pass. */
    private void buy() {
        if (servicePack == null) {
            return;
        }
        // The default patient is stored as a JSON string. If it is missing or empty, a toast asks
        // for patient info and no order is started.
        String patientStr = SpUtils.getString("DefaultPatientAccountJson");
        if (TextUtils.isEmpty(patientStr)) {
            toast(getString(R.string.pleaseFillPatientInfo));
            return;
        }
        // Parsed with Gson into the same DataBean type that UserNoteActivity passes as "Patient".
        DefaultPatientEntity.DataBean patient = mGson.fromJson(patientStr, DefaultPatientEntity.DataBean.class);
        Intent intent = new Intent(this, OrderNoteActivity.class);
        intent.putExtra("PatientName", patient.getPatientName());
        // PatientName and Patient are the same two keys UserNoteActivity adds when it forwards to
        // OrderNoteActivity.
        intent.putExtra("Patient", patient);
        intent.putExtra("OrgId", servicePack.getOrgId());
        intent.putExtra("ServicePackId", servicePack.getServicePackId());
        // The cast selects the Serializable overload of putExtra and requires the runtime list to
        // be serializable.
        intent.putExtra("detailsBean", (Serializable) servicePack.getDetails());
        intent.putExtra("ServiceLong", servicePack.getServiceLong());
        intent.putExtra("EndTime", servicePack.getEndTime());
        intent.putExtra("payPrice", servicePack.getPrice());
        intent.putExtra("originPrice", servicePack.getOriginalPrice());
        toActivity(intent);
    }
}
