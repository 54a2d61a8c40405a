/*
 * Reports a click on a hotel's rating feedback, sending the search geo id as "geo_id" and the
 * hotel id as "hotel_id", both as string parameters.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.offers

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.analyticsParam

class HotelsOffersRatingFeedbackClickAppMetricaEvent(
    searchGeoId: String,
    hotelId: String,
) : AbsAppMetricaEvent(
        "HotelsOffers.RatingFeedback.Click",
        mapOf(
            "geo_id" to searchGeoId.analyticsParam,
            "hotel_id" to hotelId.analyticsParam,
        ),
    )
