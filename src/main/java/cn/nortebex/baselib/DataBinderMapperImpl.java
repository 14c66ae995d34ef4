/*
 * Maps this library's three data-bound layouts to their binding classes for the data binding
 * runtime. getDataBinder turns a resource layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact expected string
 * and builds the matching Impl. getLayoutId goes the other way, from a tag string back to the
 * resource id, and convertBrIdToString turns BR ids into names. collectDependencies returns the
 * base adapters mapper so its bindings are reachable too.
 */
package cn.nortebex.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.nortebex.baselib.databinding.ActivityBaseListBindingImpl;
import cn.nortebex.baselib.databinding.FragmentBaseListBindingImpl;
import cn.nortebex.baselib.databinding.LayoutPlaceholderLoadingBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * mean the layout is not one of these three.
   */
  private static final int LAYOUT_ACTIVITYBASELIST = 1;

  private static final int LAYOUT_FRAGMENTBASELIST = 2;

  private static final int LAYOUT_LAYOUTPLACEHOLDERLOADING = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.nortebex.baselib.R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.nortebex.baselib.R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.nortebex.baselib.R.layout.layout_placeholder_loading, LAYOUT_LAYOUTPLACEHOLDERLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module is absent, so get yields 0, this block is skipped
    // and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched against the expected string, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELIST: {
          // Only this exact tag is accepted; any other tag on a view inflated from this layout id
          // throws IllegalArgumentException, so a mismatched binding is never built.
          if ("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIST: {
          if ("layout/fragment_base_list_0".equals(tag)) {
            return new FragmentBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLACEHOLDERLOADING: {
          if ("layout/layout_placeholder_loading_0".equals(tag)) {
            return new LayoutPlaceholderLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_placeholder_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has multiple roots, so an empty array and a filled one both give null.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from InnerLayoutIdLookup, gives 0, the same not-found value that
    // getDataBinder treats as foreign.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 3 gives null, because SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Exactly one dependency mapper is returned, which is why the list capacity is 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first access, so each table is built only when a
   * lookup first needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "delegate");
      sKeys.put(2, "fragment");
      sKeys.put(3, "activity");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder accepts, and values are the matching layout
   * resource ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_base_list_0", cn.nortebex.baselib.R.layout.activity_base_list);
      sKeys.put("layout/fragment_base_list_0", cn.nortebex.baselib.R.layout.fragment_base_list);
      sKeys.put("layout/layout_placeholder_loading_0", cn.nortebex.baselib.R.layout.layout_placeholder_loading);
    }
  }
}
