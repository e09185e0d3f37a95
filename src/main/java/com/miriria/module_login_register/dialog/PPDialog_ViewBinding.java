/*
 * Looks up the dialog's five TextViews in a source view by id, assigns them to the PPDialog fields
 * and clears them on unbind. findRequiredViewAsType fails if a view is missing or of the wrong
 * type, so the layout must contain all five.
 */
package com.miriria.module_login_register.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

public class PPDialog_ViewBinding implements Unbinder {
  public PPDialog target;

  @UiThread
  public PPDialog_ViewBinding(PPDialog target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.mProTv = Utils.findRequiredViewAsType(source, R.id.mProTv, "field 'mProTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPDialog target = this.target;
    // Target is nulled on the first unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.dismissTv = null;
    target.confirmTv = null;
    target.titleTv = null;
    target.mProTv = null;
  }
}
