/*
 * Yields the minPrice param from a feed's offers summary. Hotel summaries hold the price directly,
 * while transport summaries hold it one level down in their nested summary. Only the amount is
 * sent, and the map is rebuilt on every read of paramsMap.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params

import ru.torbetra.feed.solution.domain.offers.models.summary.FeedOffersSummary
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

/** The cheapest price of a feed's offers summary; no summary gives no params. */
internal class FeedOffersSummaryAppMetricaParam(
	private val summary: FeedOffersSummary?,
) : AnalyticEventParamsMap {

	override val paramsMap: Map<String, AnalyticsParam>
		get() = when (summary) {
			is FeedOffersSummary.Hotels -> mapOf("minPrice" to summary.minPrice.amount.analyticsParam)
			is FeedOffersSummary.Transport -> mapOf("minPrice" to summary.summary.minPrice.amount.analyticsParam)
			null -> emptyMap()
		}
}
