/*
 * Lists doctors for a search text, 10 per request, with the same paging rules as the disease and
 * drug searches. search stores the text, resets pageindex to 1 and re-enables load-more before
 * posting. Page 1 replies clear the list, and later replies append to it. A page shorter than 10
 * turns load-more off. The refresh layout's two events drive the same request method. Rows have no
 * click handler here.
 */
package com.valvotro.member.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.adapter.SearchDoctorAdapter;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.ui.entity.SearchEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp.response.GsonResponseHandler;

/**
 * The doctors whose name or department matches the search text, 10 per page, with pull-to-refresh
 * and load-more.
 */
public class SearchDoctorFragment extends BasicFragment {

    RecyclerView mDoctorRecycleView;
    EasyRefreshLayout mEasylayout;
    RelativeLayout mNodataContainer;

    private SearchDoctorAdapter mAdapter;
    private List<SearchEntity.DoctorBean> list = new ArrayList<>();
    private String keyword;
    /**
     * Page number for the next request. It grows only after exactly 10 rows arrive.
     */
    private int pageindex = 1;

    /** Searches again from page 1 for the text. */
    public void search(String keyword) {
        this.keyword = keyword;
        pageindex = 1;
        // Re-enables load-more in case a previous short page turned it off.
        mEasylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
        SearchDoctor();
    }

    private void SearchDoctor() {
        // No text has been searched yet, so the request is skipped and only the refresh spinner is
        // stopped.
        if (keyword == null) {
            mEasylayout.refreshComplete();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("Keyword", keyword);
        map.put("PageIndex", "" + pageindex);
        map.put("PageSize", "10");
        mMyOkhttp.post().url(HttpUrl.SearchDoctor).params(map).tag(this).enqueue(new GsonResponseHandler<ResponseEntity<List<SearchEntity.DoctorBean>>>() {
            @Override
            public void onSuccess(int statusCode, ResponseEntity<List<SearchEntity.DoctorBean>> entity) {
                // Which spinner to stop depends on pageindex, which is still 1 for a first page or
                // a refresh.
                if (pageindex != 1) {
                    mEasylayout.loadMoreComplete();
                } else {
                    list.clear();
                    mEasylayout.refreshComplete();
                }
                List<SearchEntity.DoctorBean> returnData = entity.getData();
                // A reply of exactly 10 rows is taken to mean more may follow. For example, 10
                // rows on page 3 move pageindex to 4, while 6 rows keep it at 3 and stop
                // load-more.
                if (returnData != null && returnData.size() == 10) {
                    pageindex += 1;
                    list.addAll(returnData);
                } else {
                    if (returnData != null) {
                        // A null data list adds nothing but still ends paging.
                        list.addAll(returnData);
                    }
                    mEasylayout.setLoadMoreModel(LoadModel.NONE);
                }
                mAdapter.setNewData(list);
                // The no-data view and the refresh layout swap visibility, so only one of them
                // shows.
                mNodataContainer.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                mEasylayout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailures(int errCode, String errMsg) {
                CommonMethod.requestError(errCode, errMsg);
                // The error is reported and the spinner stopped; list and page stay as they were
                // for a retry.
                if (pageindex != 1) {
                    mEasylayout.loadMoreComplete();
                } else {
                    mEasylayout.refreshComplete();
                }
            }
        });
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_search_doctor;
    }

    @Override
    protected void initView() {
        mAdapter = new SearchDoctorAdapter(list);
        mDoctorRecycleView.setAdapter(mAdapter);
        mDoctorRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                SearchDoctor();
            }

            @Override
            public void onRefreshing() {
                // Refresh restarts at page 1 with the stored text, and the page 1 reply then
                // clears the old rows.
                pageindex = 1;
                mEasylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                SearchDoctor();
            }
        });
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
