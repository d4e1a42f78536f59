/*
 * Sets up the Dagger component tree that Hilt uses to inject this app, one abstract component
 * class per Android scope, each with its builder, plus small modules that make each child
 * component reachable from its parent. Dagger builds a concrete root from SingletonC. Every other
 * component exists only through a builder taken from its parent, so creation follows the tree: an
 * ActivityC can only be built from an existing ActivityRetainedC, and a FragmentC only from an
 * ActivityC. Hilt's component managers fetch those builders through the entry-point interfaces
 * each class implements, and inject Android classes through the injector interfaces. App bindings
 * come from the four di modules on the root and from each view model's paired KeyModule and
 * BindsModule, split between ActivityRetainedC and ViewModelC.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.ApplicationModule;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.ViewModelModule;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivityViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivity_GeneratedInjector;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassMagActivity_GeneratedInjector;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure.AreaMeasureViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info.CountryInfoViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous.FamousPlaceMapViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address.FindAddressViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.HomeScreenViewmodel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code.ISDCodeViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization.SelectLanguageViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location.MyLocationViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation.LiveNavigationViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbyNavigationViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbySearchViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission.PermissionViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium.InAppPurchaseViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation.RouteNavigationViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map.SatelliteMapViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route.SavedRouteViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search.SearchAddressViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash.SplashViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code.STDCodeViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d.ThreeDViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic.TrafficViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation.VoiceNavigationViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather.WeatherViewModel_HiltModules;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock.WorldClockViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_RetainedActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Component tree: SingletonC is the root. ActivityRetainedC and ServiceC hang under it, ActivityC
 * and ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. Each child is linked to its parent by the builder module
 * listed in the parent's modules.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Leaf with no modules of its own; its bindings come only from FragmentC and that component's
   * ancestors.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements GeneratedComponent, ViewWithFragmentComponent {
    /**
     * Inherits its seed and build methods from Hilt's builder type. Since ViewWithFragmentC has no
     * modules, a view built from it can be injected only with its seed and with what FragmentC and
     * its ancestors provide.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Including ViewWithFragmentCBuilderModule makes ViewWithFragmentC a child of this component.
   * The builder entry point exposes that child's builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    /**
     * FragmentCBuilderModule binds this builder as FragmentComponentBuilder, and ActivityC exposes
     * it through FragmentComponentBuilderEntryPoint. Each build call yields a separate FragmentC,
     * so anything scoped to FragmentC is shared only within that one instance.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, not FragmentC, so views built here see activity bindings but no fragment
   * bindings.
   */
  @Subcomponent
  public static abstract class ViewC implements GeneratedComponent, ViewComponent {
    /**
     * ActivityC exposes this builder through ViewComponentBuilderEntryPoint. A view that must also
     * see fragment bindings has to come from ViewWithFragmentC, which is reached through
     * FragmentC's entry point instead.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Sits under ActivityRetainedC, not ActivityC, so view-model bindings cannot depend on activity
   * or fragment bindings. The BindsModule list names the same 27 view models, in the same ASCII
   * order, as the KeyModule list on ActivityRetainedC. Add or remove a view model in both lists
   * together.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AreaMeasureViewModel_HiltModules.BindsModule.class,
          CompassViewModel_HiltModules.BindsModule.class,
          CountryInfoViewModel_HiltModules.BindsModule.class,
          FamousPlaceMapViewModel_HiltModules.BindsModule.class,
          FindAddressViewModel_HiltModules.BindsModule.class,
          HomeScreenViewmodel_HiltModules.BindsModule.class,
          ISDCodeViewModel_HiltModules.BindsModule.class,
          InAppPurchaseViewModel_HiltModules.BindsModule.class,
          LiveNavigationViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MyLocationViewModel_HiltModules.BindsModule.class,
          NearbyNavigationViewModel_HiltModules.BindsModule.class,
          NearbySearchViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          PermissionViewModel_HiltModules.BindsModule.class,
          RouteNavigationViewModel_HiltModules.BindsModule.class,
          STDCodeViewModel_HiltModules.BindsModule.class,
          SatelliteMapViewModel_HiltModules.BindsModule.class,
          SavedRouteViewModel_HiltModules.BindsModule.class,
          SearchAddressViewModel_HiltModules.BindsModule.class,
          SelectLanguageViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          ThreeDViewModel_HiltModules.BindsModule.class,
          TrafficViewModel_HiltModules.BindsModule.class,
          VoiceNavigationViewModel_HiltModules.BindsModule.class,
          WeatherViewModel_HiltModules.BindsModule.class,
          WorldClockViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
    // Bound as ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Only MainActivity and CompassMagActivity get injector methods, through the two injector
   * interfaces; any other activity needs its own interface added here. FragmentCBuilderModule and
   * ViewCBuilderModule make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public static abstract class ActivityC implements GeneratedComponent, MainActivity_GeneratedInjector, CompassMagActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    // ActivityRetainedC exposes this builder through ActivityComponentBuilderEntryPoint. Several
    // ActivityC instances can be built from one retained parent, so bindings scoped to
    // ActivityRetainedC are shared by all of them, while bindings scoped here belong to a single
    // ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Parent of ActivityC and ViewModelC through the two builder modules. Bindings from
   * ActivitySavedStateHandleModule and the lifecycle module are therefore visible to both.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HiltWrapper_DefaultViewModelFactories_RetainedActivityModule.class,
          AreaMeasureViewModel_HiltModules.KeyModule.class,
          CompassViewModel_HiltModules.KeyModule.class,
          CountryInfoViewModel_HiltModules.KeyModule.class,
          FamousPlaceMapViewModel_HiltModules.KeyModule.class,
          FindAddressViewModel_HiltModules.KeyModule.class,
          HomeScreenViewmodel_HiltModules.KeyModule.class,
          ISDCodeViewModel_HiltModules.KeyModule.class,
          InAppPurchaseViewModel_HiltModules.KeyModule.class,
          LiveNavigationViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MyLocationViewModel_HiltModules.KeyModule.class,
          NearbyNavigationViewModel_HiltModules.KeyModule.class,
          NearbySearchViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          PermissionViewModel_HiltModules.KeyModule.class,
          RouteNavigationViewModel_HiltModules.KeyModule.class,
          STDCodeViewModel_HiltModules.KeyModule.class,
          SatelliteMapViewModel_HiltModules.KeyModule.class,
          SavedRouteViewModel_HiltModules.KeyModule.class,
          SearchAddressViewModel_HiltModules.KeyModule.class,
          SelectLanguageViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          ThreeDViewModel_HiltModules.KeyModule.class,
          TrafficViewModel_HiltModules.KeyModule.class,
          VoiceNavigationViewModel_HiltModules.KeyModule.class,
          WeatherViewModel_HiltModules.KeyModule.class,
          WorldClockViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent {
    // SingletonC exposes this builder through the ActivityRetainedComponentBuilderEntryPoint it
    // implements. Every ActivityRetainedC built from it sees the root's singleton bindings, and
    // each instance then acts as the shared parent for its own ActivityC and ViewModelC children.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * No modules and no injector interfaces, so no service gets members injected through this
   * component.
   */
  @Subcomponent
  public static abstract class ServiceC implements GeneratedComponent, ServiceComponent {
    /**
     * SingletonC exposes this builder through ServiceComponentBuilderEntryPoint. A ServiceC built
     * from it can resolve only its seed and the root's bindings, because it adds none of its own.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the tree and the only full Component. The Singleton scope means a binding marked
   * Singleton in ApplicationModule, DatabaseModule or RepositoryModule is created once per
   * SingletonC and reused by every descendant; such a binding could not be placed in a
   * subcomponent, which carries a different scope. ApplicationContextModule supplies the
   * application Context that those modules can depend on. ActivityRetainedCBuilderModule and
   * ServiceCBuilderModule attach the two direct children. MyApplication_GeneratedInjector gives
   * the application class its members-injection method. The two builder entry points let Hilt's
   * managers get child builders from the root without holding any child component.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RepositoryModule.class,
          ViewModelModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements GeneratedComponent, MyApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent {
  }

  /**
   * Included by FragmentC. Listing ViewWithFragmentC under subcomponents tells Dagger to provide
   * ViewWithFragmentC.Builder in any component that includes this module. That is why FragmentC
   * can hand the builder out through ViewWithFragmentComponentBuilderEntryPoint, and a component
   * that does not include the module cannot resolve it.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Has no body: the same Builder object is handed out, only retyped.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Included by ActivityC, making FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Retypes FragmentC.Builder as Hilt's FragmentComponentBuilder, the type that ActivityC's
     * FragmentComponentBuilderEntryPoint returns. Without this binding, the entry point would have
     * nothing to resolve and Dagger would reject ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Included by ActivityC, making ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Retypes ViewC.Builder as ViewComponentBuilder, the type that ActivityC's
     * ViewComponentBuilderEntryPoint returns. The binding lives in ActivityC, so FragmentC and its
     * ViewWithFragmentC child, as descendants, can resolve it as well.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, making ViewModelC its child.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Retypes ViewModelC.Builder as ViewModelComponentBuilder. The binding is installed in
     * ActivityRetainedC, so ActivityC, as its child, can also resolve it, and code that receives
     * an ActivityC can therefore start a ViewModelC without holding the retained component itself.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, making ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Retypes ActivityC.Builder as ActivityComponentBuilder, the type that ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint returns. Removing it would leave that entry point
     * unresolved.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Included by SingletonC, making ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Retypes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, the type that
     * SingletonC's ActivityRetainedComponentBuilderEntryPoint returns. That makes this binding the
     * one way the retained component, and through it every activity and view-model component, gets
     * created.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included by SingletonC, making ServiceC its child.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Retypes ServiceC.Builder as ServiceComponentBuilder, the type that SingletonC's
     * ServiceComponentBuilderEntryPoint returns. Each build call gives a separate ServiceC below
     * the same root.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
