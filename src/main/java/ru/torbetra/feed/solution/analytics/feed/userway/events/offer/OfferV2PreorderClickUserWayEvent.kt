/*
 * Builds the action event for the pre-order button on a train offer card. Product, card category,
 * departure date, train number, the three train counts and the offer position are always sent. The
 * train geo point map is then merged in. The offer's sales opening date and the nearest opening
 * date are added only when they are non-null.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.TrainOfferVariantSalesClosedReasonUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.TrainOfferVariantSalesStartDateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class OfferV2PreorderClickUserWayEvent(
    product: ProductUserWayParam,
    trainNumber: String,
    offerPosition: Int,
    cardCategory: TrainOfferVariantSalesClosedReasonUserWayParam,
    trainGeoPoints: FeedGeoPointsPairUserWayParam,
    departureDate: LocalDateAnalyticEventParam,
    trainsCount: Int,
    trainsWithTicketsCount: Int,
    trainsSalesNotOpenedCount: Int,
    offerSalesOpeningDateSeconds: TrainOfferVariantSalesStartDateUserWayParam?,
    nearestSalesOpeningDateSeconds: Long?,
) : AbsUserWayEvent(
    name = "issue_pre_order_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        this += product.paramValuePair
        this += "block" to "offers_list".analyticsParam
        this += cardCategory.paramValuePair
        /**
         * The departure date reuses the value already held by the date param, instead of being
         * wrapped again with analyticsParam.
         */
        this += "departure_date" to departureDate.paramValue
        this += "train_number" to trainNumber.analyticsParam
        this += "trains_count" to trainsCount.analyticsParam
        this += "trains_available_count" to trainsWithTicketsCount.analyticsParam
        /**
         * cards_count is filled from trainsSalesNotOpenedCount, so keep that pairing in mind when
         * renaming either side.
         */
        this += "cards_count" to trainsSalesNotOpenedCount.analyticsParam
        this += "offer_position" to offerPosition.analyticsParam
        /**
         * The geo map is merged after the fixed entries, so any shared key takes the geo value.
         */
        putAll(trainGeoPoints.trainParamsMap)
        offerSalesOpeningDateSeconds?.let {
            this += offerSalesOpeningDateSeconds.paramValuePair
        }
        nearestSalesOpeningDateSeconds?.let {
            // first_date sends the nearest opening value as the raw Long, and only when it is
            // non-null.
            this += "first_date" to nearestSalesOpeningDateSeconds.analyticsParam
        }
    }
)
