/*
 * Shows a paged list of records from the GetEcgDataList endpoint for the patient last posted on
 * the RxBus key "FreshFragment", and opens TestResultActivity for a tapped row. A patient event, a
 * "Freshrecode" event or a pull-to-refresh resets pageindex to 1 and calls GetEcgDataList.
 * Load-more calls it again with the page already advanced. Each request stores its parameter map
 * in lastRequest, and the callbacks pass that map to dropped so only the newest answer edits list,
 * which the adapter shares. onDestroyView unregisters both bus keys and unbinds the views, and
 * answers that arrive later are ignored.
 */
package com.valvotro.member.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvotro.member.MyApplication;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicFragment;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.TestResultActivity;
import com.valvotro.member.ui.adapter.RecodeListAdapter;
import com.valvotro.member.ui.entity.GetEcgDataListEntity;
import com.valvotro.member.ui.entity.PaintListEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp.response.GsonResponseHandler;

public class RecodeFragment extends BasicFragment {

    private static final String TAG = "RecodeFragment";

    /**
     * Filled from the "type" argument in initView; newInstance is the factory that supplies it.
     */
    private int type = 0;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    Unbinder unbinder;

    private RecodeListAdapter mRecodeAdapter;

    /**
     * Backing list shared by reference with mRecodeAdapter: an answer for page 1 clears it, later
     * pages append to it, and item clicks index into it.
     */
    private List<GetEcgDataListEntity.ReturnDataBean> list = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, is reset to 1 by refresh and by both bus events, and
     * grows only when a full page of 10 arrives, so after a failure the same page is asked for
     * again.
     */
    private int pageindex = 1;


    /**
     * Null until the first "FreshFragment" event; while it is null GetEcgDataList sends nothing.
     */
    private PaintListEntity.DataBean defaultPatient;

    /**
     * The parameters of the latest request. A patient switch or a refresh sends a new one, so an
     * answer to an earlier request is stale.
     */
    private HashMap<String, String> lastRequest;

    public static RecodeFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RecodeFragment fragment = new RecodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Posts one page request built from the current patient and pageindex. The map is both the
     * request body and the token the callbacks hand to dropped.
     */
    private void GetEcgDataList() {
        if (defaultPatient == null)
            return;

        HashMap<String, String> map = new HashMap<>();
        map.put("PatientId", "" + defaultPatient.getPatientId());
        map.put("StartTime", defaultPatient.getStartTime());
        map.put("EndTime", defaultPatient.getEndTime());
        map.put("PageIndex", "" + pageindex);
        map.put("PageSize", "10");
        // Storing this map makes every earlier request stale, since dropped compares maps by
        // reference, not by content.
        lastRequest = map;

        MyApplication.getInstance().getMyOkHttp().post().url(HttpUrl.GetEcgDataList).params(map).tag(this).enqueue(new GsonResponseHandler<ResponseEntity<GetEcgDataListEntity>>() {

            @Override
            public void onSuccess(int statusCode, ResponseEntity<GetEcgDataListEntity> entity) {
                if (dropped(map)) {
                    return;
                }

                List<GetEcgDataListEntity.ReturnDataBean> returnData = entity.getData().getReturnData();
                // pageindex still names the page this answer is for, because it only moves further
                // down. Example: page 1 brings 10 rows and pageindex becomes 2. The next load-more
                // asks for page 2, and if that answer has 4 rows they are appended, load-more is
                // switched off and pageindex stays 2.
                if (pageindex != 1) {
                    easylayout.loadMoreComplete();
                } else {
                    list.clear();
                    easylayout.refreshComplete();
                }

                if (returnData != null) {
                    // a full page means more pages may follow
                    if (returnData.size() == 10) {
                        pageindex += 1;
                        list.addAll(returnData);
                        mRecodeAdapter.setNewData(list);
                        mRecodeAdapter.notifyDataSetChanged();
                    } else if (returnData.size() >= 0 && returnData.size() < 10) {
                        list.addAll(returnData);
                        mRecodeAdapter.setNewData(list);
                        easylayout.setLoadMoreModel(LoadModel.NONE);
                        mRecodeAdapter.notifyDataSetChanged();
                    }
                } else {
                    // No row list in the answer: load-more is turned off, and on page 1 the list
                    // has already been cleared above.
                    easylayout.setLoadMoreModel(LoadModel.NONE);
                }
            }

            @Override
            public void onFailures(int errCode, String errMsg) {
                if (dropped(map)) {
                    return;
                }
                // pageindex is left unchanged, so the next load-more retries the same page.
                CommonMethod.requestError(errCode, errMsg);

                if (pageindex != 1) {
                    easylayout.loadMoreComplete();
                } else {
                    easylayout.refreshComplete();
                }
            }
        });
    }

