/*
 * Binds the activity's views by id and routes clicks on five of them to onViewClicked, then undoes
 * it all in unbind. The constructor looks up each view and fails if a required one is absent. It
 * keeps the five clickable views in fields only so unbind can remove their listeners. unbind
 * clears the target's view fields and those listeners, and a second call throws.
 */
package com.yy.encryt_media.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.encryt_media.R;

public class PhotoListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  public PhotoListActivity target;

  public View psEditView;

  public View addView;

  public View backView;

  public View allCheckView;

  public View deleteView;

  @UiThread
  public PhotoListActivity_ViewBinding(PhotoListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.plRcv = Utils.findRequiredViewAsType(source, R.id.pl_rcv, "field 'plRcv'", RecyclerView.class);
    target.plAllCheck = Utils.findRequiredViewAsType(source, R.id.pl_all_check, "field 'plAllCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ps_edit_tv, "field 'psEditTv' and method 'onViewClicked'");
    target.psEditTv = Utils.castView(view, R.id.ps_edit_tv, "field 'psEditTv'", TextView.class);
    psEditView = view;
    // Debounced listeners drop a click that follows too closely on another, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plBottomRl = Utils.findRequiredViewAsType(source, R.id.pl_bottom_rl, "field 'plBottomRl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pl_add, "field 'addPl' and method 'onViewClicked'");
    target.addPl = Utils.castView(view, R.id.pl_add, "field 'addPl'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.mCountTv, "field 'mCountTv'", TextView.class);
    target.mEmptyLy = Utils.findRequiredViewAsType(source, R.id.mEmptyLy, "field 'mEmptyLy'", LinearLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.mEmptyTv, "field 'mEmptyTv'", TextView.class);
    // pl_back, pl_all_check_ll and pl_delete have no field in the activity, so they are looked up
    // only to attach their listeners.
    view = Utils.findRequiredView(source, R.id.pl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl_all_check_ll, "method 'onViewClicked'");
    allCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl_delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoListActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plRcv = null;
    target.plAllCheck = null;
    target.psEditTv = null;
    target.plBottomRl = null;
    target.mTitleTv = null;
    target.addPl = null;
    target.mCountTv = null;
    target.mEmptyLy = null;
    target.mEmptyTv = null;

    // Detaching the listeners drops the references they hold to the activity.
    psEditView.setOnClickListener(null);
    psEditView = null;
    addView.setOnClickListener(null);
    addView = null;
    backView.setOnClickListener(null);
    backView = null;
    allCheckView.setOnClickListener(null);
    allCheckView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
