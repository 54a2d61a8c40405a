/*
 * Builds the price block of a train offer card: a formatted "from" price, an info line, an
 * optional low-seats warning and a fixed select-places button label. build needs a cheapest
 * sellable variant with a price and returns null without one. The info line comes from the
 * places-count builder for direct offers, or from the train-count builder for one-way routes with
 * transfers. The warning is left to the min-seats builder, fed with the sellable offer's total
 * seat count.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferMinSeatsCountWarningBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferPlacesCountTextBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardPriceUiModel
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
internal class FeedTrainOfferPriceBuilderV2 @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val minSeatsCountWarningBuilder: FeedOfferMinSeatsCountWarningBuilderV2,
    private val placesCountTextBuilder: FeedOfferPlacesCountTextBuilderV2,
    private val trainCountBuilder: FeedTrainCountOfTrainsTextBuilderV2,
) {

    fun build(
        offer: TrainOffer<*>,
        passengersCount: NonEmptyMap<PassengerType, Int>,
    ): FeedOfferCardPriceUiModel? {
        // With no cheapest sellable variant, or no price on it, the whole block is null. The info
        // text and the warning are then never computed.
        val actualPrice = offer.cheapestSellableVariant?.price?.let {
            formatActualPrice(it)
        } ?: return null

        val infoText = formatInfoText(offer, passengersCount)

        // If asSellable gives null, the warning stays null. Otherwise the warning builder alone
        // decides from totalSeatsCount whether anything is shown.
        val minSeatsCountWarningText = offer.asSellable()?.let {
            minSeatsCountWarningBuilder.build(seatsCount = it.totalSeatsCount)
        }

        return FeedOfferCardPriceUiModel(
            oldPriceText = null,
            actualPriceText = actualPrice,
            warningText = minSeatsCountWarningText,
            infoText = infoText,
            buttonText = TextResource(R.string.fdsn_feed_train_offer_v2_select_places)
        )
    }

    private fun formatInfoText(
        offer: TrainOffer<*>,
        passengersCount: NonEmptyMap<PassengerType, Int>
    ): TextUiModel? = when {
        // For a non-direct offer whose routes are not Routes.OneWay, the safe cast fails and the
        // info text is null. The card still gets a price.
        offer.isDirect() -> placesCountTextBuilder.build(passengersCount)
        else -> (offer.routes as? Routes.OneWay<TrainRoute>)?.route?.let {
            trainCountBuilder.build(it)
        }
    }

    /**
     * The formatted amount and currency become the single argument of the price-from string
     * resource.
     */
    private fun formatActualPrice(price: Price.Present.Exact): TextUiModel = TextResource(
        R.string.fdsn_feed_train_offer_v2_price_from,
        priceFormatter.format(price.amount, price.currency)
    )
}
