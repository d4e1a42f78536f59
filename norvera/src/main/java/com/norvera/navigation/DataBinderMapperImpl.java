/*
 * Maps this module's nine data-bound layouts to their generated binding classes and converts
 * between layout ids, root-view tags and binding variable names. getDataBinder first turns an
 * R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag before building the matching binding. getLayoutId works in the other direction, from
 * a tag string to an R.layout id. collectDependencies returns the base adapters mapper as this
 * mapper's one dependency.
 */
package com.norvera.navigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvera.navigation.databinding.ActivityCompassBindingImpl;
import com.norvera.navigation.databinding.ActivityCurrentLocationBindingImpl;
import com.norvera.navigation.databinding.ActivityFamousPlaceDetailBindingImpl;
import com.norvera.navigation.databinding.ActivityRouteFinderBindingImpl;
import com.norvera.navigation.databinding.ActivityTimeZoneBindingImpl;
import com.norvera.navigation.databinding.ActivityWorldClockBindingImpl;
import com.norvera.navigation.databinding.DialogDateTimeBindingImpl;
import com.norvera.navigation.databinding.ItemTimeZoneBindingImpl;
import com.norvera.navigation.databinding.ItemWorldTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCOMPASS = 1;

  private static final int LAYOUT_ACTIVITYCURRENTLOCATION = 2;

  private static final int LAYOUT_ACTIVITYFAMOUSPLACEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYROUTEFINDER = 4;

  private static final int LAYOUT_ACTIVITYTIMEZONE = 5;

  private static final int LAYOUT_ACTIVITYWORLDCLOCK = 6;

  private static final int LAYOUT_DIALOGDATETIME = 7;

  private static final int LAYOUT_ITEMTIMEZONE = 8;

  private static final int LAYOUT_ITEMWORLDTIME = 9;

  /**
   * Sized for the nine layouts and filled once, by the static block below, when the class is first
   * loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvera.navigation.R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvera.navigation.R.layout.activity_current_location, LAYOUT_ACTIVITYCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvera.navigation.R.layout.activity_famous_place_detail, LAYOUT_ACTIVITYFAMOUSPLACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvera.navigation.R.layout.activity_route_finder, LAYOUT_ACTIVITYROUTEFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvera.navigation.R.layout.activity_time_zone, LAYOUT_ACTIVITYTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvera.navigation.R.layout.activity_world_clock, LAYOUT_ACTIVITYWORLDCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvera.navigation.R.layout.dialog_date_time, LAYOUT_DIALOGDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvera.navigation.R.layout.item_time_zone, LAYOUT_ITEMTIMEZONE);
    // The unqualified R here resolves to com.norvera.navigation.R, the same class the fully
    // qualified lines above use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_time, LAYOUT_ITEMWORLDTIME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, for example a layout from another module, so
    // the method skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must be "layout/<name>_0" for its layout. A null tag throws
      // RuntimeException, and any other string throws IllegalArgumentException naming the tag that
      // was received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPASS: {
          // Example: R.layout.activity_compass maps to code 1, and with the tag
          // "layout/activity_compass_0" it builds an ActivityCompassBindingImpl.
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENTLOCATION: {
          if ("layout/activity_current_location_0".equals(tag)) {
            return new ActivityCurrentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_current_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMOUSPLACEDETAIL: {
          if ("layout/activity_famous_place_detail_0".equals(tag)) {
            return new ActivityFamousPlaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_famous_place_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTEFINDER: {
          if ("layout/activity_route_finder_0".equals(tag)) {
            return new ActivityRouteFinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_finder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEZONE: {
          if ("layout/activity_time_zone_0".equals(tag)) {
            return new ActivityTimeZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORLDCLOCK: {
          if ("layout/activity_world_clock_0".equals(tag)) {
            return new ActivityWorldClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_world_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATETIME: {
          if ("layout/dialog_date_time_0".equals(tag)) {
            return new DialogDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEZONE: {
          if ("layout/item_time_zone_0".equals(tag)) {
            return new ItemTimeZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDTIME: {
          if ("layout/item_world_time_0".equals(tag)) {
            return new ItemWorldTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_time is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is read only when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so for a known id with a non-null tag the method falls through
      // to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_time_zone_0" gives R.layout.item_time_zone. The Integer is unboxed
    // only after the null check, because unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names, with 0 reserved for "_all". As a nested holder, it
   * is initialized only when convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "time_zone_data");
      sKeys.put(2, "word_time_data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each layout's tag string back to its R.layout id. It is the reverse of the tags checked
     * in getDataBinder and is initialized on the first call to getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_compass_0", com.norvera.navigation.R.layout.activity_compass);
      sKeys.put("layout/activity_current_location_0", com.norvera.navigation.R.layout.activity_current_location);
      sKeys.put("layout/activity_famous_place_detail_0", com.norvera.navigation.R.layout.activity_famous_place_detail);
      sKeys.put("layout/activity_route_finder_0", com.norvera.navigation.R.layout.activity_route_finder);
      sKeys.put("layout/activity_time_zone_0", com.norvera.navigation.R.layout.activity_time_zone);
      sKeys.put("layout/activity_world_clock_0", com.norvera.navigation.R.layout.activity_world_clock);
      sKeys.put("layout/dialog_date_time_0", com.norvera.navigation.R.layout.dialog_date_time);
      sKeys.put("layout/item_time_zone_0", com.norvera.navigation.R.layout.item_time_zone);
      sKeys.put("layout/item_world_time_0", R.layout.item_world_time);
    }
  }
}
