package com.yy.yy_edit_video.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog of the editing screens: show replaces any dialog still up.
 */
public class NormalProgressDialog {
    public static ProgressDialog dialog;

    public static void show(Context context, String message, boolean cancelable) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
