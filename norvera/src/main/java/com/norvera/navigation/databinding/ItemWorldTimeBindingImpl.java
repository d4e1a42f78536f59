/*
 * Completes ItemWorldTimeBinding by mapping the layout's views into typed fields and copying the
 * entity's city and country names into them. setWordTimeData and invalidateAll both set bit 0x1 in
 * mDirtyFlags and request a rebind. executeBindings then resets the flags and writes the names.
 * The flags are only touched inside blocks synchronized on this, so setters and the binding pass
 * cannot overwrite each other's updates.
 */
package com.norvera.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvera.navigation.R;

/**
 * Concrete binding for item_world_time.
 */
public class ItemWorldTimeBindingImpl extends ItemWorldTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot in the bindings array; slot 0 belongs to the root, so mapBindings
        // sizes the array at 6. The casts in the private constructor rely on these exact slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.cityName, 2);
        sViewsWithIds.put(R.id.countryName, 3);
        sViewsWithIds.put(R.id.tcDate, 4);
        sViewsWithIds.put(R.id.tcTime, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemWorldTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWorldTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextClock) bindings[4]
            , (android.widget.TextClock) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first binding pass run even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since wordTimeData is the sole variable.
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
        // Example: BR.wordTimeData with a WorldTimeEntity or null is applied and returns true; a
        // mismatched type or a different id returns false and leaves the field unchanged.
        if (com.norvera.navigation.BR.wordTimeData == variableId && (variable instanceof com.norvera.navigation.data.model.datamodel.world_clock.WorldTimeEntity || variable == null)) {
            setWordTimeData((com.norvera.navigation.data.model.datamodel.world_clock.WorldTimeEntity) variable);
            return true;
        }
        return false;
    }

    public void setWordTimeData(@Nullable com.norvera.navigation.data.model.datamodel.world_clock.WorldTimeEntity mWordTimeData) {
        this.mWordTimeData = mWordTimeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before reading mWordTimeData: a set that lands mid-pass re-marks the bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.norvera.navigation.data.model.datamodel.world_clock.WorldTimeEntity data = mWordTimeData;
        // With null data, cityName and countryName keep their earlier text; tcDate and tcTime are
        // left alone.
        if (data != null) {
            cityName.setText(data.getCityName());
            countryName.setText(data.getCountryName());
        }
    }
    /**
     * Every bit starts set, so a new instance counts as dirty until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
