/*
 * Declares the Koin modules that build the app's view models, network-backed repositories,
 * analytics and database. View models that call get() take their argument from a single in another
 * module, so all three modules must be loaded together. The database chain resolves in order:
 * database, then DAO, then repository.
 */
package com.norvera.navigation.injection

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvera.navigation.ads.RemoteAdsViewModel
import com.norvera.navigation.data.online.FoursquareApi
import com.norvera.navigation.data.online.WeatherApi
import com.norvera.navigation.data.repository.NearbyRepository
import com.norvera.navigation.data.repository.WeatherRepository
import com.norvera.navigation.data.repository.WorldTimeRepository
import com.norvera.navigation.database.WorldTimeDatabase
import com.norvera.navigation.interfaces.IWorldTimeDao
import com.norvera.navigation.vm.FamousViewModel
import com.norvera.navigation.vm.MainViewModel
import com.norvera.navigation.vm.NearbyViewModel
import com.norvera.navigation.vm.WeatherViewModel
import com.norvera.navigation.vm.WorldTimeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { RemoteAdsViewModel() }
    viewModel { MainViewModel(androidApplication()) }
    viewModel { FamousViewModel(androidApplication()) }
    viewModel { NearbyViewModel(get()) }
    viewModel { WeatherViewModel(get()) }
    viewModel { WorldTimeViewModel(get()) }
}

val allModules = module {
    // get() resolves the Android context Koin was started with; without one, this single fails
    // when first requested.
    single { FirebaseAnalytics.getInstance(get()) }
    // The API client is built inline, so it exists only inside its repository and cannot be
    // injected elsewhere.
    single { NearbyRepository(FoursquareApi()) }
    single { WeatherRepository(WeatherApi()) }
}

val dbModule = module {
    fun createDb(application: Application): WorldTimeDatabase {
        return WorldTimeDatabase.getDatabase(application)
    }

    // get() must resolve an Application, which Koin binds only when it is started with an
    // Application context.
    single { createDb(get()) }
    // The DAO comes from the one shared database instance, and the repository below receives this
    // same DAO.
    single { get<WorldTimeDatabase>().worldTimeDao() }
    single { WorldTimeRepository(get<IWorldTimeDao>()) }
}
