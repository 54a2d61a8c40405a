/*
 * Turns a tracked event into its stored row, not yet tried.
 */
package ru.torbetra.analytics.impl.userway.model.mapper

import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.model.memory.track.Track
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence

class TrackMapper @Inject constructor() : Mapper<Track, TrackPersistence> {
    override fun map(from: Track): TrackPersistence = TrackPersistence(from.id, from.args, 0)
}
