/*
 * Turns a transport offer into analytics parameters holding its voyage numbers. Avia offers yield
 * a "flightNumber" entry and train offers a "trainNumber" entry, each built from the numbers of
 * all the offer's voyages through getAnalyticsParam. Bus offers contribute nothing. The value
 * class only wraps the offer and adds no state of its own.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.voyages
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
internal value class OfferVoyageNumberAppMetricaParam(
    private val offer: TransportOffer<*, *, *, *>
) : AnalyticEventParamsMap {

    /**
     * The when has no else branch, so it compiles only while these three cases cover every
     * TransportOffer subtype; adding a subtype forces a new branch here.
     */
    override val paramsMap: Map<String, AnalyticsParam> get() = when (offer) {
        is BusOffer -> emptyMap()

        is AviaOffer -> mapOf(
            "flightNumber" to offer.voyages().map { flight -> flight.number }.getAnalyticsParam()
        )

        is TrainOffer -> mapOf(
            "trainNumber" to offer.voyages().map { trip -> trip.displayNumber }.getAnalyticsParam()
        )
    }
}
