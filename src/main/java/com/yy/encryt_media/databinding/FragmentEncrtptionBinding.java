/*
 * Declares the binding type for the encryption fragment layout. It holds the image, text and go
 * views as final fields set once in the constructor, while FragmentEncrtptionBindingImpl supplies
 * the views and the binding behaviour.
 */
package com.yy.encryt_media.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEncrtptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView goTv;

  public FragmentEncrtptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentIv, TextView contentTv, TextView goTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentIv = contentIv;
    this.contentTv = contentTv;
    this.goTv = goTv;
  }
}
