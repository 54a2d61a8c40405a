/*
 * Sends AppMetrica events when a feed is shown. The common feed event carries no data. The product
 * feed event takes the product, its offers count and whether transfers are present, all passed
 * through unchanged. Both events go straight to sendAppMetricaEvent with the injected analytics.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica

import javax.inject.Inject
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.CommonFeedDisplayingAppMetricaEvent
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.ProductFeedDisplayingAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.AppMetricaAnalyticTracker
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
class FeedOpeningAppMetricaAnalytics @Inject constructor(
	override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

	fun sendCommonFeedOpenedEvent() {
		sendAppMetricaEvent(CommonFeedDisplayingAppMetricaEvent())
	}

	fun sendProductFeedOpenedEvent(product: Product, offersCount: Int, hasTransfers: Boolean) {
		sendAppMetricaEvent(ProductFeedDisplayingAppMetricaEvent(product, offersCount, hasTransfers))
	}
}
