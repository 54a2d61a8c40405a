/*
 * Describes the analytics event for a preorder cancel click, logged as a user-way ACTION named
 * train_preorder_cancel_click. Each parameter wrapper supplies its own key and value, so this
 * class only assembles them.
 */
package ru.torbetra.train.preorder_details.details.analytics.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.preorder_details.details.analytics.params.LocalDateTimeSecondsAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.OrderStatusAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainCategoriesAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainGeoPointsPairAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainNumberAnalyticEventParam

internal class TrainPreorderCancelClickUserWayEvent(
    orderStatus: OrderStatusAnalyticEventParam,
    trainGeoPoints: TrainGeoPointsPairAnalyticEventParam,
    departureDate: LocalDateTimeSecondsAnalyticEventParam,
    trainNumber: TrainNumberAnalyticEventParam,
    carCategories: TrainCategoriesAnalyticEventParam
) : AbsUserWayEvent(
    name = "train_preorder_cancel_click",
    type = EventType.UserWay.Type.ACTION,
    params = mutableMapOf(
        orderStatus.paramValuePair,
        departureDate.paramValuePair,
        trainNumber.paramValuePair,
        carCategories.paramValuePair
    ) + trainGeoPoints.paramsMap
)
