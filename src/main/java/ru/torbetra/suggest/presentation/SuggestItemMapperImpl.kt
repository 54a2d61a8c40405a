/*
 * Turns domain routes into list items, marking them as geo-derived or typed-query results, and
 * tags a route with its direction.
 */
package ru.torbetra.suggest.presentation

import ru.torbetra.suggest.SuggestConfig
import ru.torbetra.suggest.domain.SuggestedRoute

class SuggestItemMapperImpl : SuggestItemMapper {

    override fun addRouteDirection(route: SuggestedRoute, direction: SuggestConfig.Direction): SuggestedRoute {
        // Mutates and returns the same route; FROM sets true, any other direction false.
        route.setFrom(direction == SuggestConfig.Direction.FROM)
        return route
    }

    override fun mapRoutesToItems(routes: List<SuggestedRoute>): List<SuggestItem.Route> =
        routes.map { SuggestItem.Route(it, isGeo = false) }

    override fun mapRoutesToGeoItems(routes: List<SuggestedRoute>): List<SuggestItem.Route> =
        routes.map { SuggestItem.Route(it, isGeo = true) }
}
