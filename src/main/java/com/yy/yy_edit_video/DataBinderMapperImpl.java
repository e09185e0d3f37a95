/*
 * Turns a layout resource id and the root view's tag into the matching data-binding class for five
 * activity layouts. It also offers the reverse lookups, from tag to layout id and from
 * binding-variable id to name. getDataBinder first maps the resource id to a local index 1 to 5
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then accepts the view only if its tag equals that layout's
 * "layout/<name>_0" string, and builds the binding. The static tables are filled once when the
 * class loads and only read after that. collectDependencies returns the mappers of three other
 * modules.
 */
package com.yy.yy_edit_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.databinding.ActivityChooseItemBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityDubbingBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityExtractAudioBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityPIPVideoBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityTrimVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYCHOOSEITEM = 1;

    private static final int LAYOUT_ACTIVITYDUBBING = 2;

    private static final int LAYOUT_ACTIVITYEXTRACTAUDIO = 3;

    private static final int LAYOUT_ACTIVITYPIPVIDEO = 4;

    private static final int LAYOUT_ACTIVITYTRIMVIDEO = 5;

    /**
     * Keys are R.layout ids and values are the local indexes above; the capacity matches the five
     * entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_item, LAYOUT_ACTIVITYCHOOSEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dubbing, LAYOUT_ACTIVITYDUBBING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_audio, LAYOUT_ACTIVITYEXTRACTAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p_i_p_video, LAYOUT_ACTIVITYPIPVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trim_video, LAYOUT_ACTIVITYTRIMVIDEO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_dubbing gives 2 and takes the dubbing case; any id not
        // put in the static block gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose root view has no tag is an error, not a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHOOSEITEM: {
                    // Only the exact "_0" tag string builds the binding; any other tag for this
                    // layout throws instead of binding the wrong view tree.
                    if("layout/activity_choose_item_0".equals(tag)) {
                        return new ActivityChooseItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDUBBING: {
                    if("layout/activity_dubbing_0".equals(tag)) {
                        return new ActivityDubbingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dubbing is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXTRACTAUDIO: {
                    if("layout/activity_extract_audio_0".equals(tag)) {
                        return new ActivityExtractAudioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_extract_audio is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPIPVIDEO: {
                    if("layout/activity_p_i_p_video_0".equals(tag)) {
                        return new ActivityPIPVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_p_i_p_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRIMVIDEO: {
                    if("layout/activity_trim_video_0".equals(tag)) {
                        return new ActivityTrimVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
                }
            }
        }
        // Null here means the layout id is not one of the five.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout with a tagged first view
            // this method still reaches return null, so its only outcomes are null or the
            // missing-tag exception.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, which is the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // This is the reverse of the tag check in getDataBinder: "layout/activity_trim_video_0"
        // gives R.layout.activity_trim_video, and any other string gives null and then 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 7.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.yy.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding-variable ids 0 to 7 and their names; id 0 is "_all".
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "dubbingHandler");
            sKeys.put(2, "itemEventHandler");
            sKeys.put(3, "model");
            sKeys.put(4, "pipHandler");
            sKeys.put(5, "trimHandler");
            sKeys.put(6, "videoHandler");
            sKeys.put(7, "viewHolder");
        }
    }

    /**
     * The keys are exactly the tag strings that getDataBinder accepts, so a tag that passes there
     * resolves here as well.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_choose_item_0", R.layout.activity_choose_item);
            sKeys.put("layout/activity_dubbing_0", R.layout.activity_dubbing);
            sKeys.put("layout/activity_extract_audio_0", R.layout.activity_extract_audio);
            sKeys.put("layout/activity_p_i_p_video_0", R.layout.activity_p_i_p_video);
            sKeys.put("layout/activity_trim_video_0", R.layout.activity_trim_video);
        }
    }
}
