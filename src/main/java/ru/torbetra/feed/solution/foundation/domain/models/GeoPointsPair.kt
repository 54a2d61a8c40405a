/*
 * The ids of a search's departure and arrival points, as one transport's search knows them, and
 * the common geo ids of the two points where they are known.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

data class GeoPointsPair(
    val departureId: String,
    val arrivalId: String,
    val commonDepartureId: String? = null,
    val commonArrivalId: String? = null,
) : Serializable {

    companion object {
        val EMPTY = GeoPointsPair(departureId = "", arrivalId = "")
    }
}
