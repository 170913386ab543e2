/*
 * A paged list of service packs, ten per request. pageindex holds the next page to fetch and is
 * shared by the initial load, pull-to-refresh and load-more. Refresh resets it to 1 and re-enables
 * load-more. Each response either replaces the list (page 1) or appends to it, and the list is the
 * adapter's data. A page of exactly ten advances pageindex, while a shorter page turns load-more
 * off. Tapping a pack opens ServiceDetailActivity with its id.
 */
package com.valvotro.member.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.model.HttpUrl;
import com.valvotro.member.tools.CommonMethod;
import com.valvotro.member.ui.entity.QueryServicePackAndDetailByPackIdEntity;
import com.valvotro.member.ui.entity.ResponseEntity;
import com.valvotro.member.utils.HeadUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp.response.GsonResponseHandler;

/**
 * The service packs on sale, ten a page: pull to refresh, scroll to the end for the next page; a pack
 * opens its detail.
 */
public class ServiceListActivity extends BasicActivity {

    RecyclerView mRecyclerview;
    EasyRefreshLayout mEasylayout;
    RelativeLayout mNodataContainer;

    /**
     * One-based. It only advances after a full page.
     */
    private int pageindex = 1;
    private final List<QueryServicePackAndDetailByPackIdEntity.DataBean> list = new ArrayList<>();
    private BaseQuickAdapter<QueryServicePackAndDetailByPackIdEntity.DataBean, BaseViewHolder> mAdapter;

    @Override
    protected int initViewResId() {
        return R.layout.activity_service_list;
    }

    @Override
    protected void initView() {
        initBackTitle(getString(R.string.service_list_title));
        mAdapter = new BaseQuickAdapter<QueryServicePackAndDetailByPackIdEntity.DataBean, BaseViewHolder>(R.layout.item_service_pack, list) {
            @Override
            protected void convert(BaseViewHolder helper, QueryServicePackAndDetailByPackIdEntity.DataBean item) {
                helper.setText(R.id.service_pack_name_tv, item.getName())
                        .setText(R.id.service_pack_long_tv, "服务周期：" + item.getServiceLong() + "天")
                        .setText(R.id.service_pack_price_tv, "¥" + item.getPrice())
                        .setText(R.id.service_pack_origin_price_tv, item.getOriginalPrice() > item.getPrice() ? "¥" + item.getOriginalPrice() : "");
                Glide.with(mContext).load(item.getPicturePath()).placeholder(R.drawable.service_pack_default).into((ImageView) helper.getView(R.id.service_pack_iv));
            }
        };
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getServicePackList();
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, ServiceDetailActivity.class);
            // The key must match the getIntExtra key read in ServiceDetailActivity.
            intent.putExtra("ServicePackId", mAdapter.getItem(position).getServicePackId());
            toActivity(intent);
        });
        mEasylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                getServicePackList();
            }

            @Override
            public void onRefreshing() {
                // Resetting to page 1 makes the response clear the list. COMMON_MODEL turns
                // load-more back on after an earlier short page set NONE.
                pageindex = 1;
                mEasylayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
                getServicePackList();
            }
        });
    }

    /** Fetches page pageindex; page 1 replaces the list, a full page moves on to the next one. */
    private void getServicePackList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", "" + pageindex);
        // Page size 10 must match the full-page test in onSuccess.
        map.put("pageSize", "10");
        mMyOkhttp.get().url(HttpUrl.QueryServicePackList).params(map).headers(HeadUitl.instance.getHeads()).tag(this).enqueue(new GsonResponseHandler<ResponseEntity<List<QueryServicePackAndDetailByPackIdEntity.DataBean>>>() {
            @Override
            public void onSuccess(int statusCode, ResponseEntity<List<QueryServicePackAndDetailByPackIdEntity.DataBean>> entity) {
                // pageindex tells which spinner to stop. Page 1 also clears the list here, before
                // the response code is checked.
                if (pageindex != 1) {
                    mEasylayout.loadMoreComplete();
                } else {
                    list.clear();
                    mEasylayout.refreshComplete();
                }
                if (entity.getCode() != 0) {
                    toast(entity.getMessage());
                    return;
                }
                List<QueryServicePackAndDetailByPackIdEntity.DataBean> data = entity.getData();
                // With code 0 the data is taken to be a non-null list.
                list.addAll(data);
                // Exactly ten means more may follow. For example, with 23 packs, pages 1 and 2
                // return ten each (pageindex becomes 2, then 3), and page 3 returns 3, which sets
                // NONE. With exactly 20 packs, page 3 returns 0 and also sets NONE.
                if (data.size() == 10) {
                    pageindex += 1;
                } else {
                    mEasylayout.setLoadMoreModel(LoadModel.NONE);
                }
                mAdapter.setNewData(list);
                // The no-data view shows only when the list ends up empty.
                mNodataContainer.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailures(int errCode, String errMsg) {
                CommonMethod.requestError(errCode, errMsg);
                // pageindex is left unchanged on failure, so the next load-more asks for the same
                // page again.
                if (pageindex != 1) {
                    mEasylayout.loadMoreComplete();
                } else {
                    mEasylayout.refreshComplete();
                }
            }
        });
    }

    @Override
    protected void otherViewClick(View v) {
    }
}
