package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation;

import android.app.Activity;
import android.app.Service;
import android.location.Geocoder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.GeoapifyService;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.OpenWeatherApi;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.CityTimeZoneDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.FindAddressDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.MyAddressDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveAreaDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveRouteDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.db.MyGpsDb;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.NearbyRepositoryGeoApify;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.ApplicationModule_ProvideGeoCoderFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.ApplicationModule_ProvideGeoapifyApiServiceFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.ApplicationModule_ProvideGpsTrackerFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.ApplicationModule_ProvideOpenWeatherApiServiceFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule_ProvideCityTimeZoneDaoFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule_ProvideMyAddressDaoFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule_ProvideMyGpsDbFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule_ProvideSaveAddressDaoFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule_ProvideSaveAreaDaoFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule_ProvideSaveRouteDaoFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule_GetUserPreferencesFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule_ProvideAreaMeasureRepoFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule_ProvideCompassUtilFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule_ProvideCountryInfoRepoFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule_ProvideFindAddressRepoFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule_ProvideHomeRepoFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule_ProvideISDRepoFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule_ProvideNavigationRepositoryFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule_ProvideSTDRepoFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule_ProvideSearchRepositoryFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule_ProvideWeatherRepositoryFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule_ProvideWorldClockRepositoryFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.ViewModelModule;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.ViewModelModule_ProvideCompassViewModelFactory;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.AreaMeasureRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.CountryInfoRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.FindAddressRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.HomeRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.ISDCodeRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.STDCodeRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WeatherRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WorldClockRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivity;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivityViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivityViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassMagActivity;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure.AreaMeasureViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure.AreaMeasureViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info.CountryInfoViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info.CountryInfoViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous.FamousPlaceMapViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous.FamousPlaceMapViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address.FindAddressViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address.FindAddressViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.HomeScreenViewmodel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.HomeScreenViewmodel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code.ISDCodeViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code.ISDCodeViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization.SelectLanguageViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization.SelectLanguageViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location.MyLocationViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location.MyLocationViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation.LiveNavigationViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation.LiveNavigationViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbyNavigationViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbyNavigationViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbySearchViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbySearchViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission.PermissionViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission.PermissionViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium.InAppPurchaseViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium.InAppPurchaseViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation.RouteNavigationViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation.RouteNavigationViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map.SatelliteMapViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map.SatelliteMapViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route.SavedRouteViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route.SavedRouteViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search.SearchAddressViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search.SearchAddressViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash.SplashViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash.SplashViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code.STDCodeViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code.STDCodeViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d.ThreeDViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d.ThreeDViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic.TrafficViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic.TrafficViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation.VoiceNavigationViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation.VoiceNavigationViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather.WeatherViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather.WeatherViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock.WorldClockViewModel;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock.WorldClockViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.CompassUtil;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * The raw Provider casts in the view model map need "rawtypes" and "unchecked", because the
 * providers are typed by their own view model class while the map holds Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyApplication_HiltComponents_SingletonC {
  // This class is never instantiated; it only holds the builder and the nested component types.
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  // The outer constructor is private, so builder() is the only way to get a component.
  public static Builder builder() {
    // Each call returns a separate Builder whose four module fields all start null, so modules set
    // on one builder never show up in a component built from another.
    return new Builder();
  }

  // This is the builder for the root component. A setter may be called more than once; the last
  // value wins.
  public static final class Builder {
    /**
     * This module is the source of both the Context and the Application that nearly every binding
     * below receives. Unlike the other three modules, it has no default, so build() refuses to
     * proceed without it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * This field stays null until the setter runs, and build() then substitutes a new
     * DatabaseModule. The instance that ends up here is passed to the MyGpsDb factory and to each
     * of the five DAO factories in SingletonCImpl.
     */
    private DatabaseModule databaseModule;

    /**
     * This module is passed to every RepositoryModule factory call in the root switch, including
     * UserPreferences and the search, navigation, weather and world clock repositories. When the
     * field is still null, build() creates a default.
     */
    private RepositoryModule repositoryModule;

    /**
     * This module is read by only one binding, CompassViewModel in case 8 of the root
     * SwitchingProvider, and build() defaults it when it was never set.
     */
    private ViewModelModule viewModelModule;

    /**
     * The constructor is private, so a builder can only be obtained through the static builder()
     * method.
     */
    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at the call, so a setter can never store null. A
      // module that was never set stays null and is handled in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      // The setter returns the builder itself so that a caller can chain the other setters and
      // build() in one expression.
      return this;
    }

    /**
     * This setter is optional. A module passed here is used instead of the no-argument default
     * that build() would create, while a null argument throws NullPointerException at once rather
     * than counting as unset.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * The rules match databaseModule(): the module is optional, null is rejected at the call, and
     * a repeated call simply replaces the stored module.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * The same rules as the other optional setters apply here. This is the only place where a
     * non-default ViewModelModule can reach case 8 of the root provider.
     */
    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * Only applicationContextModule is required. checkBuilderRequirement throws
     * IllegalStateException naming ApplicationContextModule when it was never set. The other three
     * modules fall back to no-argument instances, so a caller may replace any of them but need
     * not.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      // This check runs before any default is filled in. A builder missing its context module
      // therefore fails without creating any module object.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The defaults are written back into the builder's own fields. A second build() on the same
      // builder then reuses those exact module objects, yet it still yields a separate
      // SingletonCImpl with its own DoubleCheck caches and its own singletons.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      // The arguments are passed in the order context, database, repository and view model module,
      // which is the parameter order of SingletonCImpl's constructor. That constructor assigns its
      // fields in a different order, which has no effect because each assignment is by name.
      return new SingletonCImpl(applicationContextModule, databaseModule, repositoryModule, viewModelModule);
    }
  }

  // A view is required before build(). The parent components come from the FragmentCImpl that
  // created this builder.
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    /**
     * The four parent references are fixed when FragmentCImpl creates this builder, and only the
     * view changes between setter calls.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The view stays null until view() is called, and build() throws IllegalStateException naming
     * View if it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // The setter may be called more than once, and the last non-null view wins. A null view
      // throws here, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Every build() returns a new component, so calling it twice on one builder gives two view
      // components with the same fragment, activity, retained and root parents.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // A view is required before build(). The parent components come from the ActivityCImpl that
  // created this builder.
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    /**
     * This builder has no fragment parent, unlike ViewWithFragmentCBuilder. Views built through it
     * hang directly off an activity component, which comes from
     * ActivityCImpl.viewComponentBuilder().
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The view is null until the setter runs, and build() rejects the builder in that state.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each call creates a fresh ViewCImpl that points at the same three parents this builder was
      // given.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // This builder collects the two per-request inputs of a view model component. ActivityCImpl
  // creates a new one each time getHiltInternalFactoryFactory() or getViewModelComponentBuilder()
  // is called, so a builder is never shared between those calls.
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is the handle that cases 2, 7 and 11 of the view model SwitchingProvider pass to
     * FamousPlaceMapViewModel, LiveNavigationViewModel and NearbySearchViewModel.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * build() requires this lifecycle alongside the handle and forwards it to ViewModelCImpl's
     * constructor and initialize().
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException right here. The IllegalStateException from
      // build() therefore only appears when the setter was never called at all.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The same null rule applies to the lifecycle: a null argument throws at the call, and only
      // a lifecycle that was never set reaches build() as null.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs are required; build() throws IllegalStateException if either setter was skipped.
     */
    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // The handle is checked before the lifecycle. When both are missing, the
      // IllegalStateException therefore names SavedStateHandle, and the lifecycle check is never
      // reached.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // A Service is required before build(); the only parent is the root component.
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * The service is null until service() is called, and build() throws IllegalStateException
     * naming Service in that case.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A repeated call replaces the stored service, and a null service is rejected at once.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build() gives a new ServiceCImpl, so two services never share one service component.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // This component scopes no bindings. It only keeps references to the fragment, activity,
  // retained and root components above it.
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    /**
     * The four parents are stored so that code working in this scope can reach the fragment,
     * activity, retained and root components. None of these references changes after construction.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // This component scopes no bindings. It only keeps references to the activity, retained and root
  // components above it.
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    /**
     * These three parents are the same objects that the creating ViewCBuilder received from its
     * ActivityCImpl.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // This component serves one view model request. It holds one provider per Hilt view model and
  // the SavedStateHandle given to its builder, and a new one is created per request through
  // ActivityCImpl.
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    /**
     * Every SwitchingProvider of this component reads the root component to pull its singleton
     * dependencies, such as the tracker, the repositories and the Application.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle is stored as a field because the SwitchingProviders read it through
     * viewModelCImpl when get() runs, which happens after this constructor has returned.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * This self-reference is passed to every SwitchingProvider, so cases 2, 7 and 11 can reach the
     * handle and case 11 can call nearbyRepositoryGeoApify().
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Twenty-six provider fields follow, one for each view model built in this scope. Each is
     * assigned once in initialize() and placed into the provider map under that view model's class
     * name.
     */
    private Provider<AreaMeasureViewModel> areaMeasureViewModelProvider;

    private Provider<CountryInfoViewModel> countryInfoViewModelProvider;

    private Provider<FamousPlaceMapViewModel> famousPlaceMapViewModelProvider;

    private Provider<FindAddressViewModel> findAddressViewModelProvider;

    private Provider<HomeScreenViewmodel> homeScreenViewmodelProvider;

    private Provider<ISDCodeViewModel> iSDCodeViewModelProvider;

    private Provider<InAppPurchaseViewModel> inAppPurchaseViewModelProvider;

    private Provider<LiveNavigationViewModel> liveNavigationViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MyLocationViewModel> myLocationViewModelProvider;

    private Provider<NearbyNavigationViewModel> nearbyNavigationViewModelProvider;

    private Provider<NearbySearchViewModel> nearbySearchViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<PermissionViewModel> permissionViewModelProvider;

    private Provider<RouteNavigationViewModel> routeNavigationViewModelProvider;

    private Provider<STDCodeViewModel> sTDCodeViewModelProvider;

    private Provider<SatelliteMapViewModel> satelliteMapViewModelProvider;

    private Provider<SavedRouteViewModel> savedRouteViewModelProvider;

    private Provider<SearchAddressViewModel> searchAddressViewModelProvider;

    private Provider<SelectLanguageViewModel> selectLanguageViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<ThreeDViewModel> threeDViewModelProvider;

    private Provider<TrafficViewModel> trafficViewModelProvider;

    private Provider<VoiceNavigationViewModel> voiceNavigationViewModelProvider;

    private Provider<WeatherViewModel> weatherViewModelProvider;

    private Provider<WorldClockViewModel> worldClockViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize() runs after the handle field is set. The providers it creates only read that
      // field later, inside get(), so either order would give them the same handle.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * This repository is not scoped: each NearbySearchViewModel gets its own
     * NearbyRepositoryGeoApify. The GeoapifyService inside it is still the single instance from
     * the root component.
     */
    private NearbyRepositoryGeoApify nearbyRepositoryGeoApify() {
      return new NearbyRepositoryGeoApify(singletonCImpl.provideGeoapifyApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // These providers are not wrapped in DoubleCheck, so each get() constructs a new view model;
      // keeping one instance per owner is left to the ViewModelStore that calls the factory. The
      // ids 0 to 25 must match the cases in SwitchingProvider.get() below.
      this.areaMeasureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // The ids follow a case-sensitive alphabetical order of the view model simple names, in
      // which uppercase letters sort before lowercase ones. For example, ISDCodeViewModel gets 5
      // and InAppPurchaseViewModel gets 6 because 'S' comes before 'n'.
      this.countryInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.famousPlaceMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.findAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.homeScreenViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.iSDCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.inAppPurchaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.liveNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // MainActivityViewModel sits at 8, between LiveNavigation and MyLocation, because only the
      // simple name counts for the order, even though its package differs from the screen view
      // models.
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.myLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.nearbyNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // NearbySearchViewModel at 11 is the only case that also gets a per-request
      // NearbyRepositoryGeoApify, in addition to the shared singletons.
      this.nearbySearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.permissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.routeNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      // STDCodeViewModel takes 15, ahead of SatelliteMapViewModel at 16, under the same
      // case-sensitive order, because 'T' sorts before 'a'.
      this.sTDCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.satelliteMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.savedRouteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.searchAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.selectLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.threeDViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.trafficViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.voiceNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.weatherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      // The highest id is 25. A view model added here needs a new id, a matching case in
      // SwitchingProvider.get(), a key string and entries in both class-name maps. Without the
      // case, get() throws AssertionError.
      this.worldClockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    /**
     * Keys are class names held as strings. LazyClassKeyMap matches a requested Class by its name,
     * so each string must equal the view model's fully qualified name exactly, or the lookup finds
     * nothing. The expected size of 27 is the 26 providers from initialize plus the
     * singleton-scoped CompassViewModel.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each call builds a new map from the current provider fields. This is valid because the
      // constructor has already run initialize(). The keys are not in id order, and
      // CompassViewModel comes second, but map order does not affect lookup. Guava's
      // ImmutableMap.Builder.build() throws IllegalArgumentException if two puts share a key, so
      // two equal strings would break every request for a view model, not just the one duplicated.
      // The expected size is only a capacity hint, so a wrong count does not fail.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(27).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_area_measure_AreaMeasureViewModel, ((Provider) areaMeasureViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_compass_CompassViewModel, ((Provider) singletonCImpl.provideCompassViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_country_info_CountryInfoViewModel, ((Provider) countryInfoViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_famous_FamousPlaceMapViewModel, ((Provider) famousPlaceMapViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_find_address_FindAddressViewModel, ((Provider) findAddressViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_home_HomeScreenViewmodel, ((Provider) homeScreenViewmodelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_isd_code_ISDCodeViewModel, ((Provider) iSDCodeViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_premium_InAppPurchaseViewModel, ((Provider) inAppPurchaseViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_navigation_LiveNavigationViewModel, ((Provider) liveNavigationViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_MainActivityViewModel, ((Provider) mainActivityViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_my_location_MyLocationViewModel, ((Provider) myLocationViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_nearby_NearbyNavigationViewModel, ((Provider) nearbyNavigationViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_nearby_NearbySearchViewModel, ((Provider) nearbySearchViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_on_boarding_OnBoardingViewModel, ((Provider) onBoardingViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_permission_PermissionViewModel, ((Provider) permissionViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_route_navigation_RouteNavigationViewModel, ((Provider) routeNavigationViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_std_code_STDCodeViewModel, ((Provider) sTDCodeViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_satellite_map_SatelliteMapViewModel, ((Provider) satelliteMapViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_saved_route_SavedRouteViewModel, ((Provider) savedRouteViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_search_SearchAddressViewModel, ((Provider) searchAddressViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_localization_SelectLanguageViewModel, ((Provider) selectLanguageViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_splash_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_three_d_ThreeDViewModel, ((Provider) threeDViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_traffic_TrafficViewModel, ((Provider) trafficViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_voice_navigation_VoiceNavigationViewModel, ((Provider) voiceNavigationViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_weather_WeatherViewModel, ((Provider) weatherViewModelProvider)).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_worldclock_WorldClockViewModel, ((Provider) worldClockViewModelProvider)).build());
    }

    /**
     * Empty because no view model here is created through assisted injection.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // This returns Guava's empty immutable map, so looking up any class in it yields null.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One provider class serves all 26 view models. The id chosen in initialize() picks which
     * constructor get() calls, and the root and retained references let each case pull the shared
     * dependencies.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id is fixed at construction, and valid values run from 0 to 25.
       */
      private final int id;

      /**
       * Only initialize() calls this constructor. The type argument T at each call site must match
       * the view model that the id builds, because get() casts without a check.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id outside 0 to 25 reaches the default branch, which throws AssertionError carrying
        // the id.
        switch (id) {
          case 0: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure.AreaMeasureViewModel 
          // Trace for id 0: a request for AreaMeasureViewModel takes the shared GpsTracker,
          // SearchRepository and AreaMeasureRepository, building each on its first use, together
          // with the Application. A second request constructs another view model but reuses those
          // same three dependencies.
          return (T) new AreaMeasureViewModel(singletonCImpl.provideGpsTrackerProvider.get(), singletonCImpl.provideSearchRepositoryProvider.get(), singletonCImpl.provideAreaMeasureRepoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info.CountryInfoViewModel 
          // CountryInfoRepository is built from the Context the first time it is used. Every later
          // CountryInfoViewModel receives that same repository.
          return (T) new CountryInfoViewModel(singletonCImpl.provideCountryInfoRepoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous.FamousPlaceMapViewModel 
          // FamousPlaceMapViewModel reads the SavedStateHandle of the ViewModelCImpl built for it,
          // not a shared handle.
          return (T) new FamousPlaceMapViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address.FindAddressViewModel 
          // FindAddressRepository pulls FindAddressDao from root case 11, which in turn needs
          // MyGpsDb from case 5. The first FindAddressViewModel can therefore open the database.
          return (T) new FindAddressViewModel(singletonCImpl.provideGpsTrackerProvider.get(), singletonCImpl.provideSearchRepositoryProvider.get(), singletonCImpl.provideFindAddressRepoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.HomeScreenViewmodel 
          // The arguments must stay in the order of HomeScreenViewmodel's constructor:
          // preferences, tracker, repository, then the Application.
          return (T) new HomeScreenViewmodel(singletonCImpl.getUserPreferencesProvider.get(), singletonCImpl.provideGpsTrackerProvider.get(), singletonCImpl.provideHomeRepoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code.ISDCodeViewModel 
          // The only dependency is ISDCodeRepository, which is built from the Context on first use
          // and shared afterwards.
          return (T) new ISDCodeViewModel(singletonCImpl.provideISDRepoProvider.get());

          case 6: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium.InAppPurchaseViewModel 
          // The Application comes first and UserPreferences second here. PermissionViewModel uses
          // the same order, while WorldClockViewModel puts the preferences last, after the
          // Application.
          return (T) new InAppPurchaseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getUserPreferencesProvider.get());

          case 7: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation.LiveNavigationViewModel 
          // Everything passed here except the SavedStateHandle is singleton-scoped. Two
          // LiveNavigationViewModel instances differ only in that handle.
          return (T) new LiveNavigationViewModel(singletonCImpl.provideGpsTrackerProvider.get(), singletonCImpl.provideSearchRepositoryProvider.get(), singletonCImpl.provideNavigationRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideCompassUtilProvider.get(), viewModelCImpl.savedStateHandle);

          case 8: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivityViewModel 
          // Only the GpsTracker is needed, so a MainActivityViewModel that is created first forces
          // nothing beyond root case 1.
          return (T) new MainActivityViewModel(singletonCImpl.provideGpsTrackerProvider.get());

          case 9: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location.MyLocationViewModel 
          // MyLocationViewModel takes the same three inputs in the same order as
          // SatelliteMapViewModel, ThreeDViewModel and TrafficViewModel: the tracker, the search
          // repository and the Application.
          return (T) new MyLocationViewModel(singletonCImpl.provideGpsTrackerProvider.get(), singletonCImpl.provideSearchRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 10: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbyNavigationViewModel 
          // NavigationRepository pulls SaveRouteDao. The first view model to ask for it therefore
          // runs root cases 14, 15 and, if no DAO has opened the database yet, case 5.
          return (T) new NearbyNavigationViewModel(singletonCImpl.getUserPreferencesProvider.get(), singletonCImpl.provideNavigationRepositoryProvider.get());

          case 11: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbySearchViewModel 
          // The SavedStateHandle is the one given to this ViewModelCImpl when the factory created
          // it, so two NearbySearchViewModel instances never share a handle.
          return (T) new NearbySearchViewModel(viewModelCImpl.nearbyRepositoryGeoApify(), singletonCImpl.provideGpsTrackerProvider.get(), singletonCImpl.getUserPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          case 12: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingViewModel 
          // OnBoardingViewModel and SelectLanguageViewModel both take only UserPreferences, so
          // both receive the same single instance.
          return (T) new OnBoardingViewModel(singletonCImpl.getUserPreferencesProvider.get());

          case 13: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission.PermissionViewModel 
          // The arguments and their order are the same as for InAppPurchaseViewModel at case 6.
          return (T) new PermissionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getUserPreferencesProvider.get());

          case 14: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation.RouteNavigationViewModel 
          // RouteNavigationViewModel takes the same four inputs in the same order as
          // VoiceNavigationViewModel at case 23; only the constructed class differs.
          return (T) new RouteNavigationViewModel(singletonCImpl.provideGpsTrackerProvider.get(), singletonCImpl.provideSearchRepositoryProvider.get(), singletonCImpl.provideNavigationRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 15: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code.STDCodeViewModel 
          // This mirrors case 5, using the STDCodeRepository from root case 18.
          return (T) new STDCodeViewModel(singletonCImpl.provideSTDRepoProvider.get());

          case 16: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map.SatelliteMapViewModel 
          return (T) new SatelliteMapViewModel(singletonCImpl.provideGpsTrackerProvider.get(), singletonCImpl.provideSearchRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 17: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route.SavedRouteViewModel 
          // SavedRouteViewModel reads the same NavigationRepository object as the live, nearby,
          // route and voice navigation view models.
          return (T) new SavedRouteViewModel(singletonCImpl.provideNavigationRepositoryProvider.get());

          case 18: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search.SearchAddressViewModel 
          // This view model takes only the scoped SearchRepository. Of all the root bindings, that
          // repository pulls in the most others when it is first built.
          return (T) new SearchAddressViewModel(singletonCImpl.provideSearchRepositoryProvider.get());

          case 19: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization.SelectLanguageViewModel 
          return (T) new SelectLanguageViewModel(singletonCImpl.getUserPreferencesProvider.get());

          case 20: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash.SplashViewModel 
          // SplashViewModel shares HomeRepository with HomeScreenViewmodel, because both read it
          // from the same scoped provider.
          return (T) new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getUserPreferencesProvider.get(), singletonCImpl.provideHomeRepoProvider.get());

          case 21: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d.ThreeDViewModel 
          // ThreeDViewModel has the same inputs as TrafficViewModel at case 22, so both are built
          // against one tracker and one search repository.
          return (T) new ThreeDViewModel(singletonCImpl.provideGpsTrackerProvider.get(), singletonCImpl.provideSearchRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 22: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic.TrafficViewModel 
          return (T) new TrafficViewModel(singletonCImpl.provideGpsTrackerProvider.get(), singletonCImpl.provideSearchRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 23: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation.VoiceNavigationViewModel 
          return (T) new VoiceNavigationViewModel(singletonCImpl.provideGpsTrackerProvider.get(), singletonCImpl.provideSearchRepositoryProvider.get(), singletonCImpl.provideNavigationRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 24: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather.WeatherViewModel 
          // WeatherRepository pulls OpenWeatherApi, through root cases 19 and 20, on its first
          // use.
          return (T) new WeatherViewModel(singletonCImpl.provideWeatherRepositoryProvider.get(), singletonCImpl.provideSearchRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 25: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock.WorldClockViewModel 
          // WorldClockRepository depends on CityTimeZoneDao. The first WorldClockViewModel
          // therefore opens the database if no other binding has done so yet.
          return (T) new WorldClockViewModel(singletonCImpl.provideWorldClockRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getUserPreferencesProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * These strings key the provider map and must match, character for character, the copy in
     * ActivityCImpl.LazyClassKeyProvider and the real class names.
     */
    private static final class LazyClassKeyProvider {
      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_find_address_FindAddressViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address.FindAddressViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_permission_PermissionViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission.PermissionViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_splash_SplashViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash.SplashViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_country_info_CountryInfoViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info.CountryInfoViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_std_code_STDCodeViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code.STDCodeViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_voice_navigation_VoiceNavigationViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation.VoiceNavigationViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_MainActivityViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivityViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_premium_InAppPurchaseViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium.InAppPurchaseViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_nearby_NearbyNavigationViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbyNavigationViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_famous_FamousPlaceMapViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous.FamousPlaceMapViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_saved_route_SavedRouteViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route.SavedRouteViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_nearby_NearbySearchViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbySearchViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_route_navigation_RouteNavigationViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation.RouteNavigationViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_on_boarding_OnBoardingViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_weather_WeatherViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather.WeatherViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_home_HomeScreenViewmodel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.HomeScreenViewmodel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_isd_code_ISDCodeViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code.ISDCodeViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_my_location_MyLocationViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location.MyLocationViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_area_measure_AreaMeasureViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure.AreaMeasureViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_navigation_LiveNavigationViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation.LiveNavigationViewModel";

      VoiceNavigationViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_voice_navigation_VoiceNavigationViewModel2;

      RouteNavigationViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_route_navigation_RouteNavigationViewModel2;

      OnBoardingViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_on_boarding_OnBoardingViewModel2;

      NearbySearchViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_nearby_NearbySearchViewModel2;

      NearbyNavigationViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_nearby_NearbyNavigationViewModel2;

      MyLocationViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_my_location_MyLocationViewModel2;

      MainActivityViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_MainActivityViewModel2;

      LiveNavigationViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_navigation_LiveNavigationViewModel2;

      ISDCodeViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_isd_code_ISDCodeViewModel2;

      HomeScreenViewmodel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_home_HomeScreenViewmodel2;

      FindAddressViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_find_address_FindAddressViewModel2;

      FamousPlaceMapViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_famous_FamousPlaceMapViewModel2;

      CountryInfoViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_country_info_CountryInfoViewModel2;

      AreaMeasureViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_area_measure_AreaMeasureViewModel2;

      /**
       * CompassViewModel's key is listed here even though its provider lives in SingletonCImpl.
       * The provider map uses this string to route the class to that scoped provider.
       */
      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_compass_CompassViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassViewModel";

      CompassViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_compass_CompassViewModel2;

      SavedRouteViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_saved_route_SavedRouteViewModel2;

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_three_d_ThreeDViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d.ThreeDViewModel";

      ThreeDViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_three_d_ThreeDViewModel2;

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_traffic_TrafficViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic.TrafficViewModel";

      TrafficViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_traffic_TrafficViewModel2;

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_satellite_map_SatelliteMapViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map.SatelliteMapViewModel";

      SatelliteMapViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_satellite_map_SatelliteMapViewModel2;

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_worldclock_WorldClockViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock.WorldClockViewModel";

      WorldClockViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_worldclock_WorldClockViewModel2;

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_search_SearchAddressViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search.SearchAddressViewModel";

      SearchAddressViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_search_SearchAddressViewModel2;

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_localization_SelectLanguageViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization.SelectLanguageViewModel";

      SelectLanguageViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_localization_SelectLanguageViewModel2;

      PermissionViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_permission_PermissionViewModel2;

      SplashViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_splash_SplashViewModel2;

      STDCodeViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_std_code_STDCodeViewModel2;

      InAppPurchaseViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_premium_InAppPurchaseViewModel2;

      WeatherViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_weather_WeatherViewModel2;
    }
  }

  // This component serves one activity instance. It scopes no bindings of its own and passes view
  // model creation to a new ViewModelCImpl per request.
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference is passed to FragmentCBuilder and ViewCBuilder, so child components can
     * reach this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * A fresh ViewModelCBuilder is handed over on every call. Each view model the factory creates
     * therefore gets its own ViewModelCImpl, with its own SavedStateHandle and providers.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * This map must list the same 27 class names as getHiltViewModelMap in ViewModelCImpl. A class
     * marked here but missing there is claimed by the Hilt factory yet has no provider to build
     * it. Each Boolean comes from that view model's KeyModule.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(27).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_area_measure_AreaMeasureViewModel, AreaMeasureViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_compass_CompassViewModel, CompassViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_country_info_CountryInfoViewModel, CountryInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_famous_FamousPlaceMapViewModel, FamousPlaceMapViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_find_address_FindAddressViewModel, FindAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_home_HomeScreenViewmodel, HomeScreenViewmodel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_isd_code_ISDCodeViewModel, ISDCodeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_premium_InAppPurchaseViewModel, InAppPurchaseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_navigation_LiveNavigationViewModel, LiveNavigationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_MainActivityViewModel, MainActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_my_location_MyLocationViewModel, MyLocationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_nearby_NearbyNavigationViewModel, NearbyNavigationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_nearby_NearbySearchViewModel, NearbySearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_on_boarding_OnBoardingViewModel, OnBoardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_permission_PermissionViewModel, PermissionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_route_navigation_RouteNavigationViewModel, RouteNavigationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_std_code_STDCodeViewModel, STDCodeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_satellite_map_SatelliteMapViewModel, SatelliteMapViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_saved_route_SavedRouteViewModel, SavedRouteViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_search_SearchAddressViewModel, SearchAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_localization_SelectLanguageViewModel, SelectLanguageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_three_d_ThreeDViewModel, ThreeDViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_traffic_TrafficViewModel, TrafficViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_voice_navigation_VoiceNavigationViewModel, VoiceNavigationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_weather_WeatherViewModel, WeatherViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_worldclock_WorldClockViewModel, WorldClockViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // This returns a builder separate from the one handed to the factory, so inputs set on it do
      // not affect the view models the factory creates.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments built here share this activity component. FragmentCImpl later borrows its view
      // model factory from it.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A view built without a fragment gets this activity component as its nearest parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectCompassMagActivity(CompassMagActivity compassMagActivity) {
    }

    /**
     * This set of class-name strings is separate from the one inside ViewModelCImpl. The two must
     * stay identical, since this one keys the view model key map and the other keys the provider
     * map.
     */
    private static final class LazyClassKeyProvider {
      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_find_address_FindAddressViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address.FindAddressViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_permission_PermissionViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission.PermissionViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_splash_SplashViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash.SplashViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_country_info_CountryInfoViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info.CountryInfoViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_std_code_STDCodeViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code.STDCodeViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_voice_navigation_VoiceNavigationViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation.VoiceNavigationViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_MainActivityViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivityViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_premium_InAppPurchaseViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium.InAppPurchaseViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_nearby_NearbyNavigationViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbyNavigationViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_famous_FamousPlaceMapViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous.FamousPlaceMapViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_saved_route_SavedRouteViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route.SavedRouteViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_nearby_NearbySearchViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbySearchViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_route_navigation_RouteNavigationViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation.RouteNavigationViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_on_boarding_OnBoardingViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_weather_WeatherViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather.WeatherViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_home_HomeScreenViewmodel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.HomeScreenViewmodel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_isd_code_ISDCodeViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code.ISDCodeViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_my_location_MyLocationViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location.MyLocationViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_area_measure_AreaMeasureViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure.AreaMeasureViewModel";

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_navigation_LiveNavigationViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation.LiveNavigationViewModel";

      VoiceNavigationViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_voice_navigation_VoiceNavigationViewModel2;

      RouteNavigationViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_route_navigation_RouteNavigationViewModel2;

      OnBoardingViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_on_boarding_OnBoardingViewModel2;

      NearbySearchViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_nearby_NearbySearchViewModel2;

      NearbyNavigationViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_nearby_NearbyNavigationViewModel2;

      MyLocationViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_my_location_MyLocationViewModel2;

      MainActivityViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_MainActivityViewModel2;

      LiveNavigationViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_navigation_LiveNavigationViewModel2;

      ISDCodeViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_isd_code_ISDCodeViewModel2;

      HomeScreenViewmodel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_home_HomeScreenViewmodel2;

      FindAddressViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_find_address_FindAddressViewModel2;

      FamousPlaceMapViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_famous_FamousPlaceMapViewModel2;

      CountryInfoViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_country_info_CountryInfoViewModel2;

      AreaMeasureViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_area_measure_AreaMeasureViewModel2;

      /**
       * The CompassViewModel entry must be present here as well as in the provider map. Without
       * it, getViewModelKeys would not list the class, even though a provider for it exists.
       */
      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_compass_CompassViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassViewModel";

      CompassViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_compass_CompassViewModel2;

      SavedRouteViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_saved_route_SavedRouteViewModel2;

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_three_d_ThreeDViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d.ThreeDViewModel";

      ThreeDViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_three_d_ThreeDViewModel2;

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_traffic_TrafficViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic.TrafficViewModel";

      TrafficViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_traffic_TrafficViewModel2;

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_satellite_map_SatelliteMapViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map.SatelliteMapViewModel";

      SatelliteMapViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_satellite_map_SatelliteMapViewModel2;

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_worldclock_WorldClockViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock.WorldClockViewModel";

      WorldClockViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_worldclock_WorldClockViewModel2;

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_search_SearchAddressViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search.SearchAddressViewModel";

      SearchAddressViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_search_SearchAddressViewModel2;

      static String com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_localization_SelectLanguageViewModel = "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization.SelectLanguageViewModel";

      SelectLanguageViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_localization_SelectLanguageViewModel2;

      PermissionViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_permission_PermissionViewModel2;

      SplashViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_splash_SplashViewModel2;

      STDCodeViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_std_code_STDCodeViewModel2;

      InAppPurchaseViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_premium_InAppPurchaseViewModel2;

      WeatherViewModel com_mivenix_maphd_view3d_livesatellite_route_finderfree_navigation_presentation_screens_weather_WeatherViewModel2;
    }
  }

  // An activity is required before build(). The parent components come from the
  // ActivityRetainedCImpl that created this builder.
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity is null until activity() is called, and build() throws IllegalStateException
     * naming Activity while it is still null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() returns a new ActivityCImpl, so two calls on one builder give two activity
      // components that share one retained parent.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // This builder collects the fragment for a new fragment component.
  // ActivityCImpl.fragmentComponentBuilder() supplies its three parents, so all fragments built
  // under one activity component share that component.
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment is required: build() throws IllegalStateException naming Fragment if fragment()
     * was never called.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here with NullPointerException, and a repeated call replaces
      // the earlier fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // This fragment component scopes no bindings. It only keeps its parents so that view components
  // built under it can reach them.
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This self-reference is passed to ViewWithFragmentCBuilder, so views built under this
     * fragment can reach it.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the activity's factory, so a view model requested from a fragment is
     * resolved against the same key map and builder as one requested from its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder tied to this fragment, its activity, the retained
      // component and the root.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // This builder makes the retained component from a SavedStateHandleHolder. The root hands out a
  // new builder on each retainedComponentBuilder() call.
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * The holder is null until it is set, and build() requires it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails here with NullPointerException. build() therefore only sees a missing
      // holder when this setter was never called.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * The holder is required; build() throws IllegalStateException if it was never set.
     */
    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() creates a separate retained component with its own lifecycle provider, but
      // all of them share the single root.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // This component is created once per retained activity scope. Every ActivityCImpl it builds
  // through activityComponentBuilder shares its lifecycle provider.
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * This self-reference is passed to ActivityCBuilder, so each activity component knows its
     * retained parent.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * The field is assigned in initialize() during construction, so it is set before any caller
     * can reach getActivityRetainedLifecycle().
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes repeated getActivityRetainedLifecycle() calls return the same object for
      // as long as this component lives.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // This returns a new builder on each call, and every ActivityCImpl it produces keeps a
      // reference to this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0 of the SwitchingProvider below, and
      // later calls return the cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * This switching provider has a single case for this scope, and its id is set only from
     * initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists here; any other id throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle factory takes no arguments, so building this value depends on no other
          // binding.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // This component scopes no bindings and reaches everything through the root component.
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // This is the root component. It owns the four module instances and every application-wide
  // scoped binding, and each child component keeps a reference back to it to reach those bindings.
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * This module is passed to most bindings, either as the Context or as the Application, and it
     * is never replaced after construction.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * This module is the first argument of every RepositoryModule factory in the root switch.
     */
    private final RepositoryModule repositoryModule;

    /**
     * This module is the first argument of the MyGpsDb factory and of the five DAO factories.
     */
    private final DatabaseModule databaseModule;

    /**
     * This module is read only by case 8, which builds CompassViewModel.
     */
    private final ViewModelModule viewModelModule;

    /**
     * This self-reference is passed into every root SwitchingProvider, whose cases read this
     * component's fields through it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Besides the bindings in this component, ViewModelCImpl.nearbyRepositoryGeoApify() reads this
     * provider directly.
     */
    private Provider<GeoapifyService> provideGeoapifyApiServiceProvider;

    /**
     * Case 0 builds the UserPreferences held here from the Context. The application and several
     * view models read the same instance.
     */
    private Provider<UserPreferences> getUserPreferencesProvider;

    private Provider<GpsTracker> provideGpsTrackerProvider;

    /**
     * The Geocoder is consumed only by case 2, when SearchRepository is built.
     */
    private Provider<Geocoder> provideGeoCoderProvider;

    private Provider<MyGpsDb> provideMyGpsDbProvider;

    /**
     * Only case 2 reads this DAO, as one of SearchRepository's three inputs.
     */
    private Provider<MyAddressDao> provideMyAddressDaoProvider;

    /**
     * CompassViewModel reads this repository, and so do eleven view models in ViewModelCImpl:
     * cases 0, 3, 7, 9, 14, 16, 18, 21, 22, 23 and 24.
     */
    private Provider<SearchRepository> provideSearchRepositoryProvider;

    /**
     * This DAO is read only by case 6, when AreaMeasureRepository is built.
     */
    private Provider<SaveAreaDao> provideSaveAreaDaoProvider;

    /**
     * Among the view models, only AreaMeasureViewModel receives this repository.
     */
    private Provider<AreaMeasureRepository> provideAreaMeasureRepoProvider;

    /**
     * ViewModelCImpl.getHiltViewModelMap reads this provider under CompassViewModel's key.
     */
    private Provider<CompassViewModel> provideCompassViewModelProvider;

    private Provider<CountryInfoRepository> provideCountryInfoRepoProvider;

    /**
     * This holds the FindAddressDao built by case 11, and only case 10 reads it.
     */
    private Provider<FindAddressDao> provideSaveAddressDaoProvider;

    private Provider<FindAddressRepository> provideFindAddressRepoProvider;

    /**
     * HomeScreenViewmodel and SplashViewModel both read this provider.
     */
    private Provider<HomeRepository> provideHomeRepoProvider;

    private Provider<ISDCodeRepository> provideISDRepoProvider;

    private Provider<SaveRouteDao> provideSaveRouteDaoProvider;

    /**
     * View model cases 7, 10, 14, 17 and 23 all share this repository.
     */
    private Provider<NavigationRepository> provideNavigationRepositoryProvider;

    /**
     * Only LiveNavigationViewModel receives CompassUtil.
     */
    private Provider<CompassUtil> provideCompassUtilProvider;

    private Provider<STDCodeRepository> provideSTDRepoProvider;

    /**
     * This API service is read only by case 19, when WeatherRepository is built.
     */
    private Provider<OpenWeatherApi> provideOpenWeatherApiServiceProvider;

    private Provider<WeatherRepository> provideWeatherRepositoryProvider;

    /**
     * This DAO is read only by case 21, when WorldClockRepository is built.
     */
    private Provider<CityTimeZoneDao> provideCityTimeZoneDaoProvider;

    private Provider<WorldClockRepository> provideWorldClockRepositoryProvider;

    /**
     * Modules are stored before initialize runs. The SwitchingProviders read them through
     * singletonCImpl only when get() runs, not when they are created.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, RepositoryModule repositoryModuleParam,
        ViewModelModule viewModelModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.databaseModule = databaseModuleParam;
      this.viewModelModule = viewModelModuleParam;

      initialize(applicationContextModuleParam, databaseModuleParam, repositoryModuleParam, viewModelModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final RepositoryModule repositoryModuleParam,
        final ViewModelModule viewModelModuleParam) {
      // Each singleton binding wraps a SwitchingProvider in DoubleCheck, so nothing is built here.
      // The first get() builds the value, later calls return that same instance, and locking makes
      // two threads racing on first use still see one instance. Assignment order here does not
      // matter as long as every field is set before any get(). That holds because get() only runs
      // after the constructor returns.
      this.provideGeoapifyApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GeoapifyService>(singletonCImpl, 17));
      // Id 0 here is UserPreferences. These ids are separate from the 0 to 25 ids of the view
      // model provider, since each SwitchingProvider class has its own switch.
      this.getUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(singletonCImpl, 0));
      // One GpsTracker serves SearchRepository, CompassViewModel and every view model that takes a
      // tracker, for as long as this component lives.
      this.provideGpsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<GpsTracker>(singletonCImpl, 1));
      // The Geocoder is scoped as well, so SearchRepository keeps one instance of it.
      this.provideGeoCoderProvider = DoubleCheck.provider(new SwitchingProvider<Geocoder>(singletonCImpl, 3));
      // MyGpsDb is scoped once, and every DAO (cases 4, 7, 11, 15 and 22) reads it through this
      // provider, so all DAOs share one database object.
      this.provideMyGpsDbProvider = DoubleCheck.provider(new SwitchingProvider<MyGpsDb>(singletonCImpl, 5));
      this.provideMyAddressDaoProvider = DoubleCheck.provider(new SwitchingProvider<MyAddressDao>(singletonCImpl, 4));
      this.provideSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 2));
      this.provideSaveAreaDaoProvider = DoubleCheck.provider(new SwitchingProvider<SaveAreaDao>(singletonCImpl, 7));
      this.provideAreaMeasureRepoProvider = DoubleCheck.provider(new SwitchingProvider<AreaMeasureRepository>(singletonCImpl, 6));
      // CompassViewModel is scoped in the root component, not in ViewModelCImpl. Every lookup of
      // it through getHiltViewModelMap therefore returns this one instance for the whole
      // application, and it is never given a SavedStateHandle.
      this.provideCompassViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CompassViewModel>(singletonCImpl, 8));
      this.provideCountryInfoRepoProvider = DoubleCheck.provider(new SwitchingProvider<CountryInfoRepository>(singletonCImpl, 9));
      // Id 11 is the DAO, and id 10, assigned on the next line, is the repository that reads it.
      // The same DAO-then-repository pairing appears for 15 and 14 and for 22 and 21.
      this.provideSaveAddressDaoProvider = DoubleCheck.provider(new SwitchingProvider<FindAddressDao>(singletonCImpl, 11));
      this.provideFindAddressRepoProvider = DoubleCheck.provider(new SwitchingProvider<FindAddressRepository>(singletonCImpl, 10));
      this.provideHomeRepoProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 12));
      this.provideISDRepoProvider = DoubleCheck.provider(new SwitchingProvider<ISDCodeRepository>(singletonCImpl, 13));
      this.provideSaveRouteDaoProvider = DoubleCheck.provider(new SwitchingProvider<SaveRouteDao>(singletonCImpl, 15));
      this.provideNavigationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NavigationRepository>(singletonCImpl, 14));
      this.provideCompassUtilProvider = DoubleCheck.provider(new SwitchingProvider<CompassUtil>(singletonCImpl, 16));
      this.provideSTDRepoProvider = DoubleCheck.provider(new SwitchingProvider<STDCodeRepository>(singletonCImpl, 18));
      // OpenWeatherApi is id 20 and its repository is id 19. As elsewhere, the dependency gets the
      // higher number while being assigned first.
      this.provideOpenWeatherApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OpenWeatherApi>(singletonCImpl, 20));
      this.provideWeatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WeatherRepository>(singletonCImpl, 19));
      this.provideCityTimeZoneDaoProvider = DoubleCheck.provider(new SwitchingProvider<CityTimeZoneDao>(singletonCImpl, 22));
      this.provideWorldClockRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WorldClockRepository>(singletonCImpl, 21));
    }

    /**
     * Only UserPreferences is injected into the application, through injectMyApplication2.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
      injectMyApplication2(myApplication);
    }

    /**
     * An empty set leaves Hilt's default for this flag in place, since no binding contributes a
     * value.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, so every retained scope gets its own
      // ActivityRetainedCImpl and its own lifecycle instance.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // This returns a new builder per call, so every service gets its own ServiceCImpl with this
      // root as its parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * UserPreferences is scoped, so the instance set on the application is the same one every view
     * model receives.
     */
    private MyApplication injectMyApplication2(MyApplication instance) {
      // If nothing has asked for UserPreferences yet, this get() builds it through case 0. If
      // something has, the cached instance is set on the application.
      MyApplication_MembersInjector.injectUserPreferences(instance, getUserPreferencesProvider.get());
      // The same instance passed in is returned, and injectMyApplication ignores the return value.
      return instance;
    }

    /**
     * A single provider class serves all 23 root bindings, ids 0 to 22, and each id is used once
     * in initialize(). Because every instance is wrapped in DoubleCheck, each case completes at
     * most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id is fixed at construction, and valid values run from 0 to 22.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id given at construction picks the case, so every case number must match the id
        // passed in initialize. The numbers follow no field order: GeoapifyService is 17 yet is
        // assigned first. Because the cast to T is unchecked, a mismatched id builds the wrong
        // type and fails only where the caller uses the value, with a ClassCastException.
        switch (id) {
          case 0: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences 
          // UserPreferences is built from the Context, not from the Application object.
          return (T) RepositoryModule_GetUserPreferencesFactory.getUserPreferences(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker 
          // The tracker is built from the Context alone, so constructing it pulls in no other
          // binding.
          return (T) ApplicationModule_ProvideGpsTrackerFactory.provideGpsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository 
          // The first get() of SearchRepository cascades. Case 3 builds the Geocoder; case 4
          // builds MyAddressDao, which pulls case 5 to open MyGpsDb if nothing has yet; case 1
          // builds the GpsTracker. Later calls return the stored repository without touching any
          // of these.
          return (T) RepositoryModule_ProvideSearchRepositoryFactory.provideSearchRepository(singletonCImpl.repositoryModule, singletonCImpl.provideGeoCoderProvider.get(), singletonCImpl.provideMyAddressDaoProvider.get(), singletonCImpl.provideGpsTrackerProvider.get());

          case 3: // android.location.Geocoder 
          // The Geocoder is built from the Context, and case 2 is its only consumer.
          return (T) ApplicationModule_ProvideGeoCoderFactory.provideGeoCoder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.MyAddressDao 
          // The first get() here opens the database through case 5, unless another DAO has already
          // done so.
          return (T) DatabaseModule_ProvideMyAddressDaoFactory.provideMyAddressDao(singletonCImpl.databaseModule, singletonCImpl.provideMyGpsDbProvider.get());

          case 5: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.db.MyGpsDb 
          // The database is built from the Application object. Most other bindings take the
          // Context from the same ApplicationContextModule.
          return (T) DatabaseModule_ProvideMyGpsDbFactory.provideMyGpsDb(singletonCImpl.databaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.AreaMeasureRepository 
          // AreaMeasureRepository gets SaveAreaDao from case 7, which in turn needs MyGpsDb from
          // case 5.
          return (T) RepositoryModule_ProvideAreaMeasureRepoFactory.provideAreaMeasureRepo(singletonCImpl.repositoryModule, singletonCImpl.provideSaveAreaDaoProvider.get());

          case 7: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveAreaDao 
          return (T) DatabaseModule_ProvideSaveAreaDaoFactory.provideSaveAreaDao(singletonCImpl.databaseModule, singletonCImpl.provideMyGpsDbProvider.get());

          case 8: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassViewModel 
          // CompassViewModel is built once, with the shared tracker and search repository. Its
          // first use can therefore trigger the whole case 2 chain.
          return (T) ViewModelModule_ProvideCompassViewModelFactory.provideCompassViewModel(singletonCImpl.viewModelModule, singletonCImpl.provideGpsTrackerProvider.get(), singletonCImpl.provideSearchRepositoryProvider.get());

          case 9: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.CountryInfoRepository 
          // CountryInfoRepository takes only the repository module and the Context.
          return (T) RepositoryModule_ProvideCountryInfoRepoFactory.provideCountryInfoRepo(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.FindAddressRepository 
          // Trace for a first FindAddressViewModel: case 10 calls case 11, which calls case 5 if
          // the database is not open yet. The repository is then returned and cached for later
          // requests.
          return (T) RepositoryModule_ProvideFindAddressRepoFactory.provideFindAddressRepo(singletonCImpl.repositoryModule, singletonCImpl.provideSaveAddressDaoProvider.get());

          case 11: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.FindAddressDao 
          return (T) DatabaseModule_ProvideSaveAddressDaoFactory.provideSaveAddressDao(singletonCImpl.databaseModule, singletonCImpl.provideMyGpsDbProvider.get());

          case 12: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.HomeRepository 
          // HomeRepository takes nothing but the module, so building it triggers no other binding.
          return (T) RepositoryModule_ProvideHomeRepoFactory.provideHomeRepo(singletonCImpl.repositoryModule);

          case 13: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.ISDCodeRepository 
          // The ISD and STD repositories, cases 13 and 18, take the same two inputs: the
          // repository module and the Context.
          return (T) RepositoryModule_ProvideISDRepoFactory.provideISDRepo(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository 
          // NavigationRepository needs SaveRouteDao from case 15, which reaches the shared
          // database through case 5.
          return (T) RepositoryModule_ProvideNavigationRepositoryFactory.provideNavigationRepository(singletonCImpl.repositoryModule, singletonCImpl.provideSaveRouteDaoProvider.get());

          case 15: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveRouteDao 
          return (T) DatabaseModule_ProvideSaveRouteDaoFactory.provideSaveRouteDao(singletonCImpl.databaseModule, singletonCImpl.provideMyGpsDbProvider.get());

          case 16: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.CompassUtil 
          // CompassUtil is built from the Context, and only LiveNavigationViewModel receives it.
          return (T) RepositoryModule_ProvideCompassUtilFactory.provideCompassUtil(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.GeoapifyService 
          // Both API services (cases 17 and 20) take no arguments. Their DoubleCheck wrappers mean
          // each is created once, on first use.
          return (T) ApplicationModule_ProvideGeoapifyApiServiceFactory.provideGeoapifyApiService();

          case 18: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.STDCodeRepository 
          return (T) RepositoryModule_ProvideSTDRepoFactory.provideSTDRepo(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WeatherRepository 
          // WeatherRepository wraps the OpenWeatherApi from case 20, so the first weather request
          // builds both.
          return (T) RepositoryModule_ProvideWeatherRepositoryFactory.provideWeatherRepository(singletonCImpl.repositoryModule, singletonCImpl.provideOpenWeatherApiServiceProvider.get());

          case 20: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.OpenWeatherApi 
          return (T) ApplicationModule_ProvideOpenWeatherApiServiceFactory.provideOpenWeatherApiService();

          case 21: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WorldClockRepository 
          // WorldClockRepository needs CityTimeZoneDao from case 22.
          return (T) RepositoryModule_ProvideWorldClockRepositoryFactory.provideWorldClockRepository(singletonCImpl.repositoryModule, singletonCImpl.provideCityTimeZoneDaoProvider.get());

          case 22: // com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.CityTimeZoneDao 
          // This is the fifth DAO, and like the others it reads the shared database from case 5.
          return (T) DatabaseModule_ProvideCityTimeZoneDaoFactory.provideCityTimeZoneDao(singletonCImpl.databaseModule, singletonCImpl.provideMyGpsDbProvider.get());

          // Any id outside 0 to 22 reaches here and throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
