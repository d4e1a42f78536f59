/*
 * Supplies CompassViewModel as a process-wide singleton built directly from its constructor,
 * giving it the shared GpsTracker and SearchRepository singletons, so every place that injects it
 * receives the same instance rather than one per screen.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassViewModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ViewModelModule {

    @Provides
    @Singleton
    fun provideCompassViewModel(
        gpsTracker: GpsTracker,
        searchRepository: SearchRepository
    ): CompassViewModel {
        return CompassViewModel(gpsTracker, searchRepository)
    }
}
