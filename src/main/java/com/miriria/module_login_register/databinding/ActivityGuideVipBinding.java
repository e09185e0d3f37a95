/*
 * Holds typed references to the guide VIP screen's views: a background image, join, skip and title
 * texts and a privilege list. The constructor receives them already looked up and stores each in a
 * final field.
 */
package com.miriria.module_login_register.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGuideVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView mJoinTv;

  @NonNull
  public final RecyclerView privilegeRv;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView titleTv;

  public ActivityGuideVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, TextView mJoinTv, RecyclerView privilegeRv, TextView skipTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.mJoinTv = mJoinTv;
    this.privilegeRv = privilegeRv;
    this.skipTv = skipTv;
    this.titleTv = titleTv;
  }
}
