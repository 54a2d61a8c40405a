/*
 * Bundles the car number, category type and service class pairs into one map for seat selection
 * events. The map is built once at construction, and mapOf keeps the last pair if two share a key.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class SeatsSelectionCommonUserWayParams(
    carNumberUserWayParam: CarNumberUserWayParam,
    categoryTypeUserWayParam: CategoryTypeUserWayParam,
    serviceClassUserWayParam: ServiceClassUserWayParam,
) : AnalyticEventParamsMap {

    override val paramsMap: Map<String, AnalyticsParam> = mapOf(
        carNumberUserWayParam.paramValuePair,
        categoryTypeUserWayParam.paramValuePair,
        serviceClassUserWayParam.paramValuePair,
    )
}
