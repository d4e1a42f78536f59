/*
 * Concrete binding for activity_famous_place_detail: it finds the map view and two buttons by id,
 * hands them to the base class, and keeps only a dirty flag because the layout declares no
 * variables. The static sViewsWithIds table gives each id a slot, and mapBindings fills a
 * four-slot array from the inflated tree. The private constructor casts slots 1 to 3 into the base
 * fields and slot 0 into the root RelativeLayout, then calls invalidateAll.
 */
package com.norvera.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvera.navigation.R;

/**
 * Concrete binding for activity_famous_place_detail.
 */
public class ActivityFamousPlaceDetailBindingImpl extends ActivityFamousPlaceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor: 1 map view, 2 famousInfo, 3
        // famousTilt.
        sViewsWithIds.put(R.id.famousDetailMapView, 1);
        sViewsWithIds.put(R.id.famousInfo, 2);
        sViewsWithIds.put(R.id.famousTilt, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFamousPlaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFamousPlaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the lookup tag that mapBindings relied on.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and asks for a rebind, so the first pass runs once it is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because nothing here is observed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the dirty flag is written under the same monitor by invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
