/*
 * Module mappers are added in the constructor's order, each one followed depth-first by its
 * dependencies, and every lookup walks that list and returns the first answer it finds. A mapper
 * whose class is already in the list is skipped, so a module named both directly and as another
 * module's dependency is asked only once. Because of the order, if two mappers know the same
 * layout, the earlier one wins.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-level mapper that DataBindingUtil asks: it holds every module's mapper, with the mappers
 * each one lists in collectDependencies, once each, and asks them in turn.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the lookup order: each mapper comes right before the dependencies it brought in that
   * were not already present.
   */
  public final List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();

  public DataBinderMapperImpl() {
    addMapper(new com.yy.tool.DataBinderMapperImpl());
    addMapper(new com.yy.yy_edit_video.DataBinderMapperImpl());
    addMapper(new com.ja.eoito.DataBinderMapperImpl());
    addMapper(new com.miriria.module_login_register.DataBinderMapperImpl());
  }

  public void addMapper(DataBinderMapper mapper) {
    for (DataBinderMapper existing : mappers) {
      // The check compares exact classes, not equals. This stops recursion on dependency cycles:
      // if A lists B and B lists A, the second visit to A returns here.
      if (existing.getClass() == mapper.getClass()) {
        return;
      }
    }
    mappers.add(mapper);
    // Dependencies are added after their owner, so the owner is asked first. For example, adding A
    // with dependency B gives [A, B], and a later addMapper(B) returns at once.
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding result = mapper.getDataBinder(component, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding result = mapper.getDataBinder(component, views, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mappers) {
      int result = mapper.getLayoutId(tag);
      // Zero means the mapper does not know the tag, so it is also what this method returns when
      // no mapper knows it.
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
