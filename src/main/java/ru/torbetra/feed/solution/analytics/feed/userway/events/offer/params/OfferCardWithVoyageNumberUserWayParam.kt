/*
 * Reports the voyage numbers of a transport offer under "transport_ids_list". Avia offers use each
 * voyage's number and train offers use each voyage's displayNumber, both in voyages() order. Bus
 * offers add nothing, so the key is absent rather than sent as an empty list.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.voyages
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class OfferCardWithVoyageNumberUserWayParam(
    private val offer: TransportOffer<*, *, *, *>
) : AnalyticEventParamsMap {

    /**
     * The when has no else branch, so it compiles only while avia, train and bus cover every offer
     * type. For example, an avia offer with two voyages gives a two-element list.
     */
    override val paramsMap: Map<String, AnalyticsParam>
        get() = when (val offer = offer) {
            is AviaOffer -> mapOf("transport_ids_list" to offer.voyages().map { it.number }.analyticsParam)
            is TrainOffer -> mapOf("transport_ids_list" to offer.voyages().map { it.displayNumber }.analyticsParam)
            is BusOffer -> emptyMap()
        }
}
