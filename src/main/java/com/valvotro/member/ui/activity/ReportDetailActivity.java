/*
 * Shows one ECG result report. The patient's name, sex and age come from the DateBeanInfo passed
 * in the Intent, and a GET by that report's id then fills the report time, doctor, overview text
 * and the detail rows. initView finds the views and attaches the adapter, and initData then writes
 * into them. The `list` field is shared with the adapter and is cleared and refilled on each
 * successful response.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.member.MyApplication;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.DateBeanInfo;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.ui.entity.SignReportEtity;
import com.valvotro.member.views.ReportDetailListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * 检测报告详情: the report named by the "databean" extra, with its details per measure position.
 */
public class ReportDetailActivity extends BasicActivity {

    TextView tvName;
    TextView tvNameAge;
    TextView tvTime;
    TextView tvDoctor;
    TextView tvOverview;
    RecyclerView recycleView;
    private DateBeanInfo dateBeanInfo;
    /**
     * Backing list handed to ReportDetailListAdapter in initView and passed again to setNewData.
     * The response code refills this same instance instead of replacing it.
     */
    private List<SignReportEtity.EcgResultReportDetailBean> list = new ArrayList<>();
    private ReportDetailListAdapter mAdapter;

    @Override
    protected int initViewResId() {
        return R.layout.activity_report_detail;
    }

    @Override
    protected void initView() {
        initBackTitleBgRes(R.color.white, "检测报告");
        tvName = findViewById(R.id.tv_name);
        tvNameAge = findViewById(R.id.tv_name_age);
        tvTime = findViewById(R.id.tv_time);
        tvDoctor = findViewById(R.id.tv_doctor);
        tvOverview = findViewById(R.id.tv_overview);
        recycleView = findViewById(R.id.recycleView);
        mAdapter = new ReportDetailListAdapter(list);
        recycleView.setAdapter(mAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // Requires the launching Intent to carry a DateBeanInfo under "databean". The header
        // fields and the report id used by getdata all come from it.
        dateBeanInfo = (DateBeanInfo) getIntent().getExtras().getSerializable("databean");
        // Sex code 1 gives 男 and 2 gives 女. Any other value, for example 0, gives 未知.
        String PatientSex = dateBeanInfo.getPatientSex() == 1 ? "男" : dateBeanInfo.getPatientSex() == 2 ? "女" : "未知";
        tvName.setText(dateBeanInfo.getPatientName());
        tvNameAge.setText(PatientSex + "  " + dateBeanInfo.getPatientAge());
        getdata();
    }

    private void getdata() {
        loading(true);
        Map<String, String> params = new HashMap<>();
        // The numeric report id is turned into a string by concatenating it with "".
        params.put("EcgResultReportId", dateBeanInfo.getEcgResultReportId() + "");
        MyApplication.getInstance().getMyOkHttp().get()
                .url(HttpUrl.GetEcgResultReportDetail)
                .params(params)
                .tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<SignReportEtity>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<SignReportEtity> response) {
                        loading(false);
                        SignReportEtity report = response.getData();
                        // A response with no data is treated as a failure. Its message is shown
                        // and the screen keeps whatever it showed before.
                        if (report == null) {
                            toast(response.getMessage());
                            return;
                        }
                        tvTime.setText("报告时间：" + report.getReportTime());
                        tvDoctor.setText("医生：" + report.getDrName());
                        tvOverview.setText(report.getReportOverView());
                        // Clearing before adding keeps a repeated load from duplicating rows. A
                        // null detail list leaves the list empty.
                        list.clear();
                        if (report.getEcgResultReportDetail() != null) {
                            list.addAll(report.getEcgResultReportDetail());
                        }
                        mAdapter.setNewData(list);
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        loading(false);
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
}
