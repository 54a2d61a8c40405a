/*
 * Describes what the feed tells the user: every variant carries warnings.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers

interface FeedUserInforming {

    val warnings: Set<Warning>

    data class Warnings(
        override val warnings: Set<Warning>,
    ) : FeedUserInforming

    /**
     * Adds informers to the warnings; informers may be null while warnings remain.
     */
    data class Informers(
        override val warnings: Set<Warning>,
        val informers: FeedInformers?,
    ) : FeedUserInforming
}
