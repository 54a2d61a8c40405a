/*
 * Contract for building one transport's product-selector tab item for each offer-loading stage:
 * error, empty with an MTP-offers flag, loading, and loaded from an offers summary, each returning
 * a Specific item.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector

import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem

interface FeedTransportSelectorItemBuilder {

    fun buildError(error: TransportFeedOffersLoadingError<*, *, *, *, *, *, *>): FeedProductSelectorItem.Specific

    fun buildEmpty(hasMtpOffers: Boolean): FeedProductSelectorItem.Specific

    fun buildLoading(): FeedProductSelectorItem.Specific

    fun buildLoaded(offersSummary: TransportOffersSummary<*>): FeedProductSelectorItem.Specific

}
