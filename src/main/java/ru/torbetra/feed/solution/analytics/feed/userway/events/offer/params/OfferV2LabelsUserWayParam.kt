/*
 * Produces the "offer_labels" parameter for a transport offer. Only a bus offer with isLounge set
 * reports a label, the one-element list containing "lounge"; every other offer yields an empty
 * map.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class OfferV2LabelsUserWayParam(
    private val offer: TransportOffer<*, *, *, *>
) : AnalyticEventParamsMap {

    /**
     * When the card click event calls putAll with an empty map, it adds nothing, so the key is
     * left out instead of sent empty. Passing null there has the same effect.
     */
    override val paramsMap: Map<String, AnalyticsParam>
        get() = when (val offer = offer) {
            is AviaOffer -> emptyMap()
            is BusOffer -> if (offer.isLounge) mapOf("offer_labels" to listOf("lounge").analyticsParam) else emptyMap()
            is TrainOffer -> emptyMap()
        }
}
