/*
 * Reports a tap on the pay action as a special user-way event, the widest click event here.
 * Besides status, date, train number, categories and geo points, it also carries the full price
 * and the block type. All single pairs go into one map, and the geo-point map is merged last.
 */
package ru.torbetra.train.preorder_details.details.analytics.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.preorder_details.details.analytics.params.BlockTypeAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.LocalDateTimeSecondsAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.OrderAmountAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.OrderStatusAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainCategoriesAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainGeoPointsPairAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainNumberAnalyticEventParam

/**
 * To add a param, add a constructor argument and put its pair or map into the super call;
 * arguments not placed in the map never reach the event. Duplicate keys resolve last-wins, with
 * geo points beating everything.
 */
class TrainPreorderPayClickUserWayEvent(
    orderStatus: OrderStatusAnalyticEventParam,
    trainGeoPoints: TrainGeoPointsPairAnalyticEventParam,
    departureDate: LocalDateTimeSecondsAnalyticEventParam,
    trainNumber: TrainNumberAnalyticEventParam,
    carCategories: TrainCategoriesAnalyticEventParam,
    fullPrice: OrderAmountAnalyticEventParam,
    blockType: BlockTypeAnalyticEventParam,
) : AbsUserWayEvent(
    "train_preorder_pay_click",
    EventType.UserWay.Type.SPECIAL,
    mutableMapOf(
        orderStatus.paramValuePair,
        departureDate.paramValuePair,
        trainNumber.paramValuePair,
        carCategories.paramValuePair,
        fullPrice.paramValuePair,
        blockType.paramValuePair
    ) + trainGeoPoints.paramsMap
)
