/*
 * Concrete binding for activity_current_location. A static table maps nine child view IDs to slots
 * in the array that mapBindings fills from the inflated tree. The private constructor hands each
 * slot, cast to its field type, to the abstract parent. No variables are bound, so invalidateAll
 * only sets one dirty bit and executeBindings clears it again.
 */
package com.norvera.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvera.navigation.R;

public class ActivityCurrentLocationBindingImpl extends ActivityCurrentLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are array slots 1 to 9; slot 0 is left for the RelativeLayout root, which is
        // why mapBindings is asked for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_current_location, 1);
        sViewsWithIds.put(R.id.currentCurrentLocation, 2);
        sViewsWithIds.put(R.id.currentLocationMapView, 3);
        sViewsWithIds.put(R.id.currentLayout, 4);
        sViewsWithIds.put(R.id.currentLocationNameTextView, 5);
        sViewsWithIds.put(R.id.currentLatitude, 6);
        sViewsWithIds.put(R.id.currentLongitude, 7);
        sViewsWithIds.put(R.id.shareCurrentLocation, 8);
        sViewsWithIds.put(R.id.copyCurrentLocation, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCurrentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCurrentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner slot holds the included layout's root view, so it is wrapped with
        // BannerLayoutBinding.bind when present and passed as null when not.
        super(bindingComponent, root, 0
            , bindings[1] != null ? BannerLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view once mapBindings has finished using it to place the view
        // in slot 0.
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Sets the dirty flag and requests a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
