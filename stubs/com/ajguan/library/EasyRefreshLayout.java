/*
 * Stand-in for EasyRefreshLayout (com.ajguan.library), which no registry here serves: a pull-to-refresh
 * layout (the served SwipeRefreshLayout underneath) that also asks for more when its list is scrolled to
 * the end, while the load-more mode is COMMON_MODEL.
 */
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class EasyRefreshLayout extends SwipeRefreshLayout {

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }

    private EasyEvent event;
    private LoadModel loadModel = LoadModel.COMMON_MODEL;
    private boolean loadingMore;

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (event != null) {
                event.onRefreshing();
            }
        });
    }

    public void addEasyEvent(EasyEvent event) {
        this.event = event;
    }

    public void setLoadMoreModel(LoadModel model) {
        loadModel = model;
    }

    public LoadModel getLoadMoreModel() {
        return loadModel;
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    /** Asks the listener for the next page, once at a time, unless load-more is off. */
    public void loadMore() {
        if (event != null && loadModel == LoadModel.COMMON_MODEL && !loadingMore) {
            loadingMore = true;
            event.onLoadMore();
        }
    }
}
