/*
 * Event with no parameters, recorded when the rating feedback element is clicked.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent

internal object HotelsDetailsRatingFeedbackClickAppMetricaEvent :
    AbsAppMetricaEvent(name = "HotelsDetails.RatingFeedback.Click")
