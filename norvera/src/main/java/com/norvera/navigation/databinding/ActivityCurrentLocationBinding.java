/*
 * Declares the typed view fields for the activity_current_location layout under the data binding
 * library, along with the static ways to create them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID. Each
 * passes either an explicit binding component or DataBindingUtil.getDefaultComponent(). The
 * concrete subclass, ActivityCurrentLocationBindingImpl, supplies the field values through this
 * class's protected constructor.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvera.navigation.R;
import com.mapbox.mapboxsdk.maps.MapView;

public abstract class ActivityCurrentLocationBinding extends ViewDataBinding {
    /**
     * The only nullable field: the subclass passes null when the layout has no view for the
     * included banner, and otherwise a BannerLayoutBinding bound to that view.
     */
    @Nullable
    public final BannerLayoutBinding bannerCurrentLocation;

    @NonNull
    public final FloatingActionButton copyCurrentLocation;

    @NonNull
    public final ImageView currentCurrentLocation;

    @NonNull
    public final TextView currentLatitude;

    @NonNull
    public final LinearLayout currentLayout;

    @NonNull
    public final MapView currentLocationMapView;

    @NonNull
    public final TextView currentLocationNameTextView;

    @NonNull
    public final TextView currentLongitude;

    @NonNull
    public final FloatingActionButton shareCurrentLocation;

    /**
     * Only subclasses call this; the first three arguments go straight to ViewDataBinding, and the
     * rest fill the final fields once.
     */
    protected ActivityCurrentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerLayoutBinding bannerCurrentLocation, FloatingActionButton copyCurrentLocation,
            ImageView currentCurrentLocation, TextView currentLatitude, LinearLayout currentLayout,
            MapView currentLocationMapView, TextView currentLocationNameTextView, TextView currentLongitude,
            FloatingActionButton shareCurrentLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerCurrentLocation = bannerCurrentLocation;
        this.copyCurrentLocation = copyCurrentLocation;
        this.currentCurrentLocation = currentCurrentLocation;
        this.currentLatitude = currentLatitude;
        this.currentLayout = currentLayout;
        this.currentLocationMapView = currentLocationMapView;
        this.currentLocationNameTextView = currentLocationNameTextView;
        this.currentLongitude = currentLongitude;
        this.shareCurrentLocation = shareCurrentLocation;
    }

    public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component was set as the default through DataBindingUtil, which may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout by ID and returns the binding it creates for it;
        // attachToRoot has the usual LayoutInflater meaning.
        return ViewDataBinding.<ActivityCurrentLocationBinding>inflateInternal(inflater, R.layout.activity_current_location, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return ViewDataBinding.<ActivityCurrentLocationBinding>inflateInternal(inflater, R.layout.activity_current_location, null, false, component);
    }

    public static ActivityCurrentLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCurrentLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind inherited from ViewDataBinding returns the base type, so the cast relies
        // on the layout ID selecting this layout's binding class.
        return (ActivityCurrentLocationBinding)bind(component, view, R.layout.activity_current_location);
    }
}
