/*
 * Declares the parameterless AppMetrica event for tapping close, as one shared object.
 */
package ru.torbetra.feed.hotel_reviews.analytics.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent

object HotelsOffersRatingFeedbackCloseTapAppMetricaEvent : AbsAppMetricaEvent("HotelsOffers.RatingFeedbackClose.Tap")
