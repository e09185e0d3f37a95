/*
 * Shows title and desc in the shared dialog_message layout with two buttons: "取消" only closes the
 * dialog, while "确定注销" closes it and then calls listener.onConfirm.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.yy.base.R;

/**
 * Asks the user to confirm cancelling the account; only "确定注销" goes on.
 */
public class CancellationDlg extends Dialog {

    public interface Listener {
        void onConfirm();
    }

    public String title;
    public String desc;
    public Listener listener;

    public CancellationDlg(Context context, String title, String desc, Listener listener) {
        super(context, R.style.DialogStyle);
        this.title = title;
        this.desc = desc;
        this.listener = listener;
    }

    /**
     * The text is written in onCreate, so changing title or desc after the dialog is first shown
     * does not update its views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(desc);
        TextView cancel = findViewById(R.id.tv_dialog_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = findViewById(R.id.tv_dialog_confirm);
        confirm.setText("确定注销");
        confirm.setOnClickListener(v -> {
            dismiss();
            // The dialog is dismissed before onConfirm runs; listener must be non-null by then, or
            // the tap throws.
            listener.onConfirm();
        });
    }
}
