/*
 * Turns the single label shown on a hotel offer card into the "offer_labels" analytics pair.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class HotelOfferCardLabelsUserWayParam(
    private val shownLabel: FeedHotelOfferItem.LabelItem,
) : AnalyticEventParamValuePair {

    /**
     * The pair is recomputed on every read. Info labels report their own id and Partner labels
     * report the partner's analyticId, and both are then converted with analyticsParam.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "offer_labels" to when (val shownLabel = shownLabel) {
            is FeedHotelOfferItem.LabelItem.Info -> shownLabel.id.id
            is FeedHotelOfferItem.LabelItem.Partner -> shownLabel.id.value.analyticId
        }.analyticsParam
}
