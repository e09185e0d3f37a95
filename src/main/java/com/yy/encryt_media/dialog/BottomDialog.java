/*
 * Bottom-anchored dialog with a name input, a title, a content text and a create button, whose
 * views ButterKnife injects from the inflated layout. Callers set texts on the public views and
 * register a ClickListener. Tapping the create button forwards its view id to that listener and
 * then closes the dialog.
 */
package com.yy.encryt_media.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yy.encryt_media.R;
import com.yy.encryt_media.R2;

import app.common.InputLimiter;

public class BottomDialog extends Dialog {


    @BindView(R2.id.et_photo_name)
    public EditText etPhotoName;
    @BindView(R2.id.bottom_title_tv)
    public TextView titleTv;

    @BindView(R2.id.tv_create)
    public TextView tvCreate;
    @BindView(R2.id.context_tv)
    public TextView contentTv;

    public BottomDialog(@NonNull Context context) {
        this(context, -1);
    }

    public BottomDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.BottomDialogTheme);
        View dialogView = View.inflate(context, R.layout.dialog_bottom, null);
        // Binding has to come before InputLimiter.limit below, because etPhotoName stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, dialogView);
        setContentView(dialogView);
        Window window =getWindow();
        window.setGravity(Gravity.BOTTOM);//底部显示
        window.setWindowAnimations(R.style.filterBottomDialogStyle);//添加动画
        // Full width and content height, so the dialog spans the screen bottom edge instead of
        // floating centred.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        InputLimiter.limit(etPhotoName, 10, "文件名");
    }

    @OnClick(R2.id.tv_create)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_create) {
            // With no listener the method returns before dismiss, so the dialog stays open after
            // the tap.
            if (listener == null) {
                return;
            }
            listener.onClick(view.getId());
        }
        dismiss();
    }

    public ClickListener listener;

    public void setListener(ClickListener clickListener) {
        this.listener = clickListener;
    }

    public interface ClickListener {
        void onClick(@IdRes int id);
    }
}
