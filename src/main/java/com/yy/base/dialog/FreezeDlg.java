package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.yy.base.R;

import app.common.ActivityTracker;

/**
 * Tells a frozen user why the app cannot be used; it cannot be dismissed, and its button leaves
 * the app.
 */
public class FreezeDlg extends Dialog {
    public String hint;

    public FreezeDlg(Context context, String hint) {
        super(context, R.style.DialogStyle);
        this.hint = hint;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_freeze);
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_hint)).setText(hint);
        findViewById(R.id.tv_exit_app).setOnClickListener(v -> {
            dismiss();
            ActivityTracker.exitApp();
        });
    }
}
