/*
 * Loads one monitoring record by the "RecordId" extra, fills the summary views and picks which
 * button row to show from the record's read status. The loaded record is kept in a field that both
 * the click handler and askDoctor read, so taps made before the load finishes do nothing. Asking
 * for a reading posts the record id, switches to the asked row on success and opens the request
 * result page.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.FetalReadingEntity;
import com.valvotro.member.ui.entity.FetalRecordEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/**
 * One monitoring record: date, average heart rate, peak contraction pressure, quickenings and length.
 * Play opens the reading report with its playback; until a doctor's reading is asked for, the row
 * with the ask button shows, afterwards the row without it.
 */
public class MonitorDetailActivity extends BasicActivity {

    TextView currentDateTv;
    TextView contractionsPressureDataTv;
    TextView heartRateDataTv;
    TextView moveNumberTv;
    TextView recordTimeLongTv;
    RelativeLayout monitorRecordRl;
    Button playStopBtn;
    Button askDoctorBtn;
    Button shareBtn;
    LinearLayout dataShowLl;
    Button playStopBtnAgagin;
    Button shareBtnAgagin;

    /**
     * Null until the detail request succeeds, and replaced by each later successful load.
     */
    private FetalRecordEntity record;

    @Override
    protected int initViewResId() {
        return R.layout.activity_monitor_detail;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.fetal_monitor_detail));
    }

    @Override
    protected void initData() {
        Map<String, String> params = new HashMap<>();
        // A missing extra sends "0" as the id; this request uses the lower-case key "recordId",
        // while askDoctor sends "RecordId".
        params.put("recordId", getIntent().getIntExtra("RecordId", 0) + "");
        mMyOkhttp.get().url(HttpUrl.GetFetalRecordDetail).params(params).headers(HeadUitl.instance.getHeads()).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<FetalRecordEntity>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<FetalRecordEntity> response) {
                        // Any non-zero code counts as a failure: its message is toasted, and the
                        // views and record stay as they were.
                        if (response.getCode() != 0) {
                            toast(response.getMessage());
                            return;
                        }
                        record = response.getData();
                        currentDateTv.setText(record.getStartTime());
                        heartRateDataTv.setText(String.valueOf(record.getAvgHeartRate()));
                        contractionsPressureDataTv.setText(String.valueOf(record.getMaxToco()));
                        moveNumberTv.setText(String.valueOf(record.getQuickeningNum()));
                        recordTimeLongTv.setText(TimeUtil.getCountTime(record.getRecordLong()));
                        // A read status of 0 means no reading has been asked for yet; any other
                        // value shows the row without the ask button.
                        showButtons(record.getReadStatus() != 0);
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }

    /**
     * When asked is true, dataShowLl is hidden and the two standalone play and share buttons are
     * shown; false does the reverse, so each call leaves exactly one of the two sets visible.
     */
    private void showButtons(boolean asked) {
        dataShowLl.setVisibility(asked ? View.GONE : View.VISIBLE);
        playStopBtnAgagin.setVisibility(asked ? View.VISIBLE : View.GONE);
        shareBtnAgagin.setVisibility(asked ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void otherViewClick(View v) {
    }

    /** A tap on the screen reloads the record. */
    void onViewClicked() {
        // Reloading sends the request again, so record and the views are overwritten only when the
        // new response succeeds.
        initData();
    }

    void onViewClicked(View v) {
        // This guard covers every action, because each one needs the record's id or fields.
        if (record == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.play_stop_btn:
            case R.id.play_stop_btn_agagin:
                // Both play buttons open the same report page, keyed by the record's id.
                toActivity(new Intent(this, ReadingReportActivity.class).putExtra("RecordId", record.getRecordId()));
                break;
            case R.id.ask_doctor_btn:
                askDoctor();
                break;
            case R.id.share_btn:
            case R.id.share_btn_agagin:
                // The share text is filled from the string resource with the start time, the
                // formatted length, the average rate and the quickening count, in that order; the
                // chooser lets the user pick the receiving app.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.fetal_share_text,
                        record.getStartTime(), TimeUtil.getCountTime(record.getRecordLong()), record.getAvgHeartRate(), record.getQuickeningNum()));
                toActivity(Intent.createChooser(share, getString(R.string.fetal_share)));
                break;
        }
    }

    private void askDoctor() {
        Map<String, String> params = new HashMap<>();
        // This runs only with a loaded record, because onViewClicked returns early while record is
        // null.
        params.put("RecordId", record.getRecordId() + "");
        mMyOkhttp.post().url(HttpUrl.RequestFetalReading).params(params).headers(HeadUitl.instance.getHeads()).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<FetalReadingEntity>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<FetalReadingEntity> response) {
                        if (response.getCode() != 0) {
                            toast(response.getMessage());
                            return;
                        }
                        // The rows are switched before the result page opens, so coming back here
                        // shows the asked state without a reload.
                        showButtons(true);
                        toActivity(new Intent(MonitorDetailActivity.this, RequestResultsActivity.class)
                                .putExtra("RequestTime", response.getData().getRequestTime())
                                .putExtra("EndTime", response.getData().getEndTime())
                                .putExtra("ServicePhone", response.getData().getServicePhone()));
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        CommonMethod.requestError(statusCode, error_msg);
                    }
                });
    }
}
