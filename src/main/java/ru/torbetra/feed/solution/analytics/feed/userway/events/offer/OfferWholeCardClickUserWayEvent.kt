/*
 * Builds the user-way action event "offers_info_card_click" for a tap on a whole offer card. The
 * parameter map is filled in a fixed order: general card params, voyage numbers, the transfer
 * flag, then the optional labels and recommendation. Because later puts replace earlier entries
 * with the same key, the order decides which value survives a key clash.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferCardGeneralUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferCardWithVoyageNumberUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferV2LabelsUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.recommendation.TransportOfferRecommendationUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class OfferWholeCardClickUserWayEvent(
    recommendation: TransportOfferRecommendationUserWayParam?,
    cardParams: OfferCardGeneralUserWayParams,
    voyageNumberParam: OfferCardWithVoyageNumberUserWayParam,
    hasTransfers: Boolean,
    offerLabelsParams: OfferV2LabelsUserWayParam?
) : AbsUserWayEvent(
    name = "offers_info_card_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        putAll(cardParams.paramsMap)
        putAll(voyageNumberParam.paramsMap)
        put("has_transfers", hasTransfers.analyticsParam)
        /**
         * Labels and recommendation are written only when they are non-null, so a missing one
         * leaves its key out of the event instead of sending an empty value.
         */
        if (offerLabelsParams != null) putAll(offerLabelsParams.paramsMap)
        if (recommendation != null) put(
            "recommend_label_offer",
            recommendation.rawValue.analyticsParam
        )
    }
)
