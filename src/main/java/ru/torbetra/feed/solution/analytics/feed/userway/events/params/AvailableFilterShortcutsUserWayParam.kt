/*
 * Lists the filter shortcuts of a transport feed state as one analytics param made of their
 * snake-case names.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.solution.analytics.feed.common.model.TransportFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.shortcut.TransportFilterShortcutUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** The filter shortcuts that a transport feed offers. */
@JvmInline
value class AvailableFilterShortcutsUserWayParam(private val state: TransportFeedAnalyticsState) : AnalyticEventParam {

	/**
	 * Each name comes from TransportFilterShortcutUserWayParam.rawValue, so shortcuts are named
	 * the same here as in single-shortcut events. The list follows the iteration order of
	 * state.filterShortcuts, and an empty collection gives an empty list.
	 */
	override val paramValue: AnalyticsParam
		get() = state.filterShortcuts
			.map { shortcut -> TransportFilterShortcutUserWayParam(shortcut).rawValue }
			.getAnalyticsParam()
}
