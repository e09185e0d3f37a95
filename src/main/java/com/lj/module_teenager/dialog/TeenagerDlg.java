package com.lj.module_teenager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.yy.base.R;

/**
 * The daily notice about teenager mode; its button hands on to the listener, which opens the
 * screen that switches the mode on.
 */
public class TeenagerDlg extends Dialog {

    public interface Listener {
        void onOpen();
    }

    public Listener listener;

    public TeenagerDlg(Context context, Listener listener) {
        super(context, R.style.DialogStyle);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teenager);
        findViewById(R.id.tv_open_teenager).setOnClickListener(v -> {
            dismiss();
            listener.onOpen();
        });
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}
