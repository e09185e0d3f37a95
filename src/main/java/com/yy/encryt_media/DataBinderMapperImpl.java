/*
 * Resolves the private-space module's two layouts to their binding classes for the data binding
 * library. getDataBinder turns a global layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds the binding.
 * getLayoutId maps a tag back to its layout id. collectDependencies lists the mappers of the other
 * modules, which lets layouts that are not found here resolve elsewhere.
 */
package com.yy.encryt_media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.encryt_media.databinding.FragmentEncrtptionBindingImpl;
import com.yy.encryt_media.databinding.FragmentEncryptionHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the private-space module's layout ids to their binding classes. Other modules are reached
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder reads 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTENCRTPTION = 1;
  private static final int LAYOUT_FRAGMENTENCRYPTIONHOME = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.encryt_media.R.layout.fragment_encrtption, LAYOUT_FRAGMENTENCRTPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yy.encryt_media.R.layout.fragment_encryption_home, LAYOUT_FRAGMENTENCRYPTIONHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout variant, so the method throws here
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTENCRTPTION: {
          // Only the exact _0 tag is accepted. Any other tag under this layout id throws, and the
          // exception names the tag it received.
          if ("layout/fragment_encrtption_0".equals(tag)) {
            return new FragmentEncrtptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_encrtption is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENCRYPTIONHOME: {
          if ("layout/fragment_encryption_home_0".equals(tag)) {
            return new FragmentEncryptionHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_encryption_home is invalid. Received: " + tag);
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same value that getDataBinder treats as "not this module".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.yy.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only id 0, the catch-all "_all", is registered, so convertBrIdToString returns null for
      // every other id.
      sKeys.put(0, "_all");

    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_encrtption_0", com.yy.encryt_media.R.layout.fragment_encrtption);
      sKeys.put("layout/fragment_encryption_home_0", com.yy.encryt_media.R.layout.fragment_encryption_home);
    }
  }
}
