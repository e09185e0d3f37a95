/*
 * Declares the binding type for the encryption home layout. It keeps three clickable views as
 * fields and holds a bindable click handler that the implementation routes to them.
 * FragmentEncryptionHomeBindingImpl provides setHandler and chooses which array slots feed the
 * constructor.
 */
package com.yy.encryt_media.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.encryt_media.fragment.EncryptionHomeFragment;

public abstract class FragmentEncryptionHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView mVideoTv;

  @NonNull
  public final TextView mPicTv;

  @Bindable
  public EncryptionHomeFragment.ClickHandler mHandler;

  /**
   * Seven views come in, but only iconIv, leftTv (mVideoTv) and rightTv (mPicTv) are kept as fields.
   */
  public FragmentEncryptionHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView encryptTitleTv, ImageView iconIv, FrameLayout flContainer,
      TextView leftTv, TextView rightTv, RelativeLayout titleCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.mVideoTv = leftTv;
    this.mPicTv = rightTv;
  }

  public abstract void setHandler(@Nullable EncryptionHomeFragment.ClickHandler handler);
}
