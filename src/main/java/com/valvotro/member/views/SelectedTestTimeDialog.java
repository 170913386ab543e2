/*
 * Lets the user pick one measuring-time state from a fixed list of nine entries shown in a
 * RecyclerView, then passes the chosen entry's numeric value as a string to a DialogListener. The
 * list is built once in the constructor and reused by every show call, so selection flags set
 * during one showing are still set the next time. Item clicks keep at most one entry selected.
 * Confirm requires a selection and dismisses the dialog only after the listener runs.
 */
package com.valvotro.member.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvotro.member.R;
import com.valvotro.member.ui.adapter.SelectTimeAdapter;
import com.valvotro.member.ui.entity.SelectTimeEntity;
import com.valvotro.member.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectedTestTimeDialog {
    TextView album;
    TextView photograph;

    private Activity mContext;
    /**
     * Shared by the adapter and both click handlers. The isSelect flags on its entries are the
     * dialog's whole selection state.
     */
    private   List<SelectTimeEntity> list=new ArrayList<>();

    private Dialog mDialog;



    public SelectedTestTimeDialog(Context  mContext) {
        // The context must be an Activity, because any other Context makes this cast throw
        // ClassCastException.
        this.mContext = (Activity) mContext;
        initdata();
    }

    private void initdata() {
        list.clear();
        // Values do not follow list order. Position 0 holds 3 and position 1 holds 2, then
        // positions 2 to 8 hold 4 to 10, so no entry has a value below 2.
        for (int i=0;i<9;i++){
            SelectTimeEntity entity=new SelectTimeEntity();
            switch (i){
                case 0:
                    entity.setName("空腹");
                    entity.setValue(3);
                    break;
                case 1:
                    entity.setName("随机");
                    entity.setValue(2);
                    break;
                case 2:
                    entity.setName("早餐后");
                    entity.setValue(4);
                    break;
                case 3:
                    entity.setName("午餐前");
                    entity.setValue(5);
                    break;
                case 4:
                    entity.setName("午餐后");
                    entity.setValue(6);
                    break;
                case 5:
                    entity.setName("晚餐前");
                    entity.setValue(7);
                    break;
                case 6:
                    entity.setName("晚餐后");
                    entity.setValue(8);
                    break;
                case 7:
                    entity.setName("睡前");
                    entity.setValue(9);
                    break;
                case 8:
                    entity.setName("凌晨");
                    entity.setValue(10);
                    break;

            }
            list.add(entity);
        }
    }


    public void show(DialogListener listener) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View view = View.inflate(mContext, R.layout.dialog_selete_time, null);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView cancel = view.findViewById(R.id.cancel);
        RecyclerView recycleView = view.findViewById(R.id.recycleView);
        // A new adapter is made on each show, but it wraps the same list, so it renders the
        // selection left by the previous showing.
        SelectTimeAdapter  selectTimeAdapter=new SelectTimeAdapter(list);
        recycleView.setAdapter(selectTimeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(layoutManager);
        selectTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selects only the tapped entry, clears every other flag, then redraws all rows.
                // For example, tapping position 4 selects the entry whose value is 6.
                for (int i=0;i<list.size();i++){
                    if (i==position){
                        list.get(i).setSelect(true);
                    }else {
                        list.get(i).setSelect(false);
                    }
                }
                selectTimeAdapter.notifyDataSetChanged();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                mDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedCount counts the selected entries. The initial 2 in state never reaches
                // the listener, because selectedCount == 0 returns before that.
                int selectedCount = 0;
                int state=2;
                // If several flags were set, the last selected entry in list order would win. The
                // item click handler keeps that count at one.
                for (int i=0;i<list.size();i++){
                    if (list.get(i).isSelect()){
                        state=list.get(i).getValue();
                        selectedCount++;
                    }
                }
                if (selectedCount==0){
                    ToastUtil.setToast("请选择测量状态");
                    return;
                }
                // The value is sent as a decimal string, so 6 becomes "6", and the listener runs
                // before the dismiss.
                listener.confirm( state+"");
                mDialog.dismiss();
            }
        });





        // The content view is set only after every listener is attached. The width is set after
        // show, to 80 percent of the screen, for example 864 px on a 1080 px display.
        mDialog.setContentView(view);
        mDialog.show();

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = (int) (displayMetrics.widthPixels * 0.8); // 宽度为屏幕宽度的0.8
        dialogWindow.setAttributes(lp);
    }

    private void close() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public interface DialogListener {
        void confirm( String value);

        void cancel();
    }
}
