/*
 * Lists the actions that expand a transport filter item, grouped by kind: bus actions are objects
 * or data classes, while train and avia actions are enum constants.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.items

import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType

sealed interface TransportFilterExpansionItemAction {
	sealed interface Bus : TransportFilterExpansionItemAction {
		object ShowCarriers : Bus
		data class ShowStations(val routeDirection: RouteDirection, val segmentType: SegmentType) :
			Bus
	}

	enum class Train : TransportFilterExpansionItemAction {
		SHOW_CARRIERS,
		SHOW_SERVICES
	}

	enum class Avia : TransportFilterExpansionItemAction {
		SHOW_CARRIERS
	}
}
