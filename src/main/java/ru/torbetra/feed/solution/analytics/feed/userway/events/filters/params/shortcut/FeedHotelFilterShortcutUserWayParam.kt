package ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.shortcut

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** The hotel filter shortcuts that the feed offers, as the list of their ids. */
@JvmInline
value class FeedHotelFilterShortcutUserWayParam(private val shortcuts: Set<HotelFilterShortcut>) : AnalyticEventParam {

	override val paramValue: AnalyticsParam
		get() = shortcuts.map { shortcut -> shortcut.id }.getAnalyticsParam()
}
