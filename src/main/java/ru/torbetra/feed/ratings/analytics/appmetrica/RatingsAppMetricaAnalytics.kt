/*
 * Sends the event for opening the carrier ratings screen to AppMetrica. It wraps the optional
 * carrier rating and the transport into an event object and passes it to the inherited
 * sendAppMetricaEvent. The tracker interface requires the injected analytics instance, and one
 * instance lives per screen scope.
 */
package ru.torbetra.feed.ratings.analytics.appmetrica

import javax.inject.Inject
import ru.torbetra.feed.ratings.analytics.appmetrica.event.RatingsScreenOpenedAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.AppMetricaAnalyticTracker
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
class RatingsAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics
) : AppMetricaAnalyticTracker {

    /**
     * A null rating is accepted here; the event itself turns it into zero.
     */
    fun sendScreenOpenedEvent(
        carrierRating: FeedbackRating?,
        transport: Product.Transport
    ) {
        sendAppMetricaEvent(
            RatingsScreenOpenedAppMetricaEvent(
                rating = carrierRating,
                product = ProductAppMetricaParam(transport)
            )
        )
    }
}
