/*
 * Sends each filter analytics event to both a user-way sender and an AppMetrica sender, and starts
 * a rendering-time measurement when filters are opened. Both senders are also passed to
 * AbsFeedAnalytics, so search-parameter changes reach whichever of them listens. Most events go
 * through BackgroundAnalyticsSender on the injected analytics scope, and within each block
 * user-way is always sent before AppMetrica. One instance lives per screen scope.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.appmetrica.FeedFiltersAppMetricaAnalytics
import ru.torbetra.feed.solution.analytics.feed.appmetrica.transport
import ru.torbetra.feed.solution.analytics.feed.userway.FeedFiltersUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.analytics.telemetry.FiltersRenderingTimeTelemetry
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterShortcutItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedFiltersAnalyticsImpl @Inject constructor(
	override val analyticsCoroutineScope: AnalyticsCoroutineScope,
	private val userWayAnalytics: FeedFiltersUserWayAnalytics,
	private val appMetricaAnalytics: FeedFiltersAppMetricaAnalytics,
	private val filtersRenderingTimeTelemetry: FiltersRenderingTimeTelemetry
) : AbsFeedAnalytics(setOf(userWayAnalytics, appMetricaAnalytics)),
	FeedFiltersAnalytics,
	BackgroundAnalyticsSender {

	/**
	 * Sends no analytics event; it only starts the telemetry measure for the product, and nothing
	 * in this class stops that measure.
	 */
	override fun sendClickOnOpenFiltersEvent(product: Product) {
		filtersRenderingTimeTelemetry.startChangeFiltersStateMeasure(product)
	}

	override fun sendClearFiltersEvent(product: Product) {
		// Both calls share one background block, so they run in order and AppMetrica's call comes
		// after user-way's call returns.
		sendOnBackground {
			userWayAnalytics.sendClearFiltersEvent(product)
			appMetricaAnalytics.sendClearFiltersEvent(product)
		}
	}

	override fun sendToggleTransportFilterShortcutEvent(filterShortcutItem: FeedFilterShortcutItem) {
		sendOnBackground {
			userWayAnalytics.sendToggleTransportFilterShortcutEvent(filterShortcutItem.shortcut.transport, filterShortcutItem)
			appMetricaAnalytics.sendToggleTransportFilterShortcutEvent(filterShortcutItem)
		}
	}

	/**
	 * Not wrapped in sendOnBackground, so both senders are called directly from the caller rather
	 * than through the analytics scope.
	 */
	override fun sendToggleHotelFilterShortcutEvent(filterShortcut: HotelFilterShortcut) {
		userWayAnalytics.sendToggleHotelFilterShortcutEvent(filterShortcut = filterShortcut)
		appMetricaAnalytics.sendToggleHotelFilterShortcutEvent(filterShortcut = filterShortcut)
	}
}
