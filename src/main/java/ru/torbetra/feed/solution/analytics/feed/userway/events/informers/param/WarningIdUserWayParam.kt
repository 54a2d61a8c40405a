/*
 * Lets an analytics event report a transport offer warning by putting only the warning's id into
 * the param value.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.informers.param

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** A feed warning by its id. */
@JvmInline
value class WarningIdUserWayParam(private val warning: Warning) : AnalyticEventParam {

	/**
	 * Read fresh on every access; the rest of the warning object never reaches analytics.
	 */
	override val paramValue: AnalyticsParam
		get() = warning.id.getAnalyticsParam()
}
