/*
 * Assembles the price block of a bus offer card from the offer's cheapest sellable variant and the
 * requested passenger counts. The formatting is handed off: the price formatter renders the
 * amount, the places-count builder picks a passenger text from the counts, and the min-seats
 * builder derives a warning from the variant's seat count.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferMinSeatsCountWarningBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardPriceUiModel
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
internal class FeedBusOfferPriceBuilderV2 @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val minSeatsCountWarningBuilder: FeedOfferMinSeatsCountWarningBuilderV2,
    private val placesCountTextBuilder: FeedBusPlacesCountTextBuilderV2,
) {

    fun build(
        offer: BusOffer,
        passengersCount: NonEmptyMap<PassengerType, Int>,
    ): FeedOfferCardPriceUiModel {
        // Price and seat count are read from this one variant, so the shown price and the seat
        // warning always describe the same variant.
        val variant = offer.cheapestSellableVariant
        return FeedOfferCardPriceUiModel(
            oldPriceText = null,
            actualPriceText = priceFormatter.formatAsText(variant.price as Price.Present),
            infoText = placesCountTextBuilder.build(passengersCount),
            warningText = minSeatsCountWarningBuilder.build(variant.seatsCount),
            buttonText = TextResource(R.string.fdsn_feed_bus_offer_v2_price_button),
        )
    }
}
