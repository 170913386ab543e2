/*
 * Binds each doctor search result as two lines of the item_search_doctor layout, each joining two
 * fields with two spaces: "name  title" and "hospital  department". A null field appears as the
 * text "null".
 */
package com.valvotro.member.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.ui.entity.SearchEntity;

import java.util.List;

/**
 * One doctor found by a search: name, title, department and hospital.
 */
public class SearchDoctorAdapter extends BaseQuickAdapter<SearchEntity.DoctorBean, BaseViewHolder> {

    public SearchDoctorAdapter(List<SearchEntity.DoctorBean> data) {
        super(R.layout.item_search_doctor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEntity.DoctorBean item) {
        helper.setText(R.id.tv_doctor_name, item.getDoctorName() + "  " + item.getTitle());
        helper.setText(R.id.tv_doctor_hospital, item.getHospital() + "  " + item.getDepartment());
    }
}
