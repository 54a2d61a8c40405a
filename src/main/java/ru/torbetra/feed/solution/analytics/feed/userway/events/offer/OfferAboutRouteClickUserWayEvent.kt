/*
 * Records an action event when the route info button on an offer card is tapped. It merges the
 * general card params and the voyage number params with a transfer flag and an optional train
 * number.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferCardGeneralUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferCardWithVoyageNumberUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class OfferAboutRouteClickUserWayEvent(
    cardParams: OfferCardGeneralUserWayParams,
    voyageNumberParam: OfferCardWithVoyageNumberUserWayParam,
    hasTransfers: Boolean,
    trainNumber: String?
) : AbsUserWayEvent(
    eventName = OFFER_CARD_ABOUT_ROUTE_CLICK_PARAM_EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    params = buildMap {
        putAll(cardParams.paramsMap)
        /**
         * Put after the card params, so a key present in both maps keeps the voyage number value.
         */
        putAll(voyageNumberParam.paramsMap)
        put(HAS_TRANSFERS_PARAM_KEY, hasTransfers.getAnalyticsParam())
        /**
         * A null trainNumber leaves the train_number key out entirely instead of sending an empty
         * value.
         */
        trainNumber?.let { trainNumber ->
            put(TRAIN_NUMBER_PARAM_KEY, trainNumber.getAnalyticsParam())
        }
    }
) {

    private companion object {

        private const val OFFER_CARD_ABOUT_ROUTE_CLICK_PARAM_EVENT_NAME = "offers_info_button_click"

        private const val HAS_TRANSFERS_PARAM_KEY = "has_transfers"
        private const val TRAIN_NUMBER_PARAM_KEY = "train_number"
    }
}
