/*
 * Reports a tap on the new-search action as a special user-way event. Its parameter set matches
 * the cancel-reject and scheme click events; only the event name differs.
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
 * The four single-pair params fill a mutable map first, and the geo-point map is added after it.
 * The base class therefore receives a fresh combined map rather than the mutable one.
 */
class TrainPreorderNewSearchClickUserWayEvent(
    orderStatus: OrderStatusAnalyticEventParam,
    trainGeoPoints: TrainGeoPointsPairAnalyticEventParam,
    departureDate: LocalDateTimeSecondsAnalyticEventParam,
    trainNumber: TrainNumberAnalyticEventParam,
    carCategories: TrainCategoriesAnalyticEventParam
) : AbsUserWayEvent(
    "train_preorder_search_click",
    EventType.UserWay.Type.SPECIAL,
    mutableMapOf(
        orderStatus.paramValuePair,
        departureDate.paramValuePair,
        trainNumber.paramValuePair,
        carCategories.paramValuePair
    ) + trainGeoPoints.paramsMap
)
