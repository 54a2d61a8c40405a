/*
 * The ids of a search's departure and arrival points, as one transport's search knows them.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

data class GeoPointsPair(
    val departureId: String,
    val arrivalId: String,
) : Serializable {

    companion object {
        val EMPTY = GeoPointsPair(departureId = "", arrivalId = "")
    }
}
