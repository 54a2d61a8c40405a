/*
 * The offers that a search gave, if any, with the warnings that came with them.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class TransportOffersWithWarnings<OFFER>(
    val offers: NonEmptyList<OFFER>?,
    val warnings: Set<Warning>,
)
