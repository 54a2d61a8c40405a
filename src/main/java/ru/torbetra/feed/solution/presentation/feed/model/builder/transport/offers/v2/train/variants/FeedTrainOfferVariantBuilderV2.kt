/*
 * Turns one train offer variant into a feed item with car type, seats and price texts and a visual
 * style. build picks a path by the variant's subtype. Unsellable and hope variants go through
 * buildUnsellableItem, which shows a fixed no-places message, an approximate price or none, and
 * the Outline style. Multi-train and single-train variants go through buildSellableItem, which
 * asks the seats formatter for seat counts, shows an exact "from" price and uses Filled. Prices
 * are rendered by the injected PriceFormatter, and the builder keeps no state between calls.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.price.AbsentOrApproximatePrice
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariantSaleStatus
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.UnsellableTrainOfferVariant
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.variant.TrainOfferCarTypeFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
internal class FeedTrainOfferVariantBuilderV2 @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val carTypeFormatter: TrainOfferCarTypeFormatter,
    private val seatsFormatter: FeedTrainOfferVariantSeatsFormatterV2,
) {

    /**
     * Only SingleTrainUnsellable passes its sale status on. A SingleTrainHope variant gets the
     * default false, so it always shows the plain no-places text. MultiTrain passes no car type,
     * so its item has no car type text.
     */
    fun build(variant: TrainOfferVariant<*>): FeedTransportOfferVariantItemV2<out TrainOfferVariant<*>> {
        return when (variant) {
            is TrainOfferVariant.SingleTrainUnsellable -> {
                // This is true only for the SalesNotStarted closed status. Any other closed status
                // falls back to the generic no-places text.
                buildUnsellableItem(
                    isNoTicketsSalesNotStarted = variant.salesClosed is TrainOfferVariantSaleStatus.Closed.SalesNotStarted,
                    variant = variant,
                    price = variant.priceEither,
                    carType = variant.carType,
                )
            }

            is TrainOfferVariant.SingleTrainHope -> {
                buildUnsellableItem(
                    variant = variant,
                    price = variant.priceEither,
                    carType = variant.carType,
                )
            }

            is TrainOfferVariant.MultiTrain -> buildSellableItem(variant = variant, carType = null)
            is TrainOfferVariant.SingleTrain -> buildSellableItem(variant = variant, carType = variant.carType)
        }
    }

    /**
     * When carType is null, the let is skipped and primaryText stays null without calling the
     * formatter. Seats text always comes from the seats formatter, and the price is always the
     * variant's exact price.
     */
    private fun buildSellableItem(
        variant: SellableTrainOfferVariant,
        carType: Voyage.TrainTrip.Car.CarType?,
    ): FeedTransportOfferVariantItemV2<SellableTrainOfferVariant> {
        return FeedTransportOfferVariantItemV2(
            variant = variant,
            uiModel = FeedTransportOfferVariantItemV2.UiModel(
                primaryText = carType?.let { carTypeFormatter.format(carType = it) },
                secondaryText = seatsFormatter.format(variant),
                priceText = formatSellablePrice(variant.price),
                style = FeedTransportOfferVariantItemV2.UiModel.Style.Filled,
            ),
        )
    }

    /**
     * Unsellable items never show seat counts. secondaryText is one of two fixed strings, and the car
     * type is required here, so primaryText is always set.
     */
    private fun buildUnsellableItem(
        isNoTicketsSalesNotStarted: Boolean = false,
        variant: UnsellableTrainOfferVariant,
        price: AbsentOrApproximatePrice,
        carType: Voyage.TrainTrip.Car.CarType,
    ): FeedTransportOfferVariantItemV2<UnsellableTrainOfferVariant> {
        return FeedTransportOfferVariantItemV2(
            variant = variant,
            uiModel = FeedTransportOfferVariantItemV2.UiModel(
                primaryText = carTypeFormatter.format(carType),
                secondaryText = if (isNoTicketsSalesNotStarted) {
                    TextResource(R.string.fdsn_feed_train_offer_v2_no_places_not_opened)
                } else {
                    TextResource(R.string.fdsn_feed_train_offer_v2_no_places)
                },
                priceText = formatPriceText(price),
                style = FeedTransportOfferVariantItemV2.UiModel.Style.Outline,
            ),
        )
    }

    /**
     * The amount and currency are formatted first and then fill the "from" template. For example,
     * a price of 1500 becomes that template filled with the formatter's text for 1500.
     */
    private fun formatSellablePrice(price: Price.Present.Exact): TextUiModel {
        return TextResource(
            R.string.fdsn_feed_train_offer_v2_price_from,
            priceFormatter.format(price.amount, price.currency),
        )
    }

    /**
     * For an Absent price this returns null, so the item has no price text. For an Approximate
     * price, the wrapped price's amount and currency fill the approximate template.
     */
    private fun formatPriceText(price: AbsentOrApproximatePrice): TextUiModel? {
        return when (price) {
            is AbsentOrApproximatePrice.Absent -> null

            is AbsentOrApproximatePrice.Approximate -> {
                TextResource(
                    R.string.fdsn_feed_train_offer_v2_price_aprox,
                    priceFormatter.format(price.price.amount, price.price.currency),
                )
            }
        }
    }
}
