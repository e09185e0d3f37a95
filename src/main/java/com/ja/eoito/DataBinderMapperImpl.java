/*
 * Maps layout resource ids and view tags to the generated binding classes for seven layouts of
 * this module, so the data binding library can build the right binding for an inflated view. Each
 * layout id is first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, which
 * picks the switch branch. The view's tag must then equal the expected "layout/<name>_0" string
 * before a binding is created. InnerLayoutIdLookup runs the other way, from tag to layout id, and
 * InnerBrLookup turns binding variable ids into their names. Layouts from other modules are
 * resolved through the mappers that collectDependencies returns.
 */
package com.ja.eoito;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.databinding.ActivityAlbumFrameBindingImpl;
import com.ja.eoito.databinding.ActivityEditBindingImpl;
import com.ja.eoito.databinding.ActivityJigsawBindingImpl;
import com.ja.eoito.databinding.ActivityLinesBindingImpl;
import com.ja.eoito.databinding.ActivityMyWorkBindingImpl;
import com.ja.eoito.databinding.ActivityWorkDetailBindingImpl;
import com.ja.eoito.databinding.FragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * stand for "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYALBUMFRAME = 1;

  private static final int LAYOUT_ACTIVITYEDIT = 2;

  private static final int LAYOUT_ACTIVITYJIGSAW = 3;

  private static final int LAYOUT_ACTIVITYLINES = 4;

  private static final int LAYOUT_ACTIVITYMYWORK = 5;

  private static final int LAYOUT_ACTIVITYWORKDETAIL = 6;

  private static final int LAYOUT_FRAGMENTLAYOUT = 7;

  /**
   * Sized for the seven layouts, filled once in the static block below and read by both
   * getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_frame, LAYOUT_ACTIVITYALBUMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jigsaw, LAYOUT_ACTIVITYJIGSAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lines, LAYOUT_ACTIVITYLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_work, LAYOUT_ACTIVITYMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_detail, LAYOUT_ACTIVITYWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout, LAYOUT_FRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put in the table yields 0, which skips the switch, and the method returns
    // null so another mapper can try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a root view with no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUMFRAME: {
          // Only the exact "_0" tag is accepted; any other tag for this layout throws instead of
          // falling through.
          if ("layout/activity_album_frame_0".equals(tag)) {
            return new ActivityAlbumFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIGSAW: {
          if ("layout/activity_jigsaw_0".equals(tag)) {
            return new ActivityJigsawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jigsaw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINES: {
          if ("layout/activity_lines_0".equals(tag)) {
            return new ActivityLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORK: {
          if ("layout/activity_my_work_0".equals(tag)) {
            return new ActivityMyWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKDETAIL: {
          if ("layout/activity_work_detail_0".equals(tag)) {
            return new ActivityWorkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUT: {
          if ("layout/fragment_layout_0".equals(tag)) {
            return new FragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, so views[0] below is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked: for a known layout a missing tag throws, and in
      // every other case null is returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and an unknown tag both give 0, the same "not found" value the layout table uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not registered in InnerBrLookup, since SparseArray.get gives null for
    // a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, so binding lookups for those libraries' layouts
    // go to them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.yy.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is "_all"; the other ten variable names follow in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "detailHandler");
      sKeys.put(2, "editHandler");
      sKeys.put(3, "frameHandler");
      sKeys.put(4, "itemEventHandler");
      sKeys.put(5, "jigsawHandler");
      sKeys.put(6, "layoutHandler");
      sKeys.put(7, "lineHandler");
      sKeys.put(8, "model");
      sKeys.put(9, "viewHolder");
      sKeys.put(10, "workHandler");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag that getDataBinder checks maps back to
     * its layout resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_album_frame_0", R.layout.activity_album_frame);
      sKeys.put("layout/activity_edit_0", R.layout.activity_edit);
      sKeys.put("layout/activity_jigsaw_0", R.layout.activity_jigsaw);
      sKeys.put("layout/activity_lines_0", R.layout.activity_lines);
      sKeys.put("layout/activity_my_work_0", R.layout.activity_my_work);
      sKeys.put("layout/activity_work_detail_0", R.layout.activity_work_detail);
      sKeys.put("layout/fragment_layout_0", R.layout.fragment_layout);
    }
  }
}
