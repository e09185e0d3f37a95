/*
 * Declares the settings screen's bound views: a back image, eight rows, a title, the teen-switch
 * text and arrow, a further text and the version text, plus the click-handler variable. In the
 * concrete binding, setData stores the handler and schedules the pass that attaches it.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  /**
   * Row numbers do not follow slot order: the concrete binding fills settingRow1 from slot 9 and
   * settingRow7 from slot 2.
   */
  @NonNull
  public final LinearLayout settingRow1;

  @NonNull
  public final LinearLayout settingRow2;

  @NonNull
  public final LinearLayout settingRow3;

  @NonNull
  public final LinearLayout settingRow4;

  @NonNull
  public final LinearLayout settingRow5;

  @NonNull
  public final LinearLayout settingRow6;

  @NonNull
  public final LinearLayout settingRow7;

  @NonNull
  public final LinearLayout settingRow8;

  @NonNull
  public final TextView settingTitle1;

  /**
   * teenNextImage, teenSwitchText and versionText are found by id in the concrete binding and get
   * no click listener.
   */
  @NonNull
  public final ImageView teenNextImage;

  @NonNull
  public final TextView teenSwitchText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView versionText;

  /**
   * One handler serves every clickable view; while it is null, all of them have no listener after
   * the next pass.
   */
  @Bindable
  public SettingActivity.ClickHandler mData;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout settingRow1, LinearLayout settingRow2,
      LinearLayout settingRow3, LinearLayout settingRow4, LinearLayout settingRow5,
      LinearLayout settingRow6, LinearLayout settingRow7, LinearLayout settingRow8,
      TextView settingTitle1, ImageView teenNextImage, TextView teenSwitchText,
      TextView settingText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.settingRow1 = settingRow1;
    this.settingRow2 = settingRow2;
    this.settingRow3 = settingRow3;
    this.settingRow4 = settingRow4;
    this.settingRow5 = settingRow5;
    this.settingRow6 = settingRow6;
    this.settingRow7 = settingRow7;
    this.settingRow8 = settingRow8;
    this.settingTitle1 = settingTitle1;
    this.teenNextImage = teenNextImage;
    this.teenSwitchText = teenSwitchText;
    this.settingText = settingText;
    this.versionText = versionText;
  }

  public abstract void setData(@Nullable SettingActivity.ClickHandler data);
}
