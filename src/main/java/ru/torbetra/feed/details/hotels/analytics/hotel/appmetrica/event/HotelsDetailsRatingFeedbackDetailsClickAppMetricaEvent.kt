/*
 * Event with no parameters, recorded when the rating feedback details are clicked.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent

internal object HotelsDetailsRatingFeedbackDetailsClickAppMetricaEvent :
    AbsAppMetricaEvent(name = "HotelsDetails.RatingFeedbackDetails.Click")
