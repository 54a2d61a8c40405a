/*
 * Sends offers sorting events to user-way and AppMetrica analytics, each send passed as a block to
 * sendOnBackground. A click goes only to user-way, while a change goes to both trackers. Both
 * derive the product from the sorting's concrete type through the private product extension.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting
import ru.torbetra.feed.sortings.analytics.appmetrica.FeedOffersSortingAppMetricaAnalytics
import ru.torbetra.feed.sortings.analytics.userway.FeedOffersSortingUserWayAnalytics
import ru.torbetra.foundation.models.Product

/**
 * Both trackers are also passed as a set to AbsFeedAnalytics, while the class keeps its own
 * references so it can call them directly.
 */
internal class FeedOffersSortingAnalyticsImpl @Inject constructor(
	override val analyticsCoroutineScope: AnalyticsCoroutineScope,
	private val userWayAnalytics: FeedOffersSortingUserWayAnalytics,
	private val appMetricaAnalytics: FeedOffersSortingAppMetricaAnalytics,
) : AbsFeedAnalytics(setOf(userWayAnalytics, appMetricaAnalytics)),
	FeedOffersSortingAnalytics,
	BackgroundAnalyticsSender {

	override fun sendOffersSortingClickedEvent(sorting: OffersSorting) = sendOnBackground {
		userWayAnalytics.sendOffersSortingClickedEvent(sorting, sorting.product)
	}

	override fun sendOffersSortingChangedEvent(sorting: OffersSorting) = sendOnBackground {
		userWayAnalytics.sendOffersSortingChangedEvent(sorting, sorting.product)
		// AppMetrica receives only the product and not the sorting itself, so this event does not
		// say which sorting was chosen.
		appMetricaAnalytics.sendOffersSortingChangedEvent(sorting.product)
	}

	// Transport sortings tell their transport; any other sorting is the hotels feed's
	private val OffersSorting.product: Product
		get() = when (this) {
			is BusOffersSorting -> Product.Transport.Bus
			is AviaOffersSorting -> Product.Transport.Avia
			is TrainOffersSorting -> Product.Transport.Train
			else -> Product.Hotels
		}
}
