/*
 * Shows a paged list of reports from the GetEcgResultReportList endpoint for the patient last
 * posted on the RxBus key "FreshFragment", and opens ReportDetailActivity for a tapped row. A
 * patient event or a pull-to-refresh resets pageindex to 1 and requests again, while load-more
 * requests the page already advanced. lastRequest and dropped let only the newest answer edit
 * list, which the adapter shares. onDestroyView unregisters the bus key and unbinds the views, and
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
import com.valvotro.member.listener.OnTabItemClickListener;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.activity.ReportDetailActivity;
import com.valvotro.member.ui.adapter.FunctionAdapter;
import com.valvotro.member.ui.adapter.RePortListAdapter;
import com.valvotro.member.ui.entity.DateBeanInfo;
import com.valvotro.member.ui.entity.GetEcgResultReportListEntity;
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

public class ReportFragment extends BasicFragment {

    private static final String TAG = "HomeTabFragment";

    private int type = 0;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    Unbinder unbinder;

    private RePortListAdapter mReportAdapter;

    /**
     * Shared by reference with mReportAdapter: a page-1 answer clears it, later pages append, and
     * clicks index into it.
     */
    private List<GetEcgResultReportListEntity.ReturnDataBean> list = new ArrayList<>();
    /**
     * Next page to request. It is reset to 1 by refresh and patient events and grows only after a
     * full page of 10, so a failed page is retried as is.
     */
    private int pageindex = 1;


    /**
     * Null until the first "FreshFragment" event; until then GetEcgResultReportList sends nothing.
     */
    private PaintListEntity.DataBean defaultPatient;

    /**
     * The parameters of the latest request. A patient switch or a refresh sends a new one, so an
     * answer to an earlier request is stale.
     */
    private HashMap<String, String> lastRequest;

    private FunctionAdapter mFunctionAdapter;

    public static ReportFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Posts one page request from the current patient and pageindex; the map doubles as the token
     * the callbacks pass to dropped.
     */
    private void GetEcgResultReportList() {
        if (defaultPatient == null)
            return;

        HashMap<String, String> map = new HashMap<>();
        map.put("PatientId", "" + defaultPatient.getPatientId());
        map.put("StartTime", defaultPatient.getStartTime());
        map.put("EndTime", defaultPatient.getEndTime());
        map.put("PageIndex", "" + pageindex);
        map.put("PageSize", "10");
        // Replacing lastRequest makes every earlier answer stale, because dropped compares maps by
        // reference.
        lastRequest = map;

        MyApplication.getInstance().getMyOkHttp().post().url(HttpUrl.GetEcgResultReportList).params(map).tag(this).enqueue(new GsonResponseHandler<ResponseEntity<GetEcgResultReportListEntity>>() {

            @Override
            public void onSuccess(int statusCode, ResponseEntity<GetEcgResultReportListEntity> entity) {
                if (dropped(map)) {
                    return;
                }

                List<GetEcgResultReportListEntity.ReturnDataBean> returnData = entity.getData().getReturnData();

                // pageindex is still the page this answer was requested for. Example: page 1
                // returns 10 rows and pageindex becomes 2. A load-more then asks for page 2, and
                // an answer of 7 rows is appended and switches load-more off.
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
                        mReportAdapter.setNewData(list);
                        mReportAdapter.notifyDataSetChanged();
                    } else if (returnData.size() >= 0 && returnData.size() < 10) {
                        list.addAll(returnData);
                        mReportAdapter.setNewData(list);
                        easylayout.setLoadMoreModel(LoadModel.NONE);
                        mReportAdapter.notifyDataSetChanged();
                    }
                } else {
                    // With no row list, load-more is switched off; on page 1 the list was already
                    // cleared above.
                    easylayout.setLoadMoreModel(LoadModel.NONE);
                }
            }

            @Override
            public void onFailures(int errCode, String errMsg) {
                if (dropped(map)) {
                    return;
                }
                // pageindex is not advanced, so the next load-more asks for the same page.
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
        // Null after unbind in onDestroyView, so late answers do nothing.
        if (easylayout == null) {
            return true;
        }
        if (request != lastRequest) {
            // Ends a load-more spinner that would otherwise keep waiting on this ignored answer.
            easylayout.loadMoreComplete();
            return true;
        }
        return false;
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type");

        // The adapter wraps the same list object that the callbacks clear and append to.
        mReportAdapter = new RePortListAdapter(list);
        recycleView.setAdapter(mReportAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));

        mReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                Intent intent = new Intent(getContext(), ReportDetailActivity.class);
                DateBeanInfo dateBeanInfo = new DateBeanInfo();
                // The patient id comes from defaultPatient, while name, sex, age and report id
                // come from the tapped row.
                dateBeanInfo.setPatientId("" + defaultPatient.getPatientId());
                dateBeanInfo.setPatientName(list.get(position).getPatientName());
                dateBeanInfo.setPatientSex(list.get(position).getPatientSex());
                dateBeanInfo.setPatientAge(list.get(position).getPatientAge());
                dateBeanInfo.setEcgResultReportId(list.get(position).getEcgResultReportId());

                Bundle bundle = new Bundle();
                // The detail screen gets everything as one Serializable under the key "databean".
                bundle.putSerializable("databean", dateBeanInfo);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // onLoadMore keeps pageindex, already advanced by the last full page; onRefreshing resets
        // it first so the answer replaces the list.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                GetEcgResultReportList();
            }

            @Override
            public void onRefreshing() {
                pageindex = 1;
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetEcgResultReportList();
            }
        });

        // Each posted patient replaces defaultPatient, re-enables load-more and reloads from page
        // 1.
        patientObservable = RxBus.get().register("FreshFragment");
        patientObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PaintListEntity.DataBean>() {
            @Override
            public void accept(PaintListEntity.DataBean bean) throws Exception {
                defaultPatient = bean;

                pageindex = 1;
                easylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                GetEcgResultReportList();
            }
        });
    }


    private Observable<PaintListEntity.DataBean> patientObservable;

    @Override
    protected int initViewResId() {
        // Uses the same layout as RecodeFragment; it holds the recycleView and easylayout ids
        // bound here.
        return R.layout.fragment_recode;
    }

    public static ReportFragment getFragment() {
        return new ReportFragment();
    }

    @Override
    protected void otherViewClick(View view) {

    }


    public void setonclickListener(OnTabItemClickListener onTabItemClickListener) {
        listener = onTabItemClickListener;
    }

    private OnTabItemClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Sets recycleView and easylayout; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the only bus subscription, under the key used in initListener, with the views
        // it updates; a new view registers again.
        RxBus.get().unregister("FreshFragment", patientObservable);
        // Unbinding sets easylayout to null, which dropped checks to ignore answers still in
        // flight.
        unbinder.unbind();
    }
}
