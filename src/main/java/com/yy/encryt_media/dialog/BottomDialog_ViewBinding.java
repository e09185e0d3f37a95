/*
 * ButterKnife-style binder that fills BottomDialog's four view fields from a source view. It also
 * routes the create button's click to onViewClicked through a debouncing listener. unbind reverses
 * this by nulling the fields and removing the click listener. A second unbind throws
 * IllegalStateException, because target is already null.
 */
package com.yy.encryt_media.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.encryt_media.R;

public class BottomDialog_ViewBinding implements Unbinder {
  public BottomDialog target;

  public View sourceView;

  @UiThread
  public BottomDialog_ViewBinding(final BottomDialog target, View source) {
    this.target = target;

    View view;
    target.etPhotoName = Utils.findRequiredViewAsType(source, R.id.et_photo_name, "field 'etPhotoName'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.bottom_title_tv, "field 'titleTv'", TextView.class);
    // The create button is looked up once as a plain View, so the same instance can be cast for
    // the field, kept in sourceView for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    sourceView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so one quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.context_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhotoName = null;
    target.titleTv = null;
    target.tvCreate = null;
    target.contentTv = null;

    // Removing the listener stops the view from holding the anonymous class, which references the
    // dialog after unbind.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
