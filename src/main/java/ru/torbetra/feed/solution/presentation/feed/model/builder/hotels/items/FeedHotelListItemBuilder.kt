/*
 * Routes one hotel feed element to the builder for its kind and returns that builder's item
 * unchanged. Null results, as from text-less headers or text-with-image elements, pass straight
 * through to the caller.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.HotelElement
import ru.torbetra.feed.hotels.core.domain.model.HotelHeader
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelTextWithImage
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer.FeedHotelOfferItemBuilder
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedHotelListItemBuilder @Inject internal constructor(
    private val feedHotelOfferItemBuilder: FeedHotelOfferItemBuilder,
    private val feedTextWithImageItemBuilder: FeedTextWithImageItemBuilder,
    private val feedHeaderItemBuilder: FeedHeaderItemBuilder
) {

    fun build(hotelElement: HotelElement): ListItem? {
        // This when is an expression with no else branch, so it compiles only because these three
        // cases cover every HotelElement subtype.
        return when (hotelElement) {
            is HotelOffer -> feedHotelOfferItemBuilder.build(hotelElement)
            is HotelTextWithImage -> feedTextWithImageItemBuilder.build(hotelElement)
            is HotelHeader -> feedHeaderItemBuilder.build(hotelElement)
        }
    }
}
