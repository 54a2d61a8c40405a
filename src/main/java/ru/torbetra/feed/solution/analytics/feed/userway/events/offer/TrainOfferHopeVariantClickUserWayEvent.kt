/*
 * Defines the action event "hope_click" for a train offer variant. It carries the train number,
 * the car type and the offer position.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.analytics.common.userway.events.params.TrainCarTypeUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * The car type is sent through its own paramValue rather than through analyticsParam, so
 * TrainCarTypeUserWayParam decides how it is encoded.
 */
class TrainOfferHopeVariantClickUserWayEvent(
    trainNumber: String,
    carType: TrainCarTypeUserWayParam,
    offerPosition: Int
) : AbsUserWayEvent(
    name = "hope_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "train_number" to trainNumber.analyticsParam,
        "train_category_type" to carType.paramValue,
        "offer_position" to offerPosition.analyticsParam
    )
)
