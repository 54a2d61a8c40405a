/*
 * Turns checkout data into one AppMetricaOffer for analytics, either from an offer pack being
 * booked or from the first item of an ordered cart. Both entry points branch on the kind of item,
 * hotel or transport, and hand the item and its voyager slots to a private builder. The builders
 * pass product, destination and traveller counting to the three injected mappers. Every offer
 * therefore comes out in one shape, with dates, destinations and passenger counts.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.mappers

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaDate
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaOffer
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaProduct
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.offer.OfferPack
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.core.domain.models.offer.transport.TransportOffer
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.domain.payment_success.models.OrderedCart
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AppMetricaOfferMapper @Inject constructor(
    private val productMapper: AppMetricaProductMapper,
    private val destinationMapper: AppMetricaDestinationMapper,
    private val voyagersMapper: AppMetricaVoyagersMapper
) {
    /**
     * The when is exhaustive over OfferDetails, so a new detail kind will not compile until it
     * gets a branch here.
     */
    fun mapOfferPack(offerPack: OfferPack): AppMetricaOffer {
        return when (val offerDetails = offerPack.offerDetails) {
            is OfferDetails.Hotels -> mapAccommodation(
                offerDetails.accommodation,
                offerPack.voyagerSlots
            )

            is OfferDetails.Transport -> mapTransportOffer(
                offerDetails.transportOffer,
                offerPack.voyagerSlots
            )
        }
    }

    /**
     * Only the first order pack is mapped, and any further packs in the cart are ignored.
     */
    fun mapOrderedCart(orderedCart: OrderedCart): AppMetricaOffer? {
        return when (val orderPackData = orderedCart.orderPackDataItems.firstOrNull()) {
            is OrderPackData.Accommodation -> mapAccommodation(
                orderPackData.accommodation,
                orderPackData.voyagerSlots
            )

            is OrderPackData.TransportOffer -> mapTransportOffer(
                orderPackData.transportOffer,
                orderPackData.voyagerSlots
            )

            // An empty cart yields null rather than an offer, so callers must handle a missing
            // offer.
            null -> null
        }
    }

    /**
     * Hotels have no origin, so fromDestination stays null, and the check-in and check-out times
     * become the forward and backward dates.
     */
    private fun mapAccommodation(
        accommodation: Accommodation,
        voyagerSlots: List<VoyagerSlot>
    ): AppMetricaOffer {
        return AppMetricaOffer(
            product = AppMetricaProduct.HOTELS,
            forwardDate = AppMetricaDate(accommodation.checkInDateTime),
            backwardDate = AppMetricaDate(accommodation.checkOutDateTime),
            fromDestination = null,
            toDestination = destinationMapper.mapForHotels(accommodation.geoInfo),
            voyagers = voyagersMapper.mapFromVoyagerSlots(voyagerSlots)
        )
    }

    /**
     * Both destinations are mapped with the same transport type, and a missing departure time
     * leaves forwardDate null instead of failing.
     */
    private fun mapTransportOffer(
        transportOffer: TransportOffer,
        voyagerSlots: List<VoyagerSlot>
    ): AppMetricaOffer {
        return AppMetricaOffer(
            product = productMapper.mapTransportType(transportOffer.transportType),
            forwardDate = transportOffer.departure.dateTime?.let { AppMetricaDate(it) },
            backwardDate = when (transportOffer) {
                is TransportOffer.OneWay, is TransportOffer.Complex -> null
                is TransportOffer.RoundTrip -> transportOffer.backwardUserRoute.departure.dateTime?.let {
                    AppMetricaDate(it)
                }
            },
            fromDestination = destinationMapper.mapForTransport(
                geoInfo = transportOffer.departure.geoInfo,
                transportType = transportOffer.transportType
            ),
            toDestination = destinationMapper.mapForTransport(
                geoInfo = transportOffer.arrival.geoInfo,
                transportType = transportOffer.transportType
            ),
            voyagers = voyagersMapper.mapFromVoyagerSlots(voyagerSlots)
        )
    }
}
