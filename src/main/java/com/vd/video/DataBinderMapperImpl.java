/*
 * Turns this module's three layout ids into their generated binding classes and back.
 * getDataBinder first maps the resource id to a local code through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag before it builds the binding. getLayoutId runs the other way, from
 * tag to resource id, through InnerLayoutIdLookup. Both tables must list the same three layouts
 * and tags, or a layout found by one lookup fails in the other.
 */
package com.vd.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vd.video.databinding.ActivityPlayVBindingImpl;
import com.vd.video.databinding.FragmentVideoFiveBindingImpl;
import com.vd.video.databinding.FragmentVideoFourBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the video module's layout ids to their binding classes. Other modules are reached through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get yields 0 for an absent key, and
   * getDataBinder treats 0 as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYPLAYV = 1;
  private static final int LAYOUT_FRAGMENTVIDEOFIVE = 2;
  private static final int LAYOUT_FRAGMENTVIDEOFOUR = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vd.video.R.layout.activity_play_v, LAYOUT_ACTIVITYPLAYV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vd.video.R.layout.fragment_video_five, LAYOUT_FRAGMENTVIDEOFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vd.video.R.layout.fragment_video_four, LAYOUT_FRAGMENTVIDEOFOUR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_video_five gives 2, so the FragmentVideoFive case runs; any
    // layout not put in the table gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose inflated root has no tag, or a tag other than the expected
      // layout/<name>_0 string, throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAYV: {
          if ("layout/activity_play_v_0".equals(tag)) {
            return new ActivityPlayVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_v is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFIVE: {
          if ("layout/fragment_video_five_0".equals(tag)) {
            return new FragmentVideoFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFOUR: {
          if ("layout/fragment_video_four_0".equals(tag)) {
            return new FragmentVideoFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_four is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No layout here is bound from several root views, so this variant always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag absent from InnerLayoutIdLookup, gives 0, the same not-found value the
    // forward lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all"; any other id is absent from the SparseArray and yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding fresh mappers for the databinding base adapters,
    // com.chad.library and com.yy.base, so their layouts can be resolved too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.yy.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");

    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_play_v_0", com.vd.video.R.layout.activity_play_v);
      sKeys.put("layout/fragment_video_five_0", com.vd.video.R.layout.fragment_video_five);
      sKeys.put("layout/fragment_video_four_0", com.vd.video.R.layout.fragment_video_four);
    }
  }
}
