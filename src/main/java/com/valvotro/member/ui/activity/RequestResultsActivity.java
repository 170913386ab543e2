/*
 * Shows the result of a request for a doctor's reading, using the request time, deadline and
 * service phone passed as Intent extras; the complete button closes the screen.
 */
package com.valvotro.member.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;

/** The request for a doctor's reading is in: when it was made, by when it is answered, the service phone. */
public class RequestResultsActivity extends BasicActivity {

    Button completeBtn;
    TextView timeTv;
    TextView tipTv;
    TextView servicePhoneTv;
    LinearLayout timeEndLl;

    @Override
    protected int initViewResId() {
        return R.layout.activity_request_results;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.fetal_request_results));
        timeTv.setText(getIntent().getStringExtra("RequestTime"));
        String endTime = getIntent().getStringExtra("EndTime");
        // The deadline row is hidden when EndTime is missing or empty.
        timeEndLl.setVisibility(TextUtils.isEmpty(endTime) ? View.GONE : View.VISIBLE);
        // endTime is the format argument of fetal_request_tip. The tip is filled even when the row
        // above is hidden.
        tipTv.setText(getString(R.string.fetal_request_tip, endTime));
        servicePhoneTv.setText(getIntent().getStringExtra("ServicePhone"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    void onViewClicked(View v) {
        // Only complete_btn is handled; other ids do nothing.
        if (v.getId() == R.id.complete_btn) {
            finish();
        }
    }
}
