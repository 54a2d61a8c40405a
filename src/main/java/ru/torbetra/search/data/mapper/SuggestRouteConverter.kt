/*
 * Turns a point of the form into a route that suggest can offer again.
 */
package ru.torbetra.search.data.mapper

import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.suggest.domain.SuggestedRoute

interface SuggestRouteConverter {

    fun convert(geoPoint: GeoPoint): SuggestedRoute
}
