package com.ja.eoito.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout module's fragment_layout: it has no variables and no bound views.
 */
public abstract class FragmentLayoutBinding extends ViewDataBinding {
  public FragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
