/*
 * Attaches PrivateSpaceActivity's grid and title views and routes back-button clicks to
 * onViewClicked; unbind undoes all of it.
 */
package com.yy.encryt_media.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.encryt_media.R;

public class PrivateSpaceActivity_ViewBinding implements Unbinder {
  public PrivateSpaceActivity target;

  public View backView;

  @UiThread
  public PrivateSpaceActivity_ViewBinding(PrivateSpaceActivity target, View source) {
    this.target = target;

    target.psRlv = Utils.findRequiredViewAsType(source, R.id.ps_rlv, "field 'psRlv'", RecyclerView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ps_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing wrapper drops further clicks until the main thread has handled the current
    // one, so a fast double tap calls finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateSpaceActivity target = this.target;
    // A second unbind fails loudly instead of silently working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psRlv = null;
    target.mTitleTv = null;

    // The listener is detached as well, since it holds a reference to the target activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
