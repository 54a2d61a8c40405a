/*
 * Declares the parameterless AppMetrica event for more reviews being shown, as one shared object.
 */
package ru.torbetra.feed.hotel_reviews.analytics.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent

object HotelsOffersFeedbackMoreShownAppMetricaEvent : AbsAppMetricaEvent("HotelsOffers.FeedbackMore.Shown")
