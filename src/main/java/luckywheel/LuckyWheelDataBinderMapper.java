/*
 * Connects the lucky_wheel_layout resource to its generated binding class for Android data
 * binding. LAYOUT_IDS turns a resource id into a local constant, getDataBinder checks the root
 * view's tag before building LuckyWheelLayoutBinding, and getLayoutId turns that same tag string
 * back into the resource id. collectDependencies passes lookups for other layouts to the
 * base-adapters mapper. The two private inner classes hold the tag and binding-id tables, which
 * their static initializers fill when each class is first used.
 */
package luckywheel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.obvarex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import luckywheel.databinding.LuckyWheelLayoutBinding;

public class LuckyWheelDataBinderMapper extends DataBinderMapper {
  public static final int LAYOUT_LUCKYWHEELLAYOUT = 1;

  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.lucky_wheel_layout, LAYOUT_LUCKYWHEELLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so every layout except
    // lucky_wheel_layout skips the tag check and ends at the null return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LUCKYWHEELLAYOUT: {
          // The tag must match this exact string; a tag from any other layout or variant throws
          // instead of returning null.
          if("layout/lucky_wheel_layout_0".equals(tag)) {
            return new LuckyWheelLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lucky_wheel_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and whatever the layout, this overload finishes by
      // returning null.
      final Object tag = view[0].getTag();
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag maps to 0, the same no-match value that the SparseIntArray lookups use.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list holding a new DataBinderMapperImpl instance on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Binding id 0 is the only entry, so convertBrIdToString returns null for any other id,
      // because SparseArray.get yields null for a missing key.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/lucky_wheel_layout_0", R.layout.lucky_wheel_layout);
    }
  }
}
