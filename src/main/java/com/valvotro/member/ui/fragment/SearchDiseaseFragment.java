/*
 * Lists diseases matching a search text one page at a time. search resets to page 1 and posts
 * Keyword, PageIndex and PageSize 10. Each reply either replaces the shared list (page 1) or
 * extends it (later pages). A full page of 10 advances pageindex so the next load-more asks for
 * the following page, and a shorter page switches load-more off until the next search or refresh.
 * The list that backs the adapter also serves row clicks, which pass the disease's name and
 * summary to the hosting SearchActivity.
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
import com.valvotro.member.ui.activity.SearchActivity;
import com.valvotro.member.ui.adapter.SearchDiseaseAdapter;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.ui.entity.SearchEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp.response.GsonResponseHandler;

/**
 * The diseases whose names match the search text, 10 per page, with pull-to-refresh and load-more;
 * a row shows the disease's introduction.
 */
public class SearchDiseaseFragment extends BasicFragment {

    RecyclerView mDiseaseRecycleView;
    EasyRefreshLayout mEasylayout;
    RelativeLayout mNodataContainer;

    private SearchDiseaseAdapter mAdapter;
    private List<SearchEntity.DiseaseBean> list = new ArrayList<>();
    private String keyword;
    /**
     * Next page to request. It advances only after a full page arrives, so a failed request
     * retries the same page.
     */
    private int pageindex = 1;

    /** Searches again from page 1 for the text. */
    public void search(String keyword) {
        this.keyword = keyword;
        pageindex = 1;
        // Turns load-more back on, since an earlier short page may have switched it to NONE.
        mEasylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
        SearchDisease();
    }

    private void SearchDisease() {
        // Before the first search there is no text, so a pull-to-refresh just ends its spinner
        // without sending a request.
        if (keyword == null) {
            mEasylayout.refreshComplete();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("Keyword", keyword);
        map.put("PageIndex", "" + pageindex);
        map.put("PageSize", "10");
        mMyOkhttp.post().url(HttpUrl.SearchDisease).params(map).tag(this).enqueue(new GsonResponseHandler<ResponseEntity<List<SearchEntity.DiseaseBean>>>() {
            @Override
            public void onSuccess(int statusCode, ResponseEntity<List<SearchEntity.DiseaseBean>> entity) {
                // A page 1 reply ends the refresh spinner and drops the old rows. A later page
                // only ends the load-more spinner and appends.
                if (pageindex != 1) {
                    mEasylayout.loadMoreComplete();
                } else {
                    list.clear();
                    mEasylayout.refreshComplete();
                }
                List<SearchEntity.DiseaseBean> returnData = entity.getData();
                // Example: page 1 returns 10 rows, so pageindex becomes 2 and load-more stays on.
                // Page 2 then returns 4 rows, the list grows to 14 and load-more is turned off.
                if (returnData != null && returnData.size() == 10) {
                    pageindex += 1;
                    list.addAll(returnData);
                } else {
                    if (returnData != null) {
                        list.addAll(returnData);
                    }
                    mEasylayout.setLoadMoreModel(LoadModel.NONE);
                }
                mAdapter.setNewData(list);
                // When the list is empty, the no-data container replaces the refresh layout
                // entirely.
                mNodataContainer.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                mEasylayout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailures(int errCode, String errMsg) {
                CommonMethod.requestError(errCode, errMsg);
                // pageindex is left unchanged, so the next pull or scroll asks for the same page
                // again.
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
        return R.layout.fragment_search_disease;
    }

    @Override
    protected void initView() {
        mAdapter = new SearchDiseaseAdapter(list);
        mDiseaseRecycleView.setAdapter(mAdapter);
        mDiseaseRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The row is read from list by position, which is the same list object the adapter was
        // given.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ((SearchActivity) getActivity()).showIntroduction(list.get(position).getDiseaseName(), list.get(position).getSummary()));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                SearchDisease();
            }

            @Override
            public void onRefreshing() {
                // A pull-to-refresh keeps the current text and restarts from page 1 with load-more
                // enabled.
                pageindex = 1;
                mEasylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                SearchDisease();
            }
        });
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
