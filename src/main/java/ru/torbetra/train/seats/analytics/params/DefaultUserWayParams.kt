/*
 * Gathers ten single-parameter wrappers describing a route and trip into one analytics parameter
 * map. Each wrapper supplies its own key and value through getParamValuePair. This class only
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
    override fun getParamsMap(): Map<String, AnalyticsParam> {
        return mapOf(
            productUserWayParam.getParamValuePair(),
            routeTypeUserWayParam.getParamValuePair(),
            searchIdUserWayParam.getParamValuePair(),
            trainDepartureStationCodeUserWayParam.getParamValuePair(),
            trainArrivalStationCodeUserWayParam.getParamValuePair(),
            departureDateUserWayParam.getParamValuePair(),
            departureGeoIdUserWayParam.getParamValuePair(),
            arrivalGeoIdUserWayParam.getParamValuePair(),
            trainNumberUserWayParam.getParamValuePair(),
            passengerCountUserWayParam.getParamValuePair(),
        )
    }
}
