/*
 * A tap on "show all" of a filter group (carriers, stations, services) of the transport filters.
 */
package ru.torbetra.feed.filters.transport.analytics.userway.event

import ru.torbetra.feed.filters.transport.common.presentation.model.items.TransportFilterExpansionItemAction
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Logs a tap on a group's "show all" row as offers_filter_click with a single filter_field param.
 * The bus show-stations action is sent as "stations", and every other action as its string form in
 * lower case, so that string form becomes part of the logged value.
 */
class TransportFilterShowGroupClickUserWayEvent(
    action: TransportFilterExpansionItemAction,
) : AbsUserWayEvent(
    name = "offers_filter_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "filter_field" to when (action) {
            is TransportFilterExpansionItemAction.Bus.ShowStations -> "stations"
            else -> action.toString().lowercase()
        }.analyticsParam,
    ),
)
