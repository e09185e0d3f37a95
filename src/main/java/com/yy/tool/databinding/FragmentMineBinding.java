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

/**
 * Holds the mine layout's views and its click handler variable. This class only stores them;
 * subclasses do the wiring.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout menuRow1;

  @NonNull
  public final LinearLayout menuRow2;

  @NonNull
  public final TextView menuText1;

  @NonNull
  public final TextView menuText2;

  @NonNull
  public final LinearLayout menuRow3;

  @NonNull
  public final TextView menuText3;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView menuText4;

  /**
   * Set it through setData so the change is notified and rebound.
   */
  @Bindable
  public MineFragment.ClickHandler mData;

  /**
   * Views are assigned in parameter order. Several share a type, so a swapped argument still
   * compiles but binds the wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout menuRow1, LinearLayout menuRow2, TextView menuText1,
      TextView menuText2, LinearLayout menuRow3, TextView menuText3, RelativeLayout headerLayout,
      TextView menuText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.menuRow1 = menuRow1;
    this.menuRow2 = menuRow2;
    this.menuText1 = menuText1;
    this.menuText2 = menuText2;
    this.menuRow3 = menuRow3;
    this.menuText3 = menuText3;
    this.headerLayout = headerLayout;
    this.menuText4 = menuText4;
  }

  public abstract void setData(@Nullable MineFragment.ClickHandler data);
}
