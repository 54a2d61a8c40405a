/*
 * The informers (notices above the offers) of the current feed search.
 */
package ru.torbetra.feed.solution.foundation.domain.repo

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest

interface FeedInformersRepo {
    /**
     * Starts loading the informers for a request; a later request replaces an earlier one.
     */
    fun preload(request: InformerRequest)

    /**
     * The informers of the last request, once loaded; none while nothing has been requested.
     */
    suspend fun get(): List<Informer>
}
