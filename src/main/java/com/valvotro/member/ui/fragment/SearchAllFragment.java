/*
 * Shows one combined search result as three stacked lists of diseases, doctors and drugs, all
 * filled from the same response. initView must run before search or initListener, because both use
 * the adapters it creates. search posts the text once, with no paging, and replaces all three
 * lists with what comes back. Tapping a disease hands its name and summary to the hosting
 * SearchActivity. Tapping a drug opens the detail screen with that drug as the "Drug" extra.
 */
package com.valvotro.member.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.DugsDetailActivity;
import com.valvotro.member.ui.activity.SearchActivity;
import com.valvotro.member.ui.adapter.SearchDiseaseAdapter;
import com.valvotro.member.ui.adapter.SearchDoctorAdapter;
import com.valvotro.member.ui.adapter.SearchDrugsAdapter;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.ui.entity.SearchEntity;
import com.valvotro.member.utils.ToastUtil;

import java.util.HashMap;

import okhttp.response.GsonResponseHandler;

/**
 * Everything the search text finds: the diseases, doctors and drugs together.
 */
public class SearchAllFragment extends BasicFragment {

    RecyclerView mDiseaseRecycleView;
    RecyclerView mDoctorRecycleView;
    RecyclerView mDugsRecycleView;

    private SearchDiseaseAdapter mDiseaseAdapter;
    private SearchDoctorAdapter mDoctorAdapter;
    private SearchDrugsAdapter mDugsAdapter;

    /** Searches the diseases, doctors and drugs for the text. */
    public void search(String keyword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Keyword", keyword);
        // The request is asynchronous, so results arrive later in onSuccess or onFailures below
        // rather than as a return value.
        mMyOkhttp.post().url(HttpUrl.SearchAll).params(map).tag(this).enqueue(new GsonResponseHandler<ResponseEntity<SearchEntity>>() {
            @Override
            public void onSuccess(int statusCode, ResponseEntity<SearchEntity> entity) {
                // When the response carries no data, its message is toasted and all three lists
                // keep the rows they showed before.
                if (entity.getData() == null) {
                    ToastUtil.setToast(entity.getMessage());
                    return;
                }
                // Each list is replaced rather than appended, so rows from a new search never mix
                // with those of the previous one.
                mDiseaseAdapter.setNewData(entity.getData().getDiseases());
                mDoctorAdapter.setNewData(entity.getData().getDoctors());
                mDugsAdapter.setNewData(entity.getData().getDrugs());
            }

            @Override
            public void onFailures(int errCode, String errMsg) {
                // Failures go to the shared error handler and leave the three lists unchanged.
                CommonMethod.requestError(errCode, errMsg);
            }
        });
    }

    @Override
    protected int initViewResId() {
        return R.layout.fragment_search_all;
    }

    @Override
    protected void initView() {
        // The adapters start with null data and are filled only by search; they must exist before
        // initListener attaches click handlers to them.
        mDiseaseAdapter = new SearchDiseaseAdapter(null);
        mDoctorAdapter = new SearchDoctorAdapter(null);
        mDugsAdapter = new SearchDrugsAdapter(null);
        mDiseaseRecycleView.setAdapter(mDiseaseAdapter);
        mDoctorRecycleView.setAdapter(mDoctorAdapter);
        mDugsRecycleView.setAdapter(mDugsAdapter);
        mDiseaseRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDoctorRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDugsRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // The host activity must be a SearchActivity for this cast to succeed. Only disease and
        // drug rows get click handlers in this fragment.
        mDiseaseAdapter.setOnItemClickListener((adapter, view, position) -> ((SearchActivity) getActivity())
                .showIntroduction(mDiseaseAdapter.getItem(position).getDiseaseName(), mDiseaseAdapter.getItem(position).getSummary()));
        mDugsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), DugsDetailActivity.class);
            intent.putExtra("Drug", mDugsAdapter.getItem(position));
            toActivity(intent);
        });
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
