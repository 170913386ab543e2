/*
 * Renders a time-option list where each row shows its name and a checked or unchecked radio image
 * taken from the item's select flag.
 */
package com.valvotro.member.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.ui.entity.SelectTimeEntity;

import java.util.List;

public class SelectTimeAdapter extends BaseQuickAdapter<SelectTimeEntity, BaseViewHolder> {
    public SelectTimeAdapter( List<SelectTimeEntity> data) {
        super(R.layout.item_select_time,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTimeEntity item) {
        helper.setText(R.id.tv_name,item.getName());
        // Both branches set the image, so a recycled row never keeps the previous item's check
        // state.
        if (item.isSelect()){
            helper.setImageResource(R.id.im_select,R.mipmap.radio_button_check);
        }else {
            helper.setImageResource(R.id.im_select,R.mipmap.radio_button_uncheck);
        }

    }
}
