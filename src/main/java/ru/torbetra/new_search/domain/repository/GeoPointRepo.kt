/*
 * Declares storage for the chosen to and from geo points and for a whole list of points, with
 * every operation returned as a Flow.
 */
package ru.torbetra.new_search.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint

interface GeoPointRepo {
    fun getGeoPointToFlow(): Flow<NewSearchGeoPoint>

    fun getGeoPointFromFlow(): Flow<NewSearchGeoPoint>

    /**
     * Both single-point saves emit a NewSearchGeoPoint back.
     */
    fun saveGeoPointToFlow(geoPoint: NewSearchGeoPoint): Flow<NewSearchGeoPoint>

    fun saveGeoPointFromFlow(geoPoint: NewSearchGeoPoint): Flow<NewSearchGeoPoint>

    fun insertAllFlow(geoPoints: List<NewSearchGeoPoint>): Flow<Unit>

    fun getAllGeoPointsFlow(): Flow<List<NewSearchGeoPoint>>

    fun saveGeoPointsToCache(geoPoints: List<NewSearchGeoPoint>): Flow<Unit>
}
