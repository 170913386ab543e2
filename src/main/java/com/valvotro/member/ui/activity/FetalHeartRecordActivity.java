/*
 * Lists the stored patient's fetal monitoring records in pages of PAGE_SIZE, with pull-to-refresh
 * and load-more from EasyRefreshLayout. pageindex is the shared cursor: refresh sets it back to 1
 * and each full page advances it. getRecordList reads it twice, once to build the request and
 * again in the callback to decide whether to replace or append rows. Tapping a row opens
 * MonitorDetailActivity with that record's id.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.FetalRecordEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.HeadUitl;
import com.valvotro.member.utils.SpUtils;
import com.valvotro.member.utils.TimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.response.GsonResponseHandler;

/** The patient's fetal monitoring records, newest first, ten a page; a record opens its detail. */
public class FetalHeartRecordActivity extends BasicActivity {

    /**
     * Sent as pageSize and compared with each page's size to detect the last page.
     */
    static final int PAGE_SIZE = 10;

    RecyclerView mRecyclerview;
    EasyRefreshLayout mEasylayout;
    RelativeLayout mNodataContainer;

    /**
     * The 1-based page to request next. It advances only after a full page arrives.
     */
    int pageindex = 1;
    BaseQuickAdapter<FetalRecordEntity, BaseViewHolder> mAdapter;

    @Override
    protected int initViewResId() {
        return R.layout.activity_fetal_heart_record;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.fetal_records));
        // Starts with no data; rows arrive only through getRecordList.
        mAdapter = new BaseQuickAdapter<FetalRecordEntity, BaseViewHolder>(R.layout.item_fetal_record, null) {
            @Override
            protected void convert(BaseViewHolder helper, FetalRecordEntity item) {
                // The record length goes through TimeUtil.getCountTime, and the average rate goes
                // through the fetal_bpm resource.
                helper.setText(R.id.fetal_record_time_tv, item.getStartTime())
                        .setText(R.id.fetal_record_long_tv, TimeUtil.getCountTime(item.getRecordLong()))
                        .setText(R.id.fetal_record_heart_rate_tv, getString(R.string.fetal_bpm, item.getAvgHeartRate()));
            }
        };
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getRecordList();
    }

    @Override
    protected void initListener() {
        // The id is read from the adapter's row at click time, so it matches the rows currently
        // shown.
        mAdapter.setOnItemClickListener((adapter, view, position) -> toActivity(new Intent(this, MonitorDetailActivity.class)
                .putExtra("RecordId", mAdapter.getItem(position).getRecordId())));
        mEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Load more reuses pageindex as already advanced by the last full page.
                getRecordList();
            }

            @Override
            public void onRefreshing() {
                pageindex = 1;
                // Load more is switched back on because an earlier short page set it to NONE.
                mEasylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getRecordList();
            }
        });
    }

    @Override
    protected void otherViewClick(View v) {
    }

    /** One page; page 1 replaces the rows, a short page ends paging. */
    private void getRecordList() {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", SpUtils.getInt("AccountId", 0) + "");
        params.put("patientId", SpUtils.getInt("Id", 0) + "");
        params.put("pageIndex", pageindex + "");
        params.put("pageSize", PAGE_SIZE + "");
        mMyOkhttp.get().url(HttpUrl.GetFetalRecordList).params(params).headers(HeadUitl.instance.getHeads()).tag(this)
                .enqueue(new GsonResponseHandler<ResponseEntity<List<FetalRecordEntity>>>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseEntity<List<FetalRecordEntity>> response) {
                        List<FetalRecordEntity> page = response.getData();
                        // A page-1 result replaces all rows, so a refresh drops what was loaded
                        // before.
                        if (pageindex == 1) {
                            mEasylayout.refreshComplete();
                            mAdapter.setNewData(page);
                        } else {
                            mEasylayout.loadMoreComplete();
                            mAdapter.addData(page);
                        }
                        // Example: 10 rows move pageindex from 1 to 2; 7 rows turn load more off.
                        // When the total is an exact multiple of 10, the next request returns an
                        // empty page and that turns it off.
                        if (page.size() == PAGE_SIZE) {
                            pageindex += 1;
                        } else {
                            mEasylayout.setLoadMoreModel(LoadModel.NONE);
                        }
                        // The empty view shows only when no rows remain after this page.
                        mNodataContainer.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailures(int statusCode, String error_msg) {
                        CommonMethod.requestError(statusCode, error_msg);
                        // pageindex is left unchanged, so the next attempt asks for the same page.
                        // The indicator stopped matches the kind of request that failed.
                        if (pageindex != 1) {
                            mEasylayout.loadMoreComplete();
                        } else {
                            mEasylayout.refreshComplete();
                        }
                    }
                });
    }
}
