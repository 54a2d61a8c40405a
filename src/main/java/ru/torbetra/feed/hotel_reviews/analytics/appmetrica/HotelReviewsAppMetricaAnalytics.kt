/*
 * Sends the reviews screen's AppMetrica events, each of which is a ready-made object from the
 * event package. One instance lives per screen scope. Through the AppMetricaAnalyticTracker
 * contract it supplies the geo and hotel ids from HotelReviewsConfig as extra parameters.
 */
package ru.torbetra.feed.hotel_reviews.analytics.appmetrica

import javax.inject.Inject
import ru.torbetra.feed.hotel_reviews.analytics.appmetrica.event.HotelsDetailsFeedbackReadCompletelyClickAppMetricaEvent
import ru.torbetra.feed.hotel_reviews.analytics.appmetrica.event.HotelsOffersFeedbackMoreShownAppMetricaEvent
import ru.torbetra.feed.hotel_reviews.analytics.appmetrica.event.HotelsOffersRatingFeedbackCloseTapAppMetricaEvent
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.AppMetricaAnalyticTracker
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@ScreenScope
class HotelReviewsAppMetricaAnalytics @Inject constructor(
    private val config: HotelReviewsConfig,
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    /**
     * This map is built lazily on first read and then kept, so both ids are read from config only
     * once for the life of this instance.
     */
    override val additionalEventParams by lazy {
        mapOf(
            "geo_id" to config.searchGeoId.value.getAnalyticsParam(),
            "hotel_id" to config.hotelId.value.getAnalyticsParam(),
        )
    }

    /**
     * A new event is created on each call because its partner parameter varies; the other two
     * events are shared objects.
     */
    fun sendReadReviewCompletelyEvent(reviewsSource: String) {
        sendAppMetricaEvent(HotelsDetailsFeedbackReadCompletelyClickAppMetricaEvent(reviewsSource))
    }

    fun sendBookingReviewsMoreShownEvent() {
        sendAppMetricaEvent(HotelsOffersFeedbackMoreShownAppMetricaEvent)
    }

    fun sendCloseClickedEvent() {
        sendAppMetricaEvent(HotelsOffersRatingFeedbackCloseTapAppMetricaEvent)
    }
}
