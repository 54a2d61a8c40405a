/*
 * The informers of the hotels feed, loaded on request.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest

interface InformersRepo {

    fun get(): Flow<FeedInformers>

    fun preload(request: InformerRequest)
}
