/*
 * Turns a route picked in suggest into a point of the form.
 */
package ru.torbetra.search.data.mapper

import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.suggest.domain.SuggestedRoute

interface SuggestedRouteToGeoPointConverter {

    fun viewToDomain(view: SuggestedRoute): GeoPoint
}
