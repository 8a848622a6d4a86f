/*
 * Resolves layout bindings by asking a chain of mappers in order and returning the first answer
 * that is not null or zero. The constructor seeds the chain with the app's own mapper, and
 * addMapper pulls in each mapper's dependencies. When no mapper answers, each lookup calls
 * loadFeatures to load mappers listed by class name, then retries if anything new was added.
 */
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Mapper classes already added, so mMappers holds at most one instance per class.
   */
  public Set<Class<? extends DataBinderMapper>> mExistingMappers;
  public List<DataBinderMapper> mMappers;
  public List<String> mFeatureBindingMappers;

  public DataBinderMapperImpl() {
    mExistingMappers = new HashSet<Class<? extends DataBinderMapper>>();
    // Copy-on-write lists let lookups iterate while loadFeatures adds mappers or removes names.
    mMappers = new CopyOnWriteArrayList<>();
    mFeatureBindingMappers = new CopyOnWriteArrayList<>();
    addMapper(new com.ralmerio.avnc.DataBinderMapperImpl());
  }

  public void addMapper(DataBinderMapper mapper) {
    Class<? extends DataBinderMapper> mapperClass = mapper.getClass();
    // The class is recorded before recursing, so a dependency cycle or a repeated class stops here
    // instead of looping.
    if (mExistingMappers.add(mapperClass)) {
      mMappers.add(mapper);
      List<DataBinderMapper> dependencies = mapper.collectDependencies();
      for (DataBinderMapper dependency : dependencies) {
        addMapper(dependency);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for(DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(component, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    // Retry only when loadFeatures added a mapper; each success removes a name, so the recursion
    // ends.
    if (loadFeatures()) {
      return getDataBinder(component, view, layoutId);
    }
    return null;
  }

  public final boolean loadFeatures() {
    boolean loadedNew = false;
    for(String mapperName : mFeatureBindingMappers) {
      try {
        Class<?> aClass = Class.forName(mapperName);
        // A name whose class is not found, or is not a mapper, stays in the list and is tried
        // again on the next call.
        if (DataBinderMapper.class.isAssignableFrom(aClass)) {
          DataBinderMapper mapper = (DataBinderMapper) aClass.newInstance();
          addMapper(mapper);
          // Removing inside the loop is allowed because the iterator walks a snapshot of the
          // copy-on-write list.
          mFeatureBindingMappers.remove(mapperName);
          loadedNew = true;
        }
      } catch(ClassNotFoundException e) {
      } catch(IllegalAccessException e) {
        Log.e("MergedDataBinderMapper", "unable to add feature mapper for " + mapperName, e);
      } catch(InstantiationException e) {
        Log.e("MergedDataBinderMapper", "unable to add feature mapper for " + mapperName, e);
      }
    }
    return loadedNew;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for(DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(component, views, layoutId);
      if (result != null) {
        return result;
      }
    }
    if (loadFeatures()) {
      return getDataBinder(component, views, layoutId);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for(DataBinderMapper mapper : mMappers) {
      int result = mapper.getLayoutId(tag);
      // Zero means this mapper does not know the tag.
      if (result != 0) {
        return result;
      }
    }
    if (loadFeatures()) {
      return getLayoutId(tag);
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for(DataBinderMapper mapper : mMappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    if (loadFeatures()) {
      return convertBrIdToString(id);
    }
    return null;
  }
}
