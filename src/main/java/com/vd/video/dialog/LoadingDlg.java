/*
 * A loading dialog that can't be dismissed by tapping outside it; whether the back key cancels it
 * comes from the constructor flag.
 */
package com.vd.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.vd.video.R;

public class LoadingDlg extends Dialog {
    public boolean cancelable;

    public LoadingDlg(Context context, int themeResId,boolean cancelable) {
        super(context, themeResId);
        this.cancelable=cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_dialog_loading);
        setCanceledOnTouchOutside(false);
        // This flag is read only in onCreate, so it must be set before the dialog is first shown.
        setCancelable(cancelable);
    }



}
