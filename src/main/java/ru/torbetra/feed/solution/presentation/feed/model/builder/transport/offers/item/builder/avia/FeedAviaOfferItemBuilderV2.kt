/*
 * Assembles the avia offer card. It picks the effective offer, asks each injected section builder
 * for its part, and packs the parts into a FeedOfferCardUiModel wrapped in a V2 feed item. Route,
 * rating, price and the option switcher are built from the effective offer. Booking info and the
 * offer stored in the item come from the base offer. The passenger count is read once and shared
 * by the price and switcher sections, so both use the same value.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.avia

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.recommendation.TransportOfferItemRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferLabelFromRecommendationBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRatingBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferBookingTextBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferOptionSwitcherBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferPriceBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.FeedAviaOfferRouteBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedAviaOfferItemBuilderV2 @Inject constructor(
    private val ratingBuilder: FeedOfferRatingBuilderV2,
    private val priceBuilder: FeedAviaOfferPriceBuilderV2,
    private val routeInfoBuilder: FeedAviaOfferRouteBuilderV2,
    private val labelBuilder: FeedOfferLabelFromRecommendationBuilderV2,
    private val bookingTextBuilder: FeedAviaOfferBookingTextBuilderV2,
    private val optionSwitcherBuilder: FeedAviaOfferOptionSwitcherBuilderV2,
    private val searchParams: FeedSearchParams,
) {
    /**
     * A V2 item is returned for any input. A null recommendation leaves the label null, and null
     * options reach the switcher builder as null.
     */
    fun build(
        offer: AviaOffer,
        recommendation: TransportOfferItemRecommendation?,
        offerOptions: TransportOfferOptions<AviaOffer, AviaOfferOption>?,
    ): FeedTransportOfferItem {
        // The offer of the selected option, if any, takes precedence over the base offer
        val actualOffer = offerOptions?.offer ?: offer
        // For example, if the search parameters report 2 avia passengers, both the price section
        // and the switcher section receive 2.
        val passengersCount = searchParams.getPassengersCount(FeedType.AVIA)
        // The price uses cheapestSellableVariant of the effective offer. When the option set
        // carries its own offer, the price follows that offer and not the base one.
        val model = FeedOfferCardUiModel(
            routesInfo = routeInfoBuilder.build(actualOffer),
            rating = ratingBuilder.build(actualOffer),
            priceInfo = priceBuilder.build(passengersCount, actualOffer.cheapestSellableVariant),
            label = recommendation?.let(labelBuilder::build),
            bookingText = offer.bookingInfo?.let(bookingTextBuilder::build),
            optionsSwitchers = optionSwitcherBuilder.build(
                offer = actualOffer,
                passengersCount = passengersCount,
                options = offerOptions?.options
            )
        )
        // The item pairs the base offer, not actualOffer, with the model built above.
        return FeedTransportOfferItem.V2(offer, model)
    }
}
