/*
 * Stored tracks waiting for upload, read in packages and counted by tries.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track

interface TrackRepository {
    fun putTrack(track: TrackPersistence)

    fun putAllTrack(track: List<TrackPersistence>)

    /**
     * Adds one try to each track and drops the tracks that reached tryLimit.
     */
    fun updateTracksWithIncrementTry(tracks: List<TrackPersistence>, tryLimit: Int)

    fun getTracksPackageBy(count: Int): List<TrackPersistence>

    fun getTracksByIds(trackIds: List<String>): List<TrackPersistence>

    fun deleteTracksPackage(tracks: List<TrackPersistence>)

    fun deleteFailedTracksPackage(tracks: List<TrackPersistence>)

    fun countNotTried(): Int
}
