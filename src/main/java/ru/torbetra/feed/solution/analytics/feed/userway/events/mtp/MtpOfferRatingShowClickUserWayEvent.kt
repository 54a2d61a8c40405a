/*
 * Builds the SPECIAL user-way event for a click that shows an offer's rating. The four param pairs
 * are always sent, while the rating and the review count are added only when known. buildMap fills
 * a mutable map in order and passes the result to AbsUserWayEvent.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp

import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.MtpOfferIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.MtpProductUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.OfferPositionUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class MtpOfferRatingShowClickUserWayEvent(
    page: FeedPageUserWayParam,
    mtpOfferIdParam: MtpOfferIdUserWayParam,
    productParam: MtpProductUserWayParam,
    offerPositionParam: OfferPositionUserWayParam,
    commonRating: Double?,
    reviewsCount: Int?
) : AbsUserWayEvent(
    name = "offers_offer_rating_show_click",
    type = EventType.UserWay.Type.SPECIAL,
    buildMap {
        put(page.paramValuePair)
        put(mtpOfferIdParam.paramValuePair)
        put(productParam.paramValuePair)
        put(offerPositionParam.paramValuePair)
        /**
         * A null rating leaves out the common_rating key entirely rather than sending an empty
         * value.
         */
        commonRating
            ?.let { rating ->
                put("common_rating" to rating.getAnalyticsParam())
            }
        /**
         * Same rule as the rating: with commonRating 4.5 and reviewsCount null, the map ends with
         * five entries and has no reviews_count key.
         */
        reviewsCount
            ?.let { count ->
                put("reviews_count" to count.getAnalyticsParam())
            }
    },
)
