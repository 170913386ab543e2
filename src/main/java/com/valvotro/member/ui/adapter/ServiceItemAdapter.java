/*
 * Binds each detail of a service pack to a two-column row: the item name from getSericeItemName,
 * and the usage count followed by the suffix 次, so a count of 3 shows "3次".
 */
package com.valvotro.member.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.ui.entity.QueryServicePackAndDetailByPackIdEntity;

import java.util.List;

/**
 * The items of a service pack, each with the number of times it may be used.
 */
public class ServiceItemAdapter extends BaseQuickAdapter<QueryServicePackAndDetailByPackIdEntity.DetailsBean, BaseViewHolder> {

    public ServiceItemAdapter(List<QueryServicePackAndDetailByPackIdEntity.DetailsBean> data) {
        super(R.layout.item_service_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryServicePackAndDetailByPackIdEntity.DetailsBean item) {
        helper.setText(R.id.item_name_tv, item.getSericeItemName())
                .setText(R.id.item_value_tv, item.getCount() + "次");
    }
}
