/*
 * Declares saved-route storage keyed by an Int id, alongside holders for a current Mapbox Point
 * and a destination Mapbox Point.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.Flow

interface NavigationRepository {
    suspend fun saveRoute(saveRouteEntity: SaveRouteEntity)
    suspend fun deleteSavedRoute(id: Int)

    suspend fun getAllSavedRoutes(): Flow<List<SaveRouteEntity>>

    suspend fun getSavedRoute(id: Int): SaveRouteEntity?
    suspend fun deleteAllRoute()
    /**
     * Both point getters are plain functions while both setters suspend. The getters return
     * nullable Points, so callers must handle null.
     */
    fun getCurrentPoint(): Point?

    fun getDestinationPoint(): Point?
    suspend fun setDestinationPoint(point: Point)
    /**
     * Unlike setDestinationPoint, this accepts a nullable Point, so the current point can be set
     * to null.
     */
    suspend fun setCurrentPoint(point: Point?)
}
