/*
 * Turns the geo point DAO into Flow-based reads and writes of NewSearchGeoPoint, with
 * GeoPointMapper converting between database models and domain points both ways. The from/to
 * suggestion reads follow DAO flows and fill in a default point when nothing is stored or the flow
 * fails. The write methods are cold flows: the DAO call runs only when the flow is collected, and
 * the flow emits only after that call returns. saveGeoPointsToCache reads the cache once, skips
 * inputs that match a cached row, and gives uids to the rest.
 */
package ru.torbetra.new_search.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.torbetra.new_search.data.local.database.dao.GeoPointDao
import ru.torbetra.new_search.data.local.database.model.GeoPointModel
import ru.torbetra.new_search.data.mapper.GeoPointMapper
import ru.torbetra.new_search.domain.model.GeoPointDirection
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.repository.GeoPointRepo

class GeoPointRepoImpl @Inject constructor(
    private val geoPointDao: GeoPointDao,
    private val geoPointMapper: GeoPointMapper,
) : GeoPointRepo {

    override fun getGeoPointFromFlow(): Flow<NewSearchGeoPoint> {
        // A null model means no stored point, so the result is an empty All point for FROM. The
        // catch below sits after map, so it also covers mapper failures; it emits one empty Train
        // point and the flow then ends.
        return geoPointDao.getSuggestFrom()
            .map { geoPointModel ->
                geoPointModel?.let {
                    geoPointMapper.mapToNewSearchGeoPoint(it)
                } ?: NewSearchGeoPoint.All.getEmptyAllByDirection(GeoPointDirection.FROM)
            }
            .catch {
                emit(NewSearchGeoPoint.Train.getEmptyTrainByDirection(GeoPointDirection.FROM))
            }
    }

    override fun getGeoPointToFlow(): Flow<NewSearchGeoPoint> {
        return geoPointDao.getSuggestTo()
            .map { geoPointModel ->
                geoPointModel?.let {
                    geoPointMapper.mapToNewSearchGeoPoint(it)
                } ?: NewSearchGeoPoint.All.getEmptyAllByDirection(GeoPointDirection.TO)
            }
            .catch {
                emit(NewSearchGeoPoint.Train.getEmptyTrainByDirection(GeoPointDirection.TO))
            }
    }

    /**
     * Neither save method passes a direction or uid to the mapper, so both build the same insert
     * for the same point.
     */
    override fun saveGeoPointFromFlow(geoPoint: NewSearchGeoPoint): Flow<NewSearchGeoPoint> {
        return flow {
            geoPointDao.insert(
                geoPointMapper.mapToGeoPointModel(
                    geoPoint = geoPoint,
                )
            )
            emit(geoPoint)
        }
    }

    override fun saveGeoPointToFlow(geoPoint: NewSearchGeoPoint): Flow<NewSearchGeoPoint> {
        return flow {
            geoPointDao.insert(
                geoPointMapper.mapToGeoPointModel(
                    geoPoint = geoPoint,
                )
            )
            emit(geoPoint)
        }
    }

    /**
     * Emits one snapshot list; unlike the suggestion reads, it does not follow later table
     * changes.
     */
    override fun getAllGeoPointsFlow(): Flow<List<NewSearchGeoPoint>> {
        return flow {
            emit(
                geoPointDao.getAll().map { geoPointModel ->
                    geoPointMapper.mapToNewSearchGeoPoint(geoPointModel)
                }
            )
        }
    }

    /**
     * All points go to the DAO in one insertAll call, and Unit is emitted once that call returns.
     */
    override fun insertAllFlow(geoPoints: List<NewSearchGeoPoint>): Flow<Unit> {
        return flow {
            geoPointDao.insertAll(
                points = geoPoints.map { geoPoint ->
                    geoPointMapper.mapToGeoPointModel(geoPoint)
                }
            )
            emit(Unit)
        }
    }

    override fun saveGeoPointsToCache(
        geoPoints: List<NewSearchGeoPoint>,
    ): Flow<Unit> {
        return flow {
            // This list is read once and never refreshed, so two equal points in geoPoints both
            // count as new, and index counts every input, matched ones included.
            val cachedGeoPoints = geoPointDao.getAll()
            geoPoints.forEachIndexed { index, geoPoint ->
                if (getTheSameGeoPointOrNull(
                        cachedGeoPoints = cachedGeoPoints,
                        currentGeoPoint = geoPoint,
                    ) == null
                ) {
                    // New points get uids following the cached ones; once nine slots are taken,
                    // the uid of the last cached point is reused.
                    val uid = if (cachedGeoPoints.isEmpty()) {
                        // With an empty cache, inputs at indexes 0, 1 and 2 get uids 2, 3 and 4.
                        index.toLong() + GeoPointDao.UID_MIN
                    } else {
                        // With 3 cached rows, index 0 gives stableType 3 and uid 5; index 6 gives
                        // stableType 9, which falls outside 1..8, so the last cached row's uid is
                        // used.
                        val stableType = index + cachedGeoPoints.size
                        if (stableType in 1..8) {
                            index.toLong() + cachedGeoPoints.size + GeoPointDao.UID_MIN
                        } else {
                            cachedGeoPoints.last().uid
                        }
                    }
                    geoPointDao.insert(
                        points = geoPointMapper.mapToGeoPointModel(
                            geoPoint = geoPoint,
                            startId = uid,
                        )
                    )
                }
            }
            emit(Unit)
        }
    }

    private fun getTheSameGeoPointOrNull(
        cachedGeoPoints: List<GeoPointModel>,
        currentGeoPoint: NewSearchGeoPoint,
    ): GeoPointModel? {
        // Returns the first cached row that matches under the rules for the point's subtype. Ids
        // are compared as nullable values, so a missing id on both sides counts as equal.
        return cachedGeoPoints.firstOrNull { cachedGeoPoint ->
            when (currentGeoPoint) {
                is NewSearchGeoPoint.All -> {
                    currentGeoPoint.aviaId?.value == cachedGeoPoint.aviaId &&
                            currentGeoPoint.trainId?.value == cachedGeoPoint.trainId &&
                            currentGeoPoint.busId?.value == cachedGeoPoint.busId &&
                            currentGeoPoint.cityName == cachedGeoPoint.cityName
                }

                is NewSearchGeoPoint.Avia -> {
                    currentGeoPoint.aviaId?.value == cachedGeoPoint.aviaId &&
                            currentGeoPoint.cityName == cachedGeoPoint.cityName
                }

                is NewSearchGeoPoint.Train -> {
                    // Train points are matched by stationName, while the other subtypes use
                    // cityName.
                    currentGeoPoint.trainId?.value == cachedGeoPoint.trainId &&
                            currentGeoPoint.stationName == cachedGeoPoint.stationName
                }

                is NewSearchGeoPoint.Bus -> {
                    currentGeoPoint.busId?.value == cachedGeoPoint.busId &&
                            currentGeoPoint.cityName == cachedGeoPoint.cityName
                }
            }
        }
    }
}
