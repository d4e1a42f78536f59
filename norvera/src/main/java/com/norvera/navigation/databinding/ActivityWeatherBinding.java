/*
 * Collects the 41 required child views of the activity_weather layout, plus its ConstraintLayout
 * root, into final fields, so callers read them without repeated findViewById calls. inflate
 * builds the tree from the layout and passes its root to bind. bind resolves each id in
 * alphabetical field order, stops at the first id it cannot find and throws naming it, and
 * otherwise hands all views to the private constructor in one call. Six groups of fields share one
 * shape: a ConstraintLayout card with a heading TextView, an ImageView and a value TextView, for
 * cloudiness, humidity, pressure, UV index, visibility and wind.
 */
package com.norvera.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.navigation.R;

public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that class; getRoot returns this
   * narrower type, so callers need no cast of their own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of the six card views; the binding keeps each card and its heading, image and value as
   * separate fields with no link between them, so each one is read or changed on its own.
   */
  @NonNull
  public final ConstraintLayout cloudinessCard;

  @NonNull
  public final TextView cloudinessHeading;

  @NonNull
  public final ImageView cloudinessImg;

  @NonNull
  public final TextView cloudinessValueTV;

  @NonNull
  public final TextView currentLocationName;

  @NonNull
  public final TextView currentTempTv;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view found under currentWeatherImg
   * must be an AppCompatImageView or bind fails its cast.
   */
  @NonNull
  public final AppCompatImageView currentWeatherImg;

  @NonNull
  public final TextView currentWeatherStatus;

  /**
   * A TextView of its own, apart from the pressure card's value view; bind finds it by its own id,
   * and so it is with seaLevelPressure.
   */
  @NonNull
  public final TextView groundLevelPressure;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final ConstraintLayout humidityCard;

  @NonNull
  public final TextView humidityHeading;

  @NonNull
  public final ImageView humidityImg;

  @NonNull
  public final TextView humidityValueTV;

  @NonNull
  public final TextView pleaseWaitTV;

  @NonNull
  public final ConstraintLayout pressureCard;

  @NonNull
  public final TextView pressureHeading;

  @NonNull
  public final ImageView pressureImg;

  @NonNull
  public final TextView pressureValueTV;

  /**
   * bind only finds the list; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * One of two ProgressBar fields, the other being tempProgress; both are found by id like any
   * other view, and the binding never changes their visibility.
   */
  @NonNull
  public final ProgressBar recyclerviewProgress;

  @NonNull
  public final TextView seaLevelPressure;

  /**
   * Typed as EditText, so callers can read and change its text without a cast.
   */
  @NonNull
  public final EditText searchEditText;

  /**
   * An ImageView separate from searchEditText; nothing in the binding connects the two.
   */
  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TextView sevenDays;

  @NonNull
  public final ProgressBar tempProgress;

  @NonNull
  public final TextView tempWaitTV;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView uvHeading;

  @NonNull
  public final ImageView uvImg;

  @NonNull
  public final ConstraintLayout uvIndexCard;

  @NonNull
  public final TextView uvIndexValueTV;

  @NonNull
  public final ConstraintLayout visibilityCard;

  @NonNull
  public final TextView visibilityHeading;

  @NonNull
  public final ImageView visibilityImg;

  @NonNull
  public final TextView visibilityValueTV;

  @NonNull
  public final ConstraintLayout windCard;

  @NonNull
  public final TextView windHeading;

  @NonNull
  public final ImageView windImg;

  @NonNull
  public final TextView windValueTV;

  /**
   * Takes all 42 views positionally, and many neighbouring parameters share a type, such as the
   * runs of TextView. Swapping two same-typed arguments at the call in bind still compiles and
   * silently puts the wrong view in a field.
   */
  private ActivityWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cloudinessCard, @NonNull TextView cloudinessHeading,
      @NonNull ImageView cloudinessImg, @NonNull TextView cloudinessValueTV,
      @NonNull TextView currentLocationName, @NonNull TextView currentTempTv,
      @NonNull AppCompatImageView currentWeatherImg, @NonNull TextView currentWeatherStatus,
      @NonNull TextView groundLevelPressure, @NonNull ConstraintLayout homeLayout,
      @NonNull ConstraintLayout humidityCard, @NonNull TextView humidityHeading,
      @NonNull ImageView humidityImg, @NonNull TextView humidityValueTV,
      @NonNull TextView pleaseWaitTV, @NonNull ConstraintLayout pressureCard,
      @NonNull TextView pressureHeading, @NonNull ImageView pressureImg,
      @NonNull TextView pressureValueTV, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar recyclerviewProgress, @NonNull TextView seaLevelPressure,
      @NonNull EditText searchEditText, @NonNull ImageView searchImage,
      @NonNull ConstraintLayout searchView, @NonNull TextView sevenDays,
      @NonNull ProgressBar tempProgress, @NonNull TextView tempWaitTV,
      @NonNull ConstraintLayout top, @NonNull TextView uvHeading, @NonNull ImageView uvImg,
      @NonNull ConstraintLayout uvIndexCard, @NonNull TextView uvIndexValueTV,
      @NonNull ConstraintLayout visibilityCard, @NonNull TextView visibilityHeading,
      @NonNull ImageView visibilityImg, @NonNull TextView visibilityValueTV,
      @NonNull ConstraintLayout windCard, @NonNull TextView windHeading,
      @NonNull ImageView windImg, @NonNull TextView windValueTV) {
    // Every field is final and assigned exactly once here, so a binding never mixes views from two
    // inflations.
    this.rootView = rootView;
    this.cloudinessCard = cloudinessCard;
    this.cloudinessHeading = cloudinessHeading;
    this.cloudinessImg = cloudinessImg;
    this.cloudinessValueTV = cloudinessValueTV;
    this.currentLocationName = currentLocationName;
    this.currentTempTv = currentTempTv;
    this.currentWeatherImg = currentWeatherImg;
    this.currentWeatherStatus = currentWeatherStatus;
    this.groundLevelPressure = groundLevelPressure;
    this.homeLayout = homeLayout;
    this.humidityCard = humidityCard;
    this.humidityHeading = humidityHeading;
    this.humidityImg = humidityImg;
    this.humidityValueTV = humidityValueTV;
    this.pleaseWaitTV = pleaseWaitTV;
    this.pressureCard = pressureCard;
    this.pressureHeading = pressureHeading;
    this.pressureImg = pressureImg;
    this.pressureValueTV = pressureValueTV;
    this.recyclerView = recyclerView;
    this.recyclerviewProgress = recyclerviewProgress;
    this.seaLevelPressure = seaLevelPressure;
    this.searchEditText = searchEditText;
    this.searchImage = searchImage;
    this.searchView = searchView;
    this.sevenDays = sevenDays;
    this.tempProgress = tempProgress;
    this.tempWaitTV = tempWaitTV;
    this.top = top;
    this.uvHeading = uvHeading;
    this.uvImg = uvImg;
    this.uvIndexCard = uvIndexCard;
    this.uvIndexValueTV = uvIndexValueTV;
    this.visibilityCard = visibilityCard;
    this.visibilityHeading = visibilityHeading;
    this.visibilityImg = visibilityImg;
    this.visibilityValueTV = visibilityValueTV;
    this.windCard = windCard;
    this.windHeading = windHeading;
    this.windImg = windImg;
    this.windValueTV = windValueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; the binding never inflates again.
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the returned root is detached, and the layout_
    // attributes on the layout's top element have no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, the inflater would return
    // parent rather than the inflated root, and bind would then search and cast the wrong view.
    // parent is still passed so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets each of the 41 checks leave with a single break while id still holds
    // the value that failed; only the return inside the block skips the error path below.
    missingId: {
      // Checks run in alphabetical field order, so the error names the alphabetically first
      // missing id, not the first one in the XML; with both tempProgress and cloudinessCard
      // absent, cloudinessCard is reported.
      id = R.id.cloudinessCard;
      // The lookup's generic result is cast to ConstraintLayout on assignment, so a view with this
      // id but another class throws ClassCastException here rather than taking the missing-view
      // path.
      ConstraintLayout cloudinessCard = ViewBindings.findChildViewById(rootView, id);
      if (cloudinessCard == null) {
        break missingId;
      }

      id = R.id.cloudinessHeading;
      TextView cloudinessHeading = ViewBindings.findChildViewById(rootView, id);
      if (cloudinessHeading == null) {
        break missingId;
      }

      id = R.id.cloudinessImg;
      ImageView cloudinessImg = ViewBindings.findChildViewById(rootView, id);
      if (cloudinessImg == null) {
        break missingId;
      }

      id = R.id.cloudinessValueTV;
      TextView cloudinessValueTV = ViewBindings.findChildViewById(rootView, id);
      if (cloudinessValueTV == null) {
        break missingId;
      }

      id = R.id.currentLocationName;
      TextView currentLocationName = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationName == null) {
        break missingId;
      }

      id = R.id.currentTempTv;
      TextView currentTempTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTempTv == null) {
        break missingId;
      }

      id = R.id.currentWeatherImg;
      AppCompatImageView currentWeatherImg = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherImg == null) {
        break missingId;
      }

      id = R.id.currentWeatherStatus;
      TextView currentWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherStatus == null) {
        break missingId;
      }

      id = R.id.groundLevelPressure;
      TextView groundLevelPressure = ViewBindings.findChildViewById(rootView, id);
      if (groundLevelPressure == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      ConstraintLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.humidityCard;
      ConstraintLayout humidityCard = ViewBindings.findChildViewById(rootView, id);
      if (humidityCard == null) {
        break missingId;
      }

      id = R.id.humidityHeading;
      TextView humidityHeading = ViewBindings.findChildViewById(rootView, id);
      if (humidityHeading == null) {
        break missingId;
      }

      id = R.id.humidityImg;
      ImageView humidityImg = ViewBindings.findChildViewById(rootView, id);
      if (humidityImg == null) {
        break missingId;
      }

      id = R.id.humidityValueTV;
      TextView humidityValueTV = ViewBindings.findChildViewById(rootView, id);
      if (humidityValueTV == null) {
        break missingId;
      }

      id = R.id.pleaseWaitTV;
      TextView pleaseWaitTV = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitTV == null) {
        break missingId;
      }

      id = R.id.pressureCard;
      ConstraintLayout pressureCard = ViewBindings.findChildViewById(rootView, id);
      if (pressureCard == null) {
        break missingId;
      }

      id = R.id.pressureHeading;
      TextView pressureHeading = ViewBindings.findChildViewById(rootView, id);
      if (pressureHeading == null) {
        break missingId;
      }

      id = R.id.pressureImg;
      ImageView pressureImg = ViewBindings.findChildViewById(rootView, id);
      if (pressureImg == null) {
        break missingId;
      }

      id = R.id.pressureValueTV;
      TextView pressureValueTV = ViewBindings.findChildViewById(rootView, id);
      if (pressureValueTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerviewProgress;
      // This id differs from the one just above only in its suffix and type; mixing the two up
      // compiles, but it fails the cast at runtime because a RecyclerView is not a ProgressBar.
      ProgressBar recyclerviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewProgress == null) {
        break missingId;
      }

      id = R.id.seaLevelPressure;
      TextView seaLevelPressure = ViewBindings.findChildViewById(rootView, id);
      if (seaLevelPressure == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sevenDays;
      TextView sevenDays = ViewBindings.findChildViewById(rootView, id);
      if (sevenDays == null) {
        break missingId;
      }

      id = R.id.tempProgress;
      ProgressBar tempProgress = ViewBindings.findChildViewById(rootView, id);
      if (tempProgress == null) {
        break missingId;
      }

      id = R.id.tempWaitTV;
      TextView tempWaitTV = ViewBindings.findChildViewById(rootView, id);
      if (tempWaitTV == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.uvHeading;
      TextView uvHeading = ViewBindings.findChildViewById(rootView, id);
      if (uvHeading == null) {
        break missingId;
      }

      id = R.id.uvImg;
      ImageView uvImg = ViewBindings.findChildViewById(rootView, id);
      if (uvImg == null) {
        break missingId;
      }

      id = R.id.uvIndexCard;
      ConstraintLayout uvIndexCard = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexCard == null) {
        break missingId;
      }

      id = R.id.uvIndexValueTV;
      TextView uvIndexValueTV = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexValueTV == null) {
        break missingId;
      }

      id = R.id.visibilityCard;
      ConstraintLayout visibilityCard = ViewBindings.findChildViewById(rootView, id);
      if (visibilityCard == null) {
        break missingId;
      }

      id = R.id.visibilityHeading;
      TextView visibilityHeading = ViewBindings.findChildViewById(rootView, id);
      if (visibilityHeading == null) {
        break missingId;
      }

      id = R.id.visibilityImg;
      ImageView visibilityImg = ViewBindings.findChildViewById(rootView, id);
      if (visibilityImg == null) {
        break missingId;
      }

      id = R.id.visibilityValueTV;
      TextView visibilityValueTV = ViewBindings.findChildViewById(rootView, id);
      if (visibilityValueTV == null) {
        break missingId;
      }

      id = R.id.windCard;
      ConstraintLayout windCard = ViewBindings.findChildViewById(rootView, id);
      if (windCard == null) {
        break missingId;
      }

      id = R.id.windHeading;
      TextView windHeading = ViewBindings.findChildViewById(rootView, id);
      if (windHeading == null) {
        break missingId;
      }

      id = R.id.windImg;
      ImageView windImg = ViewBindings.findChildViewById(rootView, id);
      if (windImg == null) {
        break missingId;
      }

      id = R.id.windValueTV;
      TextView windValueTV = ViewBindings.findChildViewById(rootView, id);
      if (windValueTV == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws, even after every lookup
      // succeeded. The arguments follow the constructor's parameter order exactly, one per field.
      return new ActivityWeatherBinding((ConstraintLayout) rootView, cloudinessCard,
          cloudinessHeading, cloudinessImg, cloudinessValueTV, currentLocationName, currentTempTv,
          currentWeatherImg, currentWeatherStatus, groundLevelPressure, homeLayout, humidityCard,
          humidityHeading, humidityImg, humidityValueTV, pleaseWaitTV, pressureCard,
          pressureHeading, pressureImg, pressureValueTV, recyclerView, recyclerviewProgress,
          seaLevelPressure, searchEditText, searchImage, searchView, sevenDays, tempProgress,
          tempWaitTV, top, uvHeading, uvImg, uvIndexCard, uvIndexValueTV, visibilityCard,
          visibilityHeading, visibilityImg, visibilityValueTV, windCard, windHeading, windImg,
          windValueTV);
    }
    // The resource name is looked up only on this failure path, so a successful bind never touches
    // Resources. It has the form package:id/entry, for example
    // com.norvera.navigation:id/windValueTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it. When
    // several views are missing, only the first is named, and each later one surfaces only after
    // the earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
