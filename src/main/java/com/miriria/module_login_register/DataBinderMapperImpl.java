/*
 * Maps this module's data-binding layout to its generated binding class. The single layout,
 * activity_guide_vip, gets local case 1 in INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder checks the
 * root view's tag before it builds ActivityGuideVipBindingImpl. collectDependencies returns the
 * mappers of the libraries and modules this one builds on. getLayoutId and convertBrIdToString do
 * the reverse lookups: from a tag string to a layout id, and from a BR id to its name.
 */
package com.miriria.module_login_register;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miriria.module_login_register.databinding.ActivityGuideVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an id that is not in the table, so getDataBinder treats any
     * value of 0 or less as a layout that does not belong to this module.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_vip, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.miriria.module_vip.DataBinderMapperImpl());
        result.add(new com.yy.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A view without a tag did not come from a processed binding layout, so this throws
        // instead of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                // Any tag other than this exact string throws instead of returning null, so a
                // mismatched view fails loudly.
                if ("layout/activity_guide_vip_0".equals(tag)) {
                    return new ActivityGuideVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide_vip is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here binds several root views, so this overload only checks the first view for
        // a missing tag and otherwise returns null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag gives 0, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP
        // uses.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 3.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "itemEventHandler");
            sKeys.put(2, "model");
            sKeys.put(3, "viewHolder");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/activity_guide_vip_0", R.layout.activity_guide_vip);
        }
    }
}
