/*
 * Builds the room block of a hotel offer card: the room name, the formatted price, a
 * nights-and-guests summary, the room features and an optional discount. Prices are turned into
 * text by PriceFormatter.formatAsText, and the features come from
 * FeedHotelOfferRoomFeaturesBuilder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.domain.models.ReservationOfferDiscountInfo
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
class FeedHotelOfferItemRoomInfoBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val roomFeaturesBuilder: FeedHotelOfferRoomFeaturesBuilder,
) {

    /**
     * An empty room name becomes null. The offer price is cast to Price.Present, so build needs a
     * present price and throws ClassCastException otherwise. The discount block exists only when
     * the reservation offer carries discount info.
     */
    fun build(offer: HotelOffer): FeedHotelOfferItem.RoomInfo {
        return FeedHotelOfferItem.RoomInfo(
            name = offer.roomOffer.name
                .takeIf(String::isNotEmpty)
                ?.let(::PlainText),
            price = priceFormatter.formatAsText(price = offer.price as Price.Present),
            info = formatRoomInfoText(offer = offer),
            features = roomFeaturesBuilder.build(offer),
            discount = offer.roomOffer.reservationOffer.discount?.mapDiscount()
        )
    }

    /**
     * The original price is cast to Price.Present under the same rule as the main price. A null
     * info leaves the label null.
     */
    private fun ReservationOfferDiscountInfo.mapDiscount(): FeedHotelOfferItem.RoomInfo.Discount {
        return FeedHotelOfferItem.RoomInfo.Discount(
            originalPrice = priceFormatter.formatAsText(price = originalPrice as Price.Present),
            label = info?.let(::PlainText)
        )
    }

    /**
     * Produces one line that joins two plurals with a comma. For example, 3 nights and 2 guests
     * give the nights form for 3, then a comma and space, then the guests form for 2. Each count
     * both picks the plural form and fills its placeholder.
     */
    private fun formatRoomInfoText(offer: HotelOffer): TextUiModel {
        return CompositeText(
            *arrayOf(
                PluralTextResource(
                    R.plurals.fdsn_feed_hotel_offer_nights_count,
                    offer.nightCount,
                    offer.nightCount,
                ),
                PluralTextResource(
                    R.plurals.fdsn_feed_hotel_offer_guests_count,
                    offer.guestsCount,
                    offer.guestsCount,
                )
            ),
            separator = PlainText(text = ", ")
        )
    }
}
