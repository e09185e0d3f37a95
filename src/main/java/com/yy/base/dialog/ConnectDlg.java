/*
 * Shows title and content in the dialog_message layout with a single button: the cancel view is
 * hidden, and "知道了" only dismisses the dialog.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yy.base.R;

/**
 * Shows how to contact the app's makers.
 */
public class ConnectDlg extends Dialog {
    public String title;
    public String content;

    public ConnectDlg(Context context, String title, String content) {
        // Uses the same DialogStyle theme as CancellationDlg.
        super(context, R.style.DialogStyle);
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        // GONE rather than INVISIBLE takes the cancel view out of the layout, so it holds no
        // space.
        findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
        TextView confirm = findViewById(R.id.tv_dialog_confirm);
        confirm.setText("知道了");
        confirm.setOnClickListener(v -> dismiss());
    }
}
