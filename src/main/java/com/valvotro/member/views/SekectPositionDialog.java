/*
 * Shows a modal dialog of six checkboxes, one for each auscultation area, that act as a single
 * choice. Checking one box unticks the others, swaps the body image and writes the matching code 1
 * to 6 into the SaveEcgDataEntity passed to show. The letter of the checked area is kept in Area.
 * Confirm refuses to close until Area is non-empty, then hands the letter and the entity to the
 * DialogListener. Each call to show dismisses any earlier dialog and rebuilds the views, so only
 * the latest dialog's boxes drive Area.
 */
package com.valvotro.member.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotro.member.R;
import com.valvotro.member.ui.activity.TestPositionDetailActivity;
import com.valvotro.member.ui.entity.SaveEcgDataEntity;
import com.valvotro.member.utils.LogUtils;
import com.valvotro.member.utils.ToastUtil;

public class SekectPositionDialog {

    private  Context mContext;
    private Dialog mDialog;
    /**
     * Entity from the latest show call. The checkbox listeners write the measure position into it
     * as soon as a box is ticked, before the user confirms.
     */
    private SaveEcgDataEntity saveEcgData;
    /**
     * Letter of the currently checked area, or empty when no box is checked. It is the only thing
     * the confirm button tests.
     */
    private  String Area="";
    public SekectPositionDialog(Context mContext) {
        this.mContext = mContext;
    }

    public void show(String localLoadPath, SaveEcgDataEntity saveEcg,DialogListener listener) {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            saveEcgData = saveEcg;
            // Every box of the new dialog starts unchecked, so no area is chosen yet.
            Area = "";
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View view = View.inflate(mContext, R.layout.dialog_selectdialog, null);
            // Back presses and outside touches are ignored, so the dialog closes only through the
            // cancel image or a successful confirm, and each of these calls the listener first.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);

            mDialog.setContentView(view);
            ImageView im_cancel = view.findViewById(R.id.im_cancel);
            ImageView im_position = view.findViewById(R.id.im_position);
            LinearLayout tv_confirm = view.findViewById(R.id.tv_confirm);
            TextView tv_desc = view.findViewById(R.id.tv_desc);
            CheckBox check_M = view.findViewById(R.id.check_M);
            CheckBox check_P = view.findViewById(R.id.check_P);
            CheckBox check_A = view.findViewById(R.id.check_A);
            CheckBox check_E = view.findViewById(R.id.check_E);
            CheckBox check_T = view.findViewById(R.id.check_T);
            CheckBox check_O = view.findViewById(R.id.check_O);

            // The description text starts TestPositionDetailActivity without dismissing this
            // dialog, so the current choice stays in place.
            tv_desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, TestPositionDetailActivity.class);
                    mContext.startActivity(intent);
                }
            });

            // The other boxes are cleared before Area is set, and the order matters.
            // CompoundButton fires a listener only when the state really changes, so unticking a
            // previously checked box, say P, runs its else branch and sets Area to empty and the
            // image to others. M's branch then overwrites both with M and the mitral image.
            // Setting Area first would let that cleanup erase it.
            check_M.setOnCheckedChangeListener(new     CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        check_P.setChecked(false);
                        check_A.setChecked(false);
                        check_T.setChecked(false);
                        check_E.setChecked(false);
                        check_O.setChecked(false);
                        im_position.setImageResource(R.mipmap.ic_collect_pos_mitral);
                        Area ="M";
                        saveEcgData.setMeasurePosition(1);
                    }else {
                        Area ="";
                        im_position.setImageResource(R.mipmap.ic_collect_pos_others);
                    }
                }
            });
            check_P.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        check_M.setChecked(false);
                        check_A.setChecked(false);
                        check_E.setChecked(false);
                        check_T.setChecked(false);
                        check_O.setChecked(false);

                        Area ="P";
                        im_position.setImageResource(R.mipmap.ic_collect_pos_pulmonic);
                        saveEcgData.setMeasurePosition(2);
                    }else {
                        Area ="";
                        im_position.setImageResource(R.mipmap.ic_collect_pos_others);
                    }
                }
            });
            check_A.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        check_M.setChecked(false);
                        check_P.setChecked(false);
                        check_E.setChecked(false);
                        check_T.setChecked(false);
                        check_O.setChecked(false);

                        Area ="A";
                        im_position.setImageResource(R.mipmap.ic_collect_pos_aortic);
                        saveEcgData.setMeasurePosition(3);
                    }else {
                        Area ="";
                        im_position.setImageResource(R.mipmap.ic_collect_pos_others);
                    }
                }
            });
            check_E.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        check_M.setChecked(false);
                        check_P.setChecked(false);
                        check_A.setChecked(false);
                        check_T.setChecked(false);
                        check_O.setChecked(false);

                        Area ="E";
                        im_position.setImageResource(R.mipmap.ic_collect_pos_left_sternal_border);
                        saveEcgData.setMeasurePosition(4);
                    }else {
                        Area ="";
                        im_position.setImageResource(R.mipmap.ic_collect_pos_others);
                    }
                }
            });
            check_T.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        check_M.setChecked(false);
                        check_P.setChecked(false);
                        check_A.setChecked(false);
                        check_E.setChecked(false);
                        check_O.setChecked(false);

                        Area ="T";
                        im_position.setImageResource(R.mipmap.ic_collect_pos_tricuspid);
                        saveEcgData.setMeasurePosition(5);
                    }else {
                        Area ="";
                        im_position.setImageResource(R.mipmap.ic_collect_pos_others);
                    }
                }
            });

            // O differs from the other boxes only in that its checked image is the same others
            // image shown when no box is checked.
            check_O.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        check_M.setChecked(false);
                        check_P.setChecked(false);
                        check_A.setChecked(false);
                        check_E.setChecked(false);
                        check_T.setChecked(false);
                        Area ="O";
                        saveEcgData.setMeasurePosition(6);
                        im_position.setImageResource(R.mipmap.ic_collect_pos_others);
                    }else {
                        Area ="";
                        im_position.setImageResource(R.mipmap.ic_collect_pos_others);
                    }
                }
            });


            im_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is notified before the dismiss, so the cancel callback still
                    // runs while the dialog is on screen.
                    listener.cancel();
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty Area means no box is checked, because every checked branch sets a
                    // letter. The toast asks for an area and the dialog stays open.
                    if (TextUtils.isEmpty(Area)){
                        ToastUtil.setToast("请选择测量区域！");
                        return;
                    }
                    // saveEcg is the same object stored in saveEcgData, so the entity carries the
                    // code written by the last ticked box. For example, ticking T sends "T" and an
                    // entity whose measure position is 5.
                    listener.confirm(Area, saveEcg);
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });

            // The window attributes are read after show. The width is then set to 85 percent of
            // the screen, for example 918 px on a 1080 px wide display.
            mDialog.show();
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            lp.width = (int) (displayMetrics.widthPixels * 0.85); // 宽度为屏幕宽度的0.85
            dialogWindow.setAttributes(lp);

        } catch (Exception e) {
            // Any exception raised while building or showing the dialog is only logged, so the
            // caller receives neither confirm nor cancel.
            LogUtils.e("LoadDialog  error!!!");
        }
    }

    private void close() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Both callbacks are called from the button handlers before the dialog is dismissed. confirm
     * receives one of the letters M, P, A, E, T or O.
     */
    public interface DialogListener {
        void confirm(String area, SaveEcgDataEntity saveEcgData);

        void cancel();
    }
}
