/*
 * Sends the filters screen's AppMetrica events through the injected Analytics, which the tracker
 * interface requires as a property. The one event here marks that filters were applied. It is
 * tagged with the hotels product param and carries nothing about the chosen filters.
 */
package ru.torbetra.feed.filters.hotels.analytics.appmetrica

import javax.inject.Inject
import ru.torbetra.feed.filters.hotels.analytics.appmetrica.events.ApplyFiltersAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.AppMetricaAnalyticTracker
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.ScreenScope

/** AppMetrica events of the hotel filters screen. */
@ScreenScope
internal class HotelFiltersScreenAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    /**
     * The method takes no arguments, so every call sends an identical event, whatever filters are
     * set.
     */
    fun sendApplyFiltersEvent() {
        sendAppMetricaEvent(ApplyFiltersAppMetricaEvent(ProductAppMetricaParam(Product.Hotels)))
    }
}
