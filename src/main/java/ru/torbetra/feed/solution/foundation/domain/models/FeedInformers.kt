/*
 * The informers that a feed shows for one search, with the analytics parameters they report
 * with. There are none without at least one informer.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.models.SearchId

data class FeedInformers private constructor(
    val searchId: SearchId,
    val informers: ImmutableList<Informer>,
    val extraAnalyticParams: InformerExtraAnalyticParams,
) {
    companion object {
        fun createOrNull(
            searchId: SearchId,
            informers: List<Informer>,
            analyticsParams: InformerExtraAnalyticParams,
        ): FeedInformers? = informers.takeIf { it.isNotEmpty() }?.let {
            FeedInformers(searchId, it.toImmutableList(), analyticsParams)
        }
    }
}
