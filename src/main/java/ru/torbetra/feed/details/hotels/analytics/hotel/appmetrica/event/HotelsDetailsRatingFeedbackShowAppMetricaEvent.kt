/*
 * Event with no parameters, recorded when the rating feedback element is shown.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent

internal object HotelsDetailsRatingFeedbackShowAppMetricaEvent :
    AbsAppMetricaEvent(name = "HotelsDetails.RatingFeedback.Show")
