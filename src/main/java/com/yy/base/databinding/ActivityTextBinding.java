package com.yy.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the base module's activity_text layout: it has no variables and no bound views.
 */
public abstract class ActivityTextBinding extends ViewDataBinding {
  public ActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
