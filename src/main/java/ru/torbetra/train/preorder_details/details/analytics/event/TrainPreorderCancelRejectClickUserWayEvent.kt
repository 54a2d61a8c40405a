/*
 * Reports a click as a special user-way analytics event under a fixed name. The base class
 * receives a parameter map built from the supplied param wrappers: four of them contribute one
 * key-value pair each, and the geo-point wrapper contributes a whole map that is appended with
 * plus.
 */
package ru.torbetra.train.preorder_details.details.analytics.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.preorder_details.details.analytics.params.LocalDateTimeSecondsAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.OrderStatusAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainCategoriesAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainGeoPointsPairAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainNumberAnalyticEventParam

/**
 * The parameters are plain constructor arguments, not properties, so the event keeps no reference
 * to the wrappers once the map is built. If two keys clash, the geo-point entries win.
 */
class TrainPreorderCancelRejectClickUserWayEvent(
    orderStatus: OrderStatusAnalyticEventParam,
    trainGeoPoints: TrainGeoPointsPairAnalyticEventParam,
    departureDate: LocalDateTimeSecondsAnalyticEventParam,
    trainNumber: TrainNumberAnalyticEventParam,
    carCategories: TrainCategoriesAnalyticEventParam
) : AbsUserWayEvent(
    "train_preorder_not_cancel_click",
    EventType.UserWay.Type.SPECIAL,
    mutableMapOf(
        orderStatus.paramValuePair,
        departureDate.paramValuePair,
        trainNumber.paramValuePair,
        carCategories.paramValuePair
    ) + trainGeoPoints.paramsMap
)
