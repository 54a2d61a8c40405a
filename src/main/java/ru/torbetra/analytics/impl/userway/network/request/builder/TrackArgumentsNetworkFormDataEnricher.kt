/*
 * Adds a stored track's id to its params, so the server gets it among the track's fields.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder

import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.model.memory.track.Track
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence

internal class TrackArgumentsNetworkFormDataEnricher @Inject constructor() {
    fun enrich(track: TrackPersistence): Map<String, TutuMetricaParam> =
        track.args + (Track.ARGUMENT_ID to TutuMetricaParam.String(track.id))
}
