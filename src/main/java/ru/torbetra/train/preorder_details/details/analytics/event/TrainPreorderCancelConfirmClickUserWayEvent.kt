/*
 * Describes the analytics event for confirming a preorder cancellation, logged as a SPECIAL
 * user-way event named train_preorder_confirm_cancel_click, with the same parameter set as the
 * cancel click event.
 */
package ru.torbetra.train.preorder_details.details.analytics.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.preorder_details.details.analytics.params.LocalDateTimeSecondsAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.OrderStatusAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainCategoriesAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainGeoPointsPairAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainNumberAnalyticEventParam

internal class TrainPreorderCancelConfirmClickUserWayEvent(
    orderStatus: OrderStatusAnalyticEventParam,
    trainGeoPoints: TrainGeoPointsPairAnalyticEventParam,
    departureDate: LocalDateTimeSecondsAnalyticEventParam,
    trainNumber: TrainNumberAnalyticEventParam,
    carCategories: TrainCategoriesAnalyticEventParam
) : AbsUserWayEvent(
    name = "train_preorder_confirm_cancel_click",
    type = EventType.UserWay.Type.SPECIAL,
    params = mutableMapOf(
        orderStatus.paramValuePair,
        departureDate.paramValuePair,
        trainNumber.paramValuePair,
        carCategories.paramValuePair
    ) + trainGeoPoints.paramsMap
)
