/*
 * Shows a modal two-button message dialog built from dialog_update, with an optional title and
 * content, and tells a DialogListener which button was pressed. Each show call dismisses any
 * dialog still open from the previous call before building a new one.
 */
package com.valvotro.member.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valvotro.member.R;

public class SelectTestTimeDialog {

    private  Context mContext;
    private Dialog mDialog;

    public SelectTestTimeDialog(Context mContext) {
        this.mContext = mContext;
    }

    public void show(String title, String content, DialogListener listener) {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }

            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            // Back presses and outside touches are ignored, so the dialog closes only through its
            // two buttons.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            View view = View.inflate(mContext, R.layout.dialog_update, null);
            mDialog.setContentView(view);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_content = view.findViewById(R.id.tv_content);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            TextView tv_confirm = view.findViewById(R.id.tv_confirm);

            // A null or empty title or content leaves the layout's own text in place.
            if (!TextUtils.isEmpty(title)) {
                tv_title.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                tv_content.setText(content);
            }

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each button calls its listener method before dismissing the dialog.
                    listener.cancel();
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.confirm();
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });

            // The width is set after show, to 80 percent of the screen width, for example 864 px
            // on a 1080 px display.
            mDialog.show();
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            lp.width = (int) (displayMetrics.widthPixels * 0.8); // 宽度为屏幕宽度的0.8
            dialogWindow.setAttributes(lp);

        } catch (Exception e) {
            // A failure while building or showing the dialog is logged and swallowed, and no
            // callback runs.
            Log.e("LoadDialog ", " error!!!");
        }
    }

    private void close() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public interface DialogListener {
        void confirm();

        void cancel();
    }
}
