/*
 * Names a transport filter shortcut for analytics by deriving a snake-case string from its runtime
 * class name, and exposes that string both raw and as an AnalyticsParam.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.shortcut

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventRawParamValue
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** A transport filter shortcut by the name of its kind, in snake case: AviaFeedFilterShortcut.WithBaggage gives "with_baggage". */
@JvmInline
value class TransportFilterShortcutUserWayParam(private val shortcut: TransportFeedFilterShortcut<*>) :
	AnalyticEventParam, AnalyticEventRawParamValue<String> {

	/**
	 * The regex puts an underscore only between a lowercase letter or digit and the capital after
	 * it, then the whole name is lowercased. So "WithBaggage" becomes "with_baggage", while a run
	 * of capitals such as "HTTPServer" gets no underscore and becomes "httpserver". An anonymous
	 * class has no simple name and falls back to "unknown".
	 */
	override val rawValue: String
		get() = (shortcut::class.simpleName ?: "unknown")
			.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2")
			.lowercase()

	/**
	 * Built from rawValue so the two forms always agree.
	 */
	override val paramValue: AnalyticsParam
		get() = rawValue.getAnalyticsParam()
}
