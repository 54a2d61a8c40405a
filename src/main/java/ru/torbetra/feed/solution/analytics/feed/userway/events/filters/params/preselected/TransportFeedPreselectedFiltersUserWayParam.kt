/*
 * Turns a transport feed's applied filters into a map of analytics params by checking the filters'
 * concrete type and handing them to a per-transport param class.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.preselected

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/** The applied filters of a transport feed's offers, each transport's own way; train filters give no params. */
class TransportFeedPreselectedFiltersUserWayParam(
	private val filters: TransportFilters<*>,
) : AnalyticEventParamsMap {

	/**
	 * The map is rebuilt on every read. AviaFilters and BusFilters each get their own param class,
	 * and any other TransportFilters subtype reaches the else branch, which yields an empty map so
	 * the event carries no filter keys.
	 */
	override val paramsMap: Map<String, AnalyticsParam>
		get() = when (filters) {
			is AviaFilters -> AviaFeedPreselectedFiltersUserWayParam(filters).paramsMap
			is BusFilters -> BusFeedPreselectedFiltersUserWayParam(filters).paramsMap
			else -> emptyMap()
		}
}

/**
 * The same name is used by an extension on List<PricesCalendarFilter> in the calendar package; the
 * receiver type decides which one a call reaches.
 */
fun TransportFilters<*>.asUserWayPreselectedFilters(): TransportFeedPreselectedFiltersUserWayParam =
	TransportFeedPreselectedFiltersUserWayParam(this)
