/*
 * Binds the activity_voice_route layout. inflate builds the view tree under a RelativeLayout root,
 * and bind resolves five required views beneath it, wrapping the banner in a nested binding. bind
 * checks ids in alphabetical field order and throws on the first one missing. Otherwise the
 * private constructor stores each view in a final field that never changes.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvera.navigation.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityVoiceRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayoutBinding bannerVoice;

  @NonNull
  public final FloatingActionButton navigationVoice;

  @NonNull
  public final ImageView voiceCurrentLocation;

  @NonNull
  public final MapView voiceMapView;

  @NonNull
  public final FloatingActionButton voiceSearchBtn;

  private ActivityVoiceRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayoutBinding bannerVoice, @NonNull FloatingActionButton navigationVoice,
      @NonNull ImageView voiceCurrentLocation, @NonNull MapView voiceMapView,
      @NonNull FloatingActionButton voiceSearchBtn) {
    this.rootView = rootView;
    this.bannerVoice = bannerVoice;
    this.navigationVoice = navigationVoice;
    this.voiceCurrentLocation = voiceCurrentLocation;
    this.voiceMapView = voiceMapView;
    this.voiceSearchBtn = voiceSearchBtn;
  }

  /**
   * Declared as RelativeLayout, narrower than the interface's View, so callers get the root's own
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, and the layout_ attributes on the layout's top
    // element have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the inflated root rather than parent; attaching is done by
    // addView only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRouteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.banner_voice;
      View bannerVoice = ViewBindings.findChildViewById(rootView, id);
      if (bannerVoice == null) {
        break missingId;
      }
      // The nested binding is built as soon as the banner view is found, before navigation_voice
      // or any later id is checked.
      BannerLayoutBinding binding_bannerVoice = BannerLayoutBinding.bind(bannerVoice);

      id = R.id.navigation_voice;
      FloatingActionButton navigationVoice = ViewBindings.findChildViewById(rootView, id);
      if (navigationVoice == null) {
        break missingId;
      }

      id = R.id.voiceCurrentLocation;
      ImageView voiceCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (voiceCurrentLocation == null) {
        break missingId;
      }

      id = R.id.voiceMapView;
      MapView voiceMapView = ViewBindings.findChildViewById(rootView, id);
      if (voiceMapView == null) {
        break missingId;
      }

      id = R.id.voiceSearchBtn;
      FloatingActionButton voiceSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchBtn == null) {
        break missingId;
      }

      return new ActivityVoiceRouteBinding((RelativeLayout) rootView, binding_bannerVoice,
          navigationVoice, voiceCurrentLocation, voiceMapView, voiceSearchBtn);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // view that failed; if voiceMapView was the first one missing, it ends with
    // com.norvera.navigation:id/voiceMapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