    /**
     * True when an answer must not touch the list: the views are gone, or a later request has been
     * sent. A stale answer still ends the load-more it may have been.
     */
    private boolean dropped(HashMap<String, String> request) {
        // Null once unbind has run in onDestroyView, so answers arriving after the view is gone
        // touch nothing.
        if (easylayout == null) {
            return true;
        }
        if (request != lastRequest) {
            // Ends any load-more spinner that was waiting on this ignored answer.
            easylayout.loadMoreComplete();
            return true;
        }
        return false;
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type");

        // The adapter wraps the same list object, so later clear and addAll calls change what it
        // shows.
        mRecodeAdapter = new RecodeListAdapter(list);
        recycleView.setAdapter(mRecodeAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));

        mRecodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // The position indexes the same list the adapter was built on.
                GetEcgDataListEntity.ReturnDataBean bean = list.get(position);

                // defaultPatient is set here, since rows only come from requests and a request
                // needs a patient.
                Intent intent = new Intent(getContext(), TestResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Age", defaultPatient.getAge());
                bundle.putInt("PatientSex", defaultPatient.getPatientSex());
                bundle.putString("PatientName", defaultPatient.getPatientName());
                bundle.putInt("EcgDataId", bean.getEcgDataId());

                intent.putExtras(bundle);
                toActivity(intent);
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // onLoadMore keeps pageindex, which the last full page already advanced; onRefreshing
        // resets it first so the answer clears the list.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                GetEcgDataList();
            }

            @Override
            public void onRefreshing() {
                pageindex = 1;
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetEcgDataList();
            }
        });


        // Each posted patient replaces defaultPatient and reloads from page 1; any answer still
        // pending for the earlier patient is then dropped.
        patientObservable = RxBus.get().register("FreshFragment");

        patientObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PaintListEntity.DataBean>() {
            @Override
            public void accept(PaintListEntity.DataBean bean) throws Exception {
                defaultPatient = bean;

                pageindex = 1;
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetEcgDataList();
            }
        });


        // Any Integer posted on "Freshrecode" reloads page 1 for the current patient; the value
        // itself is not used.
        updaterecode = RxBus.get().register("Freshrecode");
        updaterecode.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer num) throws Exception {
                pageindex = 1;
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetEcgDataList();
            }
        });

    }


    private Observable<PaintListEntity.DataBean> patientObservable;
    private Observable<Integer> updaterecode;

    @Override
    protected int initViewResId() {
        return R.layout.fragment_recode;
    }

    public static RecodeFragment getFragment() {
        return new RecodeFragment();
    }

    @Override
    protected void otherViewClick(View view) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Sets recycleView and easylayout; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters both bus subscriptions made in initListener, under the same keys, with the
        // views they update; a new view registers again.
        RxBus.get().unregister("FreshFragment", patientObservable);
        RxBus.get().unregister("Freshrecode", updaterecode);
        // Unbinding sets easylayout to null, which dropped checks to ignore answers still in
        // flight.
        unbinder.unbind();
    }

}
