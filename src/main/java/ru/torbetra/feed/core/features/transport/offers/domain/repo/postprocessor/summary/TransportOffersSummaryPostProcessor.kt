/*
 * Declares how a summary is built from a non-empty offer list. Offer and Summary are set per
 * transport type, and proceed is a suspend function, so it must be called from a coroutine.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.foundation.models.collections.list.NonEmptyList

interface TransportOffersSummaryPostProcessor<
    Offer : TransportOffer<*, *, *, *>,
    Summary : TransportOffersSummary<*>
    > {

    /**
     * Using list of offers builds the summary
     */
    suspend fun proceed(offers: NonEmptyList<Offer>): Summary?
}
