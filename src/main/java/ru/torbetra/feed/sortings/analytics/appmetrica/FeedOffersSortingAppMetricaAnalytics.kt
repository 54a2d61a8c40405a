/*
 * Sends a single AppMetrica event when the offers sorting changes; sendAppMetricaEvent comes from
 * AppMetricaAnalyticTracker, which reads the analytics property this class overrides.
 */
package ru.torbetra.feed.sortings.analytics.appmetrica

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.AppMetricaAnalyticTracker
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.feed.sortings.analytics.appmetrica.events.FeedOffersSortingAppMetricaEvent
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.Analytics

/** AppMetrica events of the offers sorting: a change of the sorting in a product's feed. */
class FeedOffersSortingAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    /**
     * The product becomes the event's only parameter, so one event type serves every product.
     */
    fun sendOffersSortingChangedEvent(product: Product) {
        sendAppMetricaEvent(FeedOffersSortingAppMetricaEvent(ProductAppMetricaParam(product)))
    }
}
