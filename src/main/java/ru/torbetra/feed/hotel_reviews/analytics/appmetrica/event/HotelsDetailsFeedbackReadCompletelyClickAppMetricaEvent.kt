/*
 * Describes the AppMetrica event for reading a review in full, which carries the review source
 * under the "partner" key.
 */
package ru.torbetra.feed.hotel_reviews.analytics.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class HotelsDetailsFeedbackReadCompletelyClickAppMetricaEvent(
    reviewsSource: String,
) : AbsAppMetricaEvent(
    name = "HotelsDetails.FeedbackReadCompletely.Click",
    params = mapOf("partner" to reviewsSource.getAnalyticsParam()),
)
