/*
 * Wraps carrier tags for a bus offer into single-transport tag items for each direction. The
 * forward direction always yields items, while the backward direction yields them only when the
 * offer's routes are a round trip.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferCarriersTagsBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedBusOfferRouteTagsBuilderV2 @Inject constructor(
    private val carriersBuilder: FeedOfferCarriersTagsBuilderV2,
) {

    fun buildForward(offer: BusOffer): FeedOfferRouteTagItemsUiModel {
        return FeedOfferRouteTagItemsUiModel.SingleTransportItems(carriersBuilder.buildForward(offer.routes.forward))
    }

    fun buildBackward(offer: BusOffer): FeedOfferRouteTagItemsUiModel? {
        // For a one-way offer the as? cast gives null, so carriersBuilder.buildBackward is never
        // called and the method returns null instead of an empty item list.
        val routeTagItems = (offer.routes as? Routes.RoundTrip)?.let(carriersBuilder::buildBackward)
        return routeTagItems?.let(FeedOfferRouteTagItemsUiModel::SingleTransportItems)
    }
}
