/*
 * The form fields of a track package that are not tracks: session, send time and app.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder

import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest

internal class DataEventRequestFormDataMetaProvider @Inject constructor() {
    fun provide(request: DataEventRequest): Map<String, String> = mapOf(
        DataEventRequest.FIELD_SESSION_ID to request.sessionId,
        DataEventRequest.FIELD_SEND_TIME to request.time.toString(),
        DataEventRequest.FIELD_APP to request.applicationType,
    )
}
