/*
 * Binds each drug search result to the item_search_drugs layout, with the drug name in one text
 * view and the trade name in the other, taken from the list passed to the constructor.
 */
package com.valvotro.member.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.ui.entity.SearchEntity;

import java.util.List;

/**
 * One drug found by a search: its name and trade name.
 */
public class SearchDrugsAdapter extends BaseQuickAdapter<SearchEntity.DrugBean, BaseViewHolder> {

    public SearchDrugsAdapter(List<SearchEntity.DrugBean> data) {
        super(R.layout.item_search_drugs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEntity.DrugBean item) {
        helper.setText(R.id.tv_drug_name, item.getDrugName());
        helper.setText(R.id.tv_drug_trade_name, item.getTradeName());
    }
}
