/*
 * Binds each disease search result to the item_search_disease layout, putting its name and its
 * summary into two text views; the rows come from the list passed to the constructor.
 */
package com.valvotro.member.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.ui.entity.SearchEntity;

import java.util.List;

/**
 * One disease found by a search: its name and summary.
 */
public class SearchDiseaseAdapter extends BaseQuickAdapter<SearchEntity.DiseaseBean, BaseViewHolder> {

    public SearchDiseaseAdapter(List<SearchEntity.DiseaseBean> data) {
        super(R.layout.item_search_disease, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEntity.DiseaseBean item) {
        helper.setText(R.id.tv_disease_name, item.getDiseaseName());
        helper.setText(R.id.tv_disease_summary, item.getSummary());
    }
}
