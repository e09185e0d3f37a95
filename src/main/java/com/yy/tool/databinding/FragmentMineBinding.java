/*
 * Declares the profile fragment's bound views, along with a click-handler variable of the
 * fragment's ClickHandler type. The views are an avatar, settings and feedback rows, VIP and sign
 * texts, a header layout and a name text. setData is left abstract for a concrete binding to
 * implement.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.fragment.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final TextView mGoVipTv;

  @NonNull
  public final TextView mSignTv;

  @NonNull
  public final LinearLayout mVipLy;

  @NonNull
  public final TextView mVipStateTv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView tvName;

  @Bindable
  public MineFragment.ClickHandler mData;

  /**
   * Stores each view passed in as a final field; the super call receives the binding component,
   * the root and the count of observed fields.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout llSetting, LinearLayout llFeedback, TextView mGoVipTv,
      TextView mSignTv, LinearLayout mVipLy, TextView mVipStateTv, RelativeLayout headerLayout,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.llSetting = llSetting;
    this.llFeedback = llFeedback;
    this.mGoVipTv = mGoVipTv;
    this.mSignTv = mSignTv;
    this.mVipLy = mVipLy;
    this.mVipStateTv = mVipStateTv;
    this.headerLayout = headerLayout;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable MineFragment.ClickHandler data);
}
