/*
 * Records an action event when a hotel offer card is tapped, with the hotel id, the block of the
 * card that was hit, the exact price amount, the partner's raw value, the click position and the
 * selection name. buildMap fills the map in a fixed order and adds the optional label entry last.
 * toParamValue turns the tapped block into its analytics string.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.analytics.feed.common.events.params.HotelOfferCardClickedBlockAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.HotelOfferCardLabelsUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.HotelOfferPartnerUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class HotelOfferCardClickUserWayEvent(
    hotelId: String,
    price: Price.Present.Exact,
    partner: HotelOfferPartnerUserWayParam,
    offerPosition: Int,
    block: HotelOfferCardClickedBlockAnalyticParam,
    shownLabelParam: HotelOfferCardLabelsUserWayParam?,
    selectionName: String
) : AbsUserWayEvent(
    eventName = PARAM_EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    params = buildMap {
        put(HOTEL_ID_PARAM_KEY, hotelId.getAnalyticsParam())
        put(BLOCK_PARAM_KEY, block.toParamValue())
        put(PRICE_PARAM_KEY, price.amount.getAnalyticsParam())
        put(PARTNER_PARAM_KEY, partner.rawValue.getAnalyticsParam())
        put(POSITION_CLICK_PARAM_KEY, offerPosition.getAnalyticsParam())
        put(SELECTION_NAME_PARAM_KEY, selectionName.getAnalyticsParam())
        /**
         * Added only when shownLabelParam is non-null. Because it is put last, a label key equal
         * to one of the keys above would overwrite that entry.
         */
        shownLabelParam?.paramValuePair?.let { pair -> put(pair.first, pair.second) }
    }
) {

    private companion object {

        private const val PARAM_EVENT_NAME = "hotels_offer_buy_button_click"

        private const val HOTEL_ID_PARAM_KEY = "hotel_id"
        private const val BLOCK_PARAM_KEY = "block"
        private const val PRICE_PARAM_KEY = "price"
        private const val PARTNER_PARAM_KEY = "partner"
        private const val POSITION_CLICK_PARAM_KEY = "position_click"
        private const val SELECTION_NAME_PARAM_KEY = "selection_name"

        /**
         * The strings that toParamValue sends as the block parameter.
         */
        private const val MESSAGE_PRICE = "price"
        private const val MESSAGE_BUTTON = "button"
        private const val MESSAGE_PHOTO = "photo"
        private const val MESSAGE_CARD = "card"

        /**
         * The when has no else branch, so every HotelOfferCardClickedBlockAnalyticParam value
         * needs a case here before the code compiles; for example BUTTON maps to "button" and is
         * sent under the block key.
         */
        private fun HotelOfferCardClickedBlockAnalyticParam.toParamValue(): AnalyticsParam.String {
            val message = when (this) {
                HotelOfferCardClickedBlockAnalyticParam.PRICE -> MESSAGE_PRICE
                HotelOfferCardClickedBlockAnalyticParam.BUTTON -> MESSAGE_BUTTON
                HotelOfferCardClickedBlockAnalyticParam.PHOTO -> MESSAGE_PHOTO
                HotelOfferCardClickedBlockAnalyticParam.CARD -> MESSAGE_CARD
            }
            return message.getAnalyticsParam()
        }
    }
}
