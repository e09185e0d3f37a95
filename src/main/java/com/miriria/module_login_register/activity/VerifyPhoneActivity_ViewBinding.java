/*
 * Binds the views and click handlers of VerifyPhoneActivity. The constructor finds the required
 * views in source, stores them in the activity's fields, and routes clicks on the get-code, verify
 * and close views to target.onClick. unbind clears those fields and listeners, and a second call
 * throws.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
    public VerifyPhoneActivity target;
    /**
     * The clicked views are kept so that unbind can detach their listeners.
     */
    public View view2598;
    public View view2981;
    public View view2997;

    @UiThread
    public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
        this.target = target;
        // The description string names the field in the error ButterKnife raises when the view is
        // missing or has the wrong type.
        target.edtPhone = (EditText) Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtCode = (EditText) Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        // tv_get_code is both the getCodeTv field and a click target, so it is found once and then
        // cast separately.
        View view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'getCodeTv' and method 'onClick'");
        target.getCodeTv = (TextView) Utils.castView(view, R.id.tv_get_code, "field 'getCodeTv'", TextView.class);
        this.view2981 = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a double tap does not fire onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_verify, "method 'onClick'");
        this.view2997 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
        this.view2598 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyPhoneActivity target = this.target;
        if (target == null) {
            // target is null only after an earlier unbind, so this catches a repeated call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.edtPhone = null;
        target.edtCode = null;
        target.getCodeTv = null;
        // Detaching the listeners matters because each anonymous listener holds the activity
        // through the captured target.
        this.view2981.setOnClickListener(null);
        this.view2981 = null;
        this.view2997.setOnClickListener(null);
        this.view2997 = null;
        this.view2598.setOnClickListener(null);
        this.view2598 = null;
    }
}
