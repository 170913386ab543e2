/*
 * Binds each ECG report detail to one row of item_report_confirm. The report image is loaded
 * through GlideMediaLoader from getReportImg, the description is shown as text, and the numeric
 * measure position is turned into a label. The list given to the constructor is also the list the
 * base adapter renders.
 */
package com.valvotro.member.views;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.ui.entity.SignReportEtity;
import com.valvotro.member.utils.GlideMediaLoader;

import java.util.List;

public class ReportDetailListAdapter extends BaseQuickAdapter<SignReportEtity.EcgResultReportDetailBean, BaseViewHolder> {
    private final List<SignReportEtity.EcgResultReportDetailBean> data;

    public ReportDetailListAdapter(List<SignReportEtity.EcgResultReportDetailBean> data) {
        super(R.layout.item_report_confirm, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignReportEtity.EcgResultReportDetailBean item) {
        // Registering tv_edit sends its taps to the adapter's item-child click listener instead of
        // the row click listener.
        helper.addOnClickListener(R.id.tv_edit);
        ImageView im_report = helper.getView(R.id.im_report);
        GlideMediaLoader.load(mContext, im_report, item.getReportImg());
        // Concatenating with an empty string shows a null description as the text null instead of
        // throwing.
        helper.setText(R.id.tv_desc,"" + item.getDescription());
        // Codes 1 to 6 are the values SekectPositionDialog writes with setMeasurePosition (M, P,
        // A, E, T, O). Any other value shows no position.
        switch (item.getMeasurePosition()) {

            case 1:
                helper.setText(R.id.tv_MeasurePosition, "（采集位置 二尖瓣听诊区（M）)");
                break;
            case 2:
                helper.setText(R.id.tv_MeasurePosition, "（采集位置 肺动脉瓣听诊区（P）)");
                break;
            case 3:
                helper.setText(R.id.tv_MeasurePosition, "（采集位置 主动脉瓣听诊区（A）)");
                break;
            case 4:
                helper.setText(R.id.tv_MeasurePosition, "（采集位置 主动脉瓣第二听诊区（E）)");
                break;
            case 5:
                helper.setText(R.id.tv_MeasurePosition, "（采集位置 三尖瓣听诊区（T）)");
                break;
            case 6:
                helper.setText(R.id.tv_MeasurePosition, "（采集位置 其他听诊区（O）)");
                break;
            default:
                helper.setText(R.id.tv_MeasurePosition, "");
                break;
        }
        // With false, setGone sets tv_edit to GONE in every row, after its click was registered
        // above.
        helper.setGone(R.id.tv_edit,false);
    }
}
