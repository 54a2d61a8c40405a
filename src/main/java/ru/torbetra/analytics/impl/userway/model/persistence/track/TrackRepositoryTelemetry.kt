/*
 * Reports stored track rows that could not be read back as tracks: the raw rows of the same query
 * are compared with the tracks that were read, and each missing id counts once.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track

import javax.inject.Inject
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

internal class TrackRepositoryTelemetry @Inject constructor() {

    fun send(sentTracks: List<TrackPersistence>, storedTracks: List<DebugTrackPersistence>) {
        val sentIds = sentTracks.mapTo(HashSet()) { it.id }
        val lostCount = storedTracks.count { it.id !in sentIds }
        if (lostCount > 0) {
            Telemetry.sendMetric(
                Metric(
                    name = METRIC_NAME,
                    value = lostCount.toDouble(),
                    type = MetricType.COUNTER,
                    labels = emptyMap(),
                )
            )
        }
    }

    private companion object {
        const val METRIC_NAME = "userway_tracks_not_read"
    }
}
