/*
 * Builds the action event for tapping the order notification on a train offer card. has_transfers,
 * offer_position, a fixed block of offers_list and the sales-closed reason are always sent. Train
 * number and sales start date are added only when non-null, and the two param objects supply their
 * own keys through paramValuePair.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.TrainOfferVariantSalesClosedReasonUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.TrainOfferVariantSalesStartDateUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class OfferV2OrderNotificationClickUserWayEvent(
    hasTransfers: Boolean,
    trainNumber: String?,
    offerPosition: Int,
    salesClosedReason: TrainOfferVariantSalesClosedReasonUserWayParam,
    saleStatusStart: TrainOfferVariantSalesStartDateUserWayParam?,
) : AbsUserWayEvent(
    name = "order_notification_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        this += "has_transfers" to hasTransfers.analyticsParam
        trainNumber?.let {
            this += "train_number" to it.analyticsParam
        }
        saleStatusStart?.let {
            this += saleStatusStart.paramValuePair
        }
        this += "offer_position" to offerPosition.analyticsParam
        /**
         * block is fixed here rather than taken from a constructor argument.
         */
        this += "block" to "offers_list".analyticsParam
        /**
         * The closed-reason pair is appended last, so if its key matched an earlier one it would
         * replace that value.
         */
        this += salesClosedReason.paramValuePair
    }
)
