/*
 * Gathers ten single-parameter wrappers describing a route and trip into one analytics parameter
 * map. Each wrapper supplies its own key and value through paramValuePair. This class only
 * combines them, so the wrappers passed in decide what the map holds.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class DefaultUserWayParams(
    private val productUserWayParam: ProductUserWayParam,
    private val routeTypeUserWayParam: RouteTypeUserWayParam,
    private val searchIdUserWayParam: SearchIdUserWayParam,
    private val trainDepartureStationCodeUserWayParam: TrainDepartureStationCodeUserWayParam,
    private val trainArrivalStationCodeUserWayParam: TrainArrivalStationCodeUserWayParam,
    private val departureDateUserWayParam: DepartureDateUserWayParam,
    private val departureGeoIdUserWayParam: DepartureGeoIdUserWayParam,
    private val arrivalGeoIdUserWayParam: ArrivalGeoIdUserWayParam,
    private val trainNumberUserWayParam: TrainNumberUserWayParam,
    private val passengerCountUserWayParam: PassengerCountUserWayParam,
) : AnalyticEventParamsMap {

    /**
     * Builds a new map on each call. mapOf keeps the listed order, and if two wrappers returned
     * the same key, the later pair's value would replace the earlier one.
     */
    override val paramsMap: Map<String, AnalyticsParam>
        get() {
            return mapOf(
                productUserWayParam.paramValuePair,
                routeTypeUserWayParam.paramValuePair,
                searchIdUserWayParam.paramValuePair,
                trainDepartureStationCodeUserWayParam.paramValuePair,
                trainArrivalStationCodeUserWayParam.paramValuePair,
                departureDateUserWayParam.paramValuePair,
                departureGeoIdUserWayParam.paramValuePair,
                arrivalGeoIdUserWayParam.paramValuePair,
                trainNumberUserWayParam.paramValuePair,
                passengerCountUserWayParam.paramValuePair,
            )
        }
}
