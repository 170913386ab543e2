/*
 * Renders heart-recording rows by mapping integer codes on each item to fixed label strings. The
 * codes are the subjective feeling, physical state, measuring position and heart-rate level. The
 * start time and the average heart rate are shown as they are. The final row's tv_last_container
 * is set apart from the others by comparing the row position with the list's size.
 */
package com.valvotro.member.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvotro.member.R;
import com.valvotro.member.ui.entity.GetEcgDataListEntity;

import java.util.List;

public class RecodeListAdapter  extends BaseQuickAdapter<GetEcgDataListEntity.ReturnDataBean, BaseViewHolder> {
    /**
     * Same list handed to the base class, kept to know which position is last.
     */
    private final List<GetEcgDataListEntity.ReturnDataBean> data;

    public RecodeListAdapter( List<GetEcgDataListEntity.ReturnDataBean> data) {
        super(R.layout.item_recode_layout,data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetEcgDataListEntity.ReturnDataBean item) {
        helper.setText(R.id.tv_time,item.getStartTime());
        // Feeling codes 1 to 5 each select one label after a common prefix; any other code leaves
        // tv_desc untouched.
        switch (item.getFeel()) {
            case 1:
                helper.setText(R.id.tv_desc,"主观感受："+"平静");
                break;
            case 2:
                helper.setText(R.id.tv_desc,"主观感受："+"胸部不适");
                break;
            case 3:
                helper.setText(R.id.tv_desc,"主观感受："+"心脏不适");
                break;
            case 4:
                helper.setText(R.id.tv_desc,"主观感受："+"头部不适");
                break;
            case 5:
                helper.setText(R.id.tv_desc,"主观感受："+"其他");
                break;
            default:
                break;
        }
        // Physical state codes 1 to 3 are mapped; other values set nothing on tv_body_desc.
        switch (item.getPhysicalState()) {
            case 1:
                helper.setText(R.id.tv_body_desc,"身体状态："+"平静");
                break;
            case 2:
                helper.setText(R.id.tv_body_desc,"身体状态："+"运动后");
                break;
            case 3:
                helper.setText(R.id.tv_body_desc,"身体状态："+"轻微活动");
                break;
            default:
                break;
        }
        // Position codes 1 to 6 name six auscultation areas, each tagged with a letter: M, P, A,
        // E, T and the catch-all O. Unmatched codes leave tv_position as it was.
        switch (item.getMeasurePosition()) {
            case 1:
                helper.setText(R.id.tv_position,"二尖瓣听诊区（M)");
                break;
            case 2:
                helper.setText(R.id.tv_position,"肺动脉瓣听诊区（P）");
                break;
            case 3:
                helper.setText(R.id.tv_position,"主动脉瓣听诊区（A）");
                break;
            case 4:
                helper.setText(R.id.tv_position,"主动脉瓣第二听诊区（E）");
                break;
            case 5:
                helper.setText(R.id.tv_position,"三尖瓣听诊区（T）");
                break;
            case 6:
                helper.setText(R.id.tv_position,"其他听诊区（O）");
                break;
            default:
                break;
        }
        // A rate of 72 is shown as "平均心率72次/分".
        helper.setText(R.id.tv_heart,"平均心率"+item.getHeartRate()+"次/分");

        // Level 0 shows "--" in the normal color and 2 shows the normal label in the same color.
        // Levels 1 and 3, the low and high labels, share R.color.high. Other levels change neither
        // the text nor the color.
        switch (item.getHeartLevelValue()) {
            case 0:
                helper.setText(R.id.tv_status,"--");
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.normal));
                break;
            case 1:
                helper.setText(R.id.tv_status,"偏低");
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.high));
                break;
            case 2:
                helper.setText(R.id.tv_status,"正常");
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.normal));
                break;
            case 3:
                helper.setText(R.id.tv_status,"偏高");
                helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.high));
                break;
            default:
                break;
        }
        // Compares the row position with the list size, so for a list of 3 only position 2 toggles
        // the container differently.
        if (helper.getAdapterPosition()==data.size()-1){
            helper.setGone(R.id.tv_last_container,true);
        }else {
            helper.setGone(R.id.tv_last_container,false);
        }
    }
}
