/*
 * Records an action event when the user swipes through a hotel offer card's photo gallery. It
 * sends the hotel id, exact price amount, gallery size, current photo position, offer position and
 * swipe direction. toParamValue turns the direction into a plain string before it joins the map.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class HotelOfferImageChangeUserWayEvent(
    hotelId: String,
    price: Price.Present.Exact,
    photosCount: Int,
    photoPosition: Int,
    offerPosition: Int,
    direction: ListScrollDirection.Horizontal
) : AbsUserWayEvent(
    eventName = PARAM_EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        HOTEL_ID_PARAM_KEY to hotelId.getAnalyticsParam(),
        PRICE_PARAM_KEY to price.amount.getAnalyticsParam(),
        PHOTOS_COUNT_PARAM_KEY to photosCount.getAnalyticsParam(),
        PHOTO_POSITION_PARAM_KEY to photoPosition.getAnalyticsParam(),
        OFFER_POSITION_PARAM_KEY to offerPosition.getAnalyticsParam(),
        BLOCK_PARAM_KEY to direction.toParamValue()
    )
) {

    private companion object {

        private const val PARAM_EVENT_NAME = "hotels_offer_card_photo_more_click"

        private const val HOTEL_ID_PARAM_KEY = "hotel_id"
        private const val PRICE_PARAM_KEY = "price"
        /**
         * The photo count goes under photo_gallery_number and the photo index under position,
         * while the offer index uses position_click.
         */
        private const val PHOTOS_COUNT_PARAM_KEY = "photo_gallery_number"
        private const val PHOTO_POSITION_PARAM_KEY = "position"
        private const val OFFER_POSITION_PARAM_KEY = "position_click"
        private const val BLOCK_PARAM_KEY = "block"

        /**
         * The when covers only LEFT and RIGHT, so a swipe toward RIGHT sends "right". It is stored
         * under the block key rather than under a separate direction key.
         */
        private fun ListScrollDirection.Horizontal.toParamValue(): AnalyticsParam.String {
            val message = when (this) {
                ListScrollDirection.Horizontal.LEFT -> "left"
                ListScrollDirection.Horizontal.RIGHT -> "right"
            }
            return message.getAnalyticsParam()
        }
    }
}
