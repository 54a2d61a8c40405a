/*
 * Builds the passenger-count parameter for a userWay event as a fixed key paired with the three
 * counts written one after another.
 */
package ru.torbetra.avia.wizard.screens.details.analytics.userway.event.param

/**
 * Параметр для события userWay: код пассажиров, составленный из количества
 * взрослых, детей и младенцев.
 * AviaDetailPassengersParamUserWayParam(3,0,0).paramNameAndValue.second == "300"
 */
class AviaDetailPassengersParamUserWayParam internal constructor(
    adultCount: Int,
    childCount: Int,
    infantCount: Int,
) {

    /**
     * The digits are joined with no separator, so the value keeps its three-character shape only
     * while each count is between 0 and 9.
     */
    val paramNameAndValue: Pair<String, String> = Pair(
        first = AVIA_SEARCH_PASSENGERS,
        second = "$adultCount$childCount$infantCount",
    )

    private companion object {
        const val AVIA_SEARCH_PASSENGERS = "avia_search_passengers"
    }
}
