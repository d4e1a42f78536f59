/*
 * Keeps the current and destination map points in memory on this instance and forwards saved-route
 * storage to SaveRouteDao. The points are never persisted, so a new instance starts with both set
 * to null. The route methods hold no state and pass their arguments straight to the DAO.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveRouteDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository
import com.mapbox.geojson.Point
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NavigationRepositoryImpl @Inject constructor(
    private val saveRouteDao: SaveRouteDao
) : NavigationRepository {

    /**
     * Calling a getter before its setter returns null.
     */
    private var currentPoint: Point? = null
    /**
     * Unlike the current point, this can only be replaced, not cleared, because
     * setDestinationPoint takes a non-null Point.
     */
    private var destinationPoint: Point? = null


    override fun getCurrentPoint(): Point? = currentPoint

    /**
     * Accepts null, which clears the current point.
     */
    override suspend fun setCurrentPoint(point: Point?) {
        currentPoint = point
    }

    override fun getDestinationPoint(): Point? = destinationPoint

    override suspend fun setDestinationPoint(point: Point) {
        destinationPoint = point
    }

    override suspend fun saveRoute(saveRouteEntity: SaveRouteEntity) {
        saveRouteDao.insert(saveRouteEntity)
    }

    override suspend fun getSavedRoute(id: Int): SaveRouteEntity? = saveRouteDao.getRoute(id)

    override suspend fun getAllSavedRoutes(): Flow<List<SaveRouteEntity>> = saveRouteDao.getAllRoutes()

    override suspend fun deleteSavedRoute(id: Int) {
        saveRouteDao.delete(id)
    }

    override suspend fun deleteAllRoute() {
        saveRouteDao.deleteAll()
    }
}
