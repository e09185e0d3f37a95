/*
 * Resolves the app module's eight layouts to their binding classes for the data binding library.
 * getDataBinder maps a global layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag and builds the matching binding. getLayoutId maps a tag back to its
 * layout id through InnerLayoutIdLookup. collectDependencies returns the mappers of five modules
 * and libraries, so their layouts resolve through the same chain. The two lookup tables and the
 * switch have to list the same layouts with the same tags.
 */
package com.yy.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.databinding.ActivityMainBindingImpl;
import com.yy.tool.databinding.FragmentMineBindingImpl;
import com.yy.tool.databinding.FragmentProductBindingImpl;
import com.yy.tool.databinding.FragmentVideoCutBindingImpl;
import com.yy.tool.databinding.ActivityFeedbackBindingImpl;
import com.yy.tool.databinding.ActivitySettingBindingImpl;
import com.yy.tool.databinding.ActivityPlayVideoBindingImpl;
import com.yy.tool.databinding.FragmentVideoSevenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layout ids to their binding classes. Other modules are reached through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 8 with no gaps. 0 is left out because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads that as a foreign layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_FRAGMENTMINE = 2;
  private static final int LAYOUT_FRAGMENTPRODUCT = 3;
  private static final int LAYOUT_FRAGMENTVIDEOCUT = 4;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;
  private static final int LAYOUT_ACTIVITYSETTING = 6;
  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 7;
  private static final int LAYOUT_FRAGMENTVIDEOSEVEN = 8;

  /**
   * Sized for the eight entries below. Adding a layout needs four things: a new constant, a put
   * here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sungiskc.boyskc.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sungiskc.boyskc.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sungiskc.boyskc.R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sungiskc.boyskc.R.layout.fragment_video_cut, LAYOUT_FRAGMENTVIDEOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sungiskc.boyskc.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sungiskc.boyskc.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sungiskc.boyskc.R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sungiskc.boyskc.R.layout.fragment_video_seven, LAYOUT_FRAGMENTVIDEOSEVEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent here, so get returns 0, the if is skipped
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a variant, so the method throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Each case accepts only the _0 tag of its layout. Example: a view tagged
          // layout/activity_main_0 gets ActivityMainBindingImpl, and any other tag throws
          // IllegalArgumentException naming what was received.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCUT: {
          if ("layout/fragment_video_cut_0".equals(tag)) {
            return new FragmentVideoCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSEVEN: {
          if ("layout/fragment_video_seven_0".equals(tag)) {
            return new FragmentVideoSevenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_seven is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The array overload returns null for every id, so this module never resolves a binding that has
   * several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup. An unknown tag also yields 0, through the
    // null check on the boxed value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, which is the only key in
    // InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added. The private-space mapper listed here also
    // lists its own dependencies, so some mappers appear in more than one list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.yy.base.DataBinderMapperImpl());
    result.add(new com.yy.encryt_media.DataBinderMapperImpl());
    result.add(new com.vd.video.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");

    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys have to be the same tags that getDataBinder checks. A tag added to the switch but
     * not here would still bind, yet getLayoutId would report 0 for it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_main_0", com.sungiskc.boyskc.R.layout.activity_main);
      sKeys.put("layout/fragment_mine_0", com.sungiskc.boyskc.R.layout.fragment_mine);
      sKeys.put("layout/fragment_product_0", com.sungiskc.boyskc.R.layout.fragment_product);
      sKeys.put("layout/fragment_video_cut_0", com.sungiskc.boyskc.R.layout.fragment_video_cut);
      sKeys.put("layout/activity_feedback_0", com.sungiskc.boyskc.R.layout.activity_feedback);
      sKeys.put("layout/activity_setting_0", com.sungiskc.boyskc.R.layout.activity_setting);
      sKeys.put("layout/activity_play_video_0", com.sungiskc.boyskc.R.layout.activity_play_video);
      sKeys.put("layout/fragment_video_seven_0", com.sungiskc.boyskc.R.layout.fragment_video_seven);
    }
  }
}
