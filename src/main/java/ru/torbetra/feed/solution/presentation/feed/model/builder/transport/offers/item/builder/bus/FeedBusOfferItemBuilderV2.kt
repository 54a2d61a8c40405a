/*
 * Assembles the bus offer card. Injected section builders produce the route, rating, services,
 * price and lounge label from the same offer, and the resulting FeedOfferCardUiModel is wrapped
 * with the offer in a V2 item. There is no option or recommendation handling on this path, so the
 * card depends only on the offer and the bus passenger count.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.bus

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRatingBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferLoungeLabelBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferPriceBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferRouteBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus.FeedBusOfferServicesBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedBusOfferItemBuilderV2 @Inject constructor(
    private val ratingBuilder: FeedOfferRatingBuilderV2,
    private val servicesBuilder: FeedBusOfferServicesBuilderV2,
    private val priceBuilder: FeedBusOfferPriceBuilderV2,
    private val routeInfoBuilder: FeedBusOfferRouteBuilderV2,
    private val labelBuilder: FeedBusOfferLoungeLabelBuilderV2,
    private val searchParams: FeedSearchParams,
) {
    /**
     * Declares the narrower V2 return type, so direct callers get V2 without a cast while the bus
     * adapter still meets the general interface.
     */
    fun build(
        offer: BusOffer,
    ): FeedTransportOfferItem.V2 {
        // The bus passenger count is read from the search parameters on every call and goes only
        // to the price section. The label always comes from the lounge label builder, never from a
        // recommendation.
        val model = FeedOfferCardUiModel(
            routesInfo = routeInfoBuilder.build(offer = offer),
            rating = ratingBuilder.build(offer),
            services = servicesBuilder.build(offer),
            priceInfo = priceBuilder.build(
                offer = offer,
                passengersCount = searchParams.getPassengersCount(FeedType.BUS)
            ),
            label = labelBuilder.build(offer),
        )

        // The same offer that fed every section is stored in the item next to the model.
        return FeedTransportOfferItem.V2(offer, model)
    }
}
