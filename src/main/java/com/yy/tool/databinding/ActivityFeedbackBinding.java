/*
 * Declares the feedback screen's back image, two edit fields, submit button and click-handler
 * variable. In the concrete binding, setData stores the handler and schedules the pass that
 * attaches it.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.FeedbackActivity;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView submitButton;

  /**
   * Holds the handler last given to setData; while it is null, the back image and submit button
   * have no click listener after a pass.
   */
  @Bindable
  public FeedbackActivity.ClickHandler mData;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, EditText contactEdit, EditText contentEdit, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contactEdit = contactEdit;
    this.contentEdit = contentEdit;
    this.submitButton = submitButton;
  }

  public abstract void setData(@Nullable FeedbackActivity.ClickHandler data);
}
