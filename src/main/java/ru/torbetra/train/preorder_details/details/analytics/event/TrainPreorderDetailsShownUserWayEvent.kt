/*
 * Records the showing of the preorder details page, the only event here typed PAGE rather than
 * SPECIAL. Five single pairs go into a mutable map, including the order hash that the click events
 * leave out. The geo-point map is then merged in.
 */
package ru.torbetra.train.preorder_details.details.analytics.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.preorder_details.details.analytics.params.LocalDateTimeSecondsAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.OrderHashAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.OrderStatusAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainCategoriesAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainGeoPointsPairAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainNumberAnalyticEventParam

/**
 * Map.plus returns a new read-only map that copies the left side and then the right. Insertion
 * order is therefore kept, and a geo-point key equal to an earlier key replaces that earlier
 * value.
 */
class TrainPreorderDetailsShownUserWayEvent(
    orderHash: OrderHashAnalyticEventParam,
    orderStatus: OrderStatusAnalyticEventParam,
    trainGeoPoints: TrainGeoPointsPairAnalyticEventParam,
    departureDate: LocalDateTimeSecondsAnalyticEventParam,
    trainNumber: TrainNumberAnalyticEventParam,
    carCategories: TrainCategoriesAnalyticEventParam
) : AbsUserWayEvent(
    "train_preorder_details",
    EventType.UserWay.Type.PAGE,
    mutableMapOf(
        orderHash.paramValuePair,
        orderStatus.paramValuePair,
        departureDate.paramValuePair,
        trainNumber.paramValuePair,
        carCategories.paramValuePair
    ) + trainGeoPoints.paramsMap
)
