/*
 * Fills each function grid cell from an application entity. The cell shows an unread badge, the
 * description text and an icon loaded with Glide. Taps on the cell's function view are handed to
 * the adapter's child-click listener.
 */
package com.valvotro.member.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.member.MyApplication;
import com.valvotro.member.R;
import com.valvotro.member.ui.entity.AppLicationEntity;

import java.util.List;

public class FunctionAdapter extends BaseQuickAdapter<AppLicationEntity, BaseViewHolder> {

    private Gson mGson;
    private String type = "编辑";
    private String TAG = "MyDiagnoseImageAdapter";
    private List<AppLicationEntity> datalist;

    public FunctionAdapter(List<AppLicationEntity> data) {
        super(R.layout.function_item, data);
        datalist = data;
        mGson = new Gson();
    }

    @Override
    protected void convert(BaseViewHolder helper, AppLicationEntity item) {
        long unReadNum = item.getUnReadNum();
        // Shows the badge only for a positive count; a count of 0 or below hides it.
        if (unReadNum>0){
            helper.setVisible(R.id.unread_num_layout,true);
            // Turns the long count into text, so 3 is shown as "3".
            helper.setText(R.id.unread_num,unReadNum+"");
        }else {
            // Hiding is set explicitly so a recycled cell does not keep a previous item's badge.
            helper.setVisible(R.id.unread_num_layout,false);
        }
        helper.setText(R.id.mFuncOne, item.getAppDesc() + "");
        ImageView im_icon =  helper.getView(R.id.im_picture);
        // Loads with the application context, so the request is not tied to a single activity's
        // lifecycle.
        Glide.with(MyApplication.getContext())
                .load(item.getImageID())
                .into(im_icon);
        // Registers the child view so taps on it reach the child-click listener set on the
        // adapter.
        helper.addOnClickListener(R.id.function);
    }
}
