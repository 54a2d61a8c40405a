/*
 * Turns routes into suggest list items and tags a route with its direction.
 */
package ru.torbetra.suggest.presentation

import ru.torbetra.suggest.SuggestConfig
import ru.torbetra.suggest.domain.SuggestedRoute

interface SuggestItemMapper {

    fun addRouteDirection(route: SuggestedRoute, direction: SuggestConfig.Direction): SuggestedRoute

    fun mapRoutesToItems(routes: List<SuggestedRoute>): List<SuggestItem.Route>

    fun mapRoutesToGeoItems(routes: List<SuggestedRoute>): List<SuggestItem.Route>
}
