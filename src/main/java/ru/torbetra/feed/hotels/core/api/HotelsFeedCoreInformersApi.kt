/*
 * The informers of the hotels feed: their state, and a request to load them ahead.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest

interface HotelsFeedCoreInformersApi {
    val informersStateFlow: StateFlow<FeedInformers?>

    fun preload(request: InformerRequest)
}
