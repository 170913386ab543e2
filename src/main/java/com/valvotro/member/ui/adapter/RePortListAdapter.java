/*
 * Renders report list rows with the report time, the doctor's name and a container that is toggled
 * for the final row. The adapter keeps the same list it passes to its base class, so it can
 * compare positions with that list's size.
 */
package com.valvotro.member.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.ui.entity.GetEcgResultReportListEntity;

import java.util.List;

public class RePortListAdapter extends BaseQuickAdapter<GetEcgResultReportListEntity.ReturnDataBean, BaseViewHolder> {
    private final List<GetEcgResultReportListEntity.ReturnDataBean> data;

    public RePortListAdapter( List<GetEcgResultReportListEntity.ReturnDataBean> data) {
        super(R.layout.item_report_layout,data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetEcgResultReportListEntity.ReturnDataBean item) {
        // Trims a non-empty time to its first 16 characters, which requires at least 16
        // characters.
        if (!TextUtils.isEmpty(item.getReportTime())){
            helper.setText(R.id.tv_time,item.getReportTime().substring(0,16));
        }
        helper.setText(R.id.tv_name,"医生："+item.getDrName());
        // With 5 reports, position 4 takes the first branch and every other row takes the second,
        // so only the final row toggles tv_last_container differently.
        if (helper.getAdapterPosition()==data.size()-1){
            helper.setGone(R.id.tv_last_container,true);
        }else {
            helper.setGone(R.id.tv_last_container,false);
        }
    }
}
