/*
 * Concrete route finder binding that resolves the layout's views by id and passes them to the
 * abstract parent. A static table maps each view id to a slot in the array that mapBindings fills,
 * and slot 0 holds the root RelativeLayout. The binding declares no variables and observes no
 * fields. Its dirty-flag cycle therefore only marks a pass as pending in invalidateAll and clears
 * the flag in executeBindings.
 */
package com.norvera.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvera.navigation.R;

public class ActivityRouteFinderBindingImpl extends ActivityRouteFinderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. For example, search_route_layout goes to
        // slot 1, and bindings[1] later becomes searchRouteLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_route_layout, 1);
        sViewsWithIds.put(R.id.current_location_edit_text, 2);
        sViewsWithIds.put(R.id.routeFinderCurrentVoice, 3);
        sViewsWithIds.put(R.id.destination_location_edit_text, 4);
        sViewsWithIds.put(R.id.routeFinderdestinationVoice, 5);
        sViewsWithIds.put(R.id.search_route, 6);
        sViewsWithIds.put(R.id.distanceText, 7);
        sViewsWithIds.put(R.id.durationText, 8);
        sViewsWithIds.put(R.id.route_finder_current_location, 9);
        sViewsWithIds.put(R.id.route_finder_map_view, 10);
        sViewsWithIds.put(R.id.navigation_route, 11);
        sViewsWithIds.put(R.id.save_route, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRouteFinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root at slot 0 plus the twelve id-mapped views. sIncludes is
        // null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRouteFinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order of the parent constructor decides which field receives which slot.
        // For example, bindings[11] feeds navigationRoute, and bindings[6] feeds searchRoute.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag the inflated root carried; setRootTag then records this binding on the
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag written here; any nonzero value counts as a pending pass.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before scheduling, so hasPendingBindings already reports true once the
        // pass is queued.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every field id.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
