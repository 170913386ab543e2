/*
 * One progress dialog is held in a static field. show dismisses the previous dialog before
 * creating a new one, and clear dismisses and forgets it.
 */
package com.valvotro.member.views;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog of the app.
 */
public class LoadDialog {

    private static ProgressDialog dialog;

    public static void show(Context context) {
        clear();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.show();
    }

    public static void clear() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
