/*
 * Stores analytics tracks through the DAO that the database supplies. On every read, it also reads
 * the same rows raw through DebugTrackDao and hands both lists to telemetry. Writes, deletions and
 * counts pass straight to the DAO.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track

import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase

internal class TrackRepositoryRoom @Inject constructor(
    dataBase: MetricaDataBase,
    private val debugDao: DebugTrackDao,
    private val telemetry: TrackRepositoryTelemetry
) : TrackRepository {

    private val dao: TrackDao = dataBase.trackDao()

    override fun putTrack(track: TrackPersistence) {
        dao.put(track)
    }

    override fun putAllTrack(track: List<TrackPersistence>) {
        dao.putAll(track)
    }

    @Synchronized
    override fun updateTracksWithIncrementTry(tracks: List<TrackPersistence>, tryLimit: Int) {
        // The increment runs before deleting by the limit, so the deletion sees the updated try
        // counts; @Synchronized keeps two callers from interleaving these two steps.
        dao.incrementTrackBy(tracks.map { it.id })
        dao.deleteBy(tryLimit)
    }

    override fun getTracksPackageBy(count: Int): List<TrackPersistence> {
        // The debug read uses the same count and filter, so telemetry gets two lists of the same
        // rows to compare.
        return dao.getTracksPackageBy(count).also { sentTracks ->
            telemetry.send(sentTracks, debugDao.getTracksPackageBy(count))
        }
    }

    override fun getTracksByIds(trackIds: List<String>): List<TrackPersistence> {
        return dao.getTracksByIds(trackIds).also { sentTracks ->
            telemetry.send(sentTracks, debugDao.getTracksByIds(trackIds))
        }
    }

    override fun deleteTracksPackage(tracks: List<TrackPersistence>) {
        dao.delete(tracks)
    }

    override fun deleteFailedTracksPackage(tracks: List<TrackPersistence>) {
        dao.delete(tracks)
    }

    override fun countNotTried(): Int {
        return dao.countNotTried()
    }
}
