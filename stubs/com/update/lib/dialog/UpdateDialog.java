/*
 * Stand-in for the self-update library's dialog (not served here): it shows the update notice;
 * "立即更新" opens the app's download screen for the update file, and "以后再说" is offered only
 * when the update may be put off.
 */
package com.update.lib.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateDialog {
    public final AlertDialog dialog;

    public UpdateDialog(Context context, String notice, boolean cancelable, String url, String fileKey) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("版本更新")
                .setMessage(notice)
                .setCancelable(cancelable)
                .setPositiveButton("立即更新", (d, which) ->
                        ARouter.getInstance().build("/app/download").withString("download_url", url).navigation());
        if (cancelable) {
            builder.setNegativeButton("以后再说", null);
        }
        dialog = builder.create();
    }

    public void showDialog() {
        dialog.show();
    }
}
