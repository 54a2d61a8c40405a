/*
 * Converts checkout cart items and completed ordered carts into UserWayOffer analytics models, as
 * either a hotel or a transport variant. Both public entry points first work out a payment-type
 * parameter. They then dispatch on the offer kind to one of two private builders that both paths
 * share. Only the cart-item path supplies an amount, the full detailed price, so amount parameters
 * are set only when mapping from a cart item. Transport building collects geo ids, route type,
 * carriers, seats and transfers from the offer's user routes.
 */
package ru.torbetra.checkout.analytics.base.userway.mappers

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.extensions.getCityIdParamValue
import ru.torbetra.checkout.analytics.base.extensions.getCountryIdParamValue
import ru.torbetra.checkout.analytics.base.userway.models.UserWayOffer
import ru.torbetra.checkout.analytics.base.userway.parameter.AmountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ArrivalCityIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ArrivalCountryIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CarrierIdsListUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutArrivalDateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutDepartureDateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutReturnDateUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckoutRouteTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.DepartureCityIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.DepartureCountryIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.GeoIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.HasTransferUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PassengerCountUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PaymentTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ProductUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.SeatNumberListUserWayParam
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.core.domain.models.offer.transport.TransportOffer
import ru.torbetra.checkout.core.domain.models.offer.transport.UserRoute
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.domain.payment_success.models.OrderedCart
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The mapper holds no state, so one instance per screen scope can map any number of items in any
 * order.
 */
@ScreenScope
internal class UserWayOfferMapper @Inject constructor() {

    fun map(cartItem: CartItem): UserWayOffer {
        val paymentType = PaymentTypeUserWayParam.create(
            cartItem.offerPack.availablePaymentOptions.offline
        )

        // The when is used as an expression without an else branch, so every OfferDetails subtype
        // needs its own branch here. Both branches take the voyagers count from the offer pack.
        return when (val offerDetails = cartItem.offerPack.offerDetails) {
            is OfferDetails.Hotels -> mapAccommodation(
                accommodation = offerDetails.accommodation,
                guestsCount = cartItem.offerPack.voyagersCount,
                paymentType = paymentType,
                amount = cartItem.detailedPrice.full
            )

            is OfferDetails.Transport -> mapTransportOffer(
                offer = offerDetails.transportOffer,
                passengersCount = cartItem.offerPack.voyagersCount,
                amount = cartItem.detailedPrice.full,
                paymentType = paymentType
            )
        }
    }

    /**
     * Returns null when the ordered cart has no order packs. When there are several packs, only
     * the first is mapped and the rest are ignored.
     */
    fun mapOrderedCart(orderedCart: OrderedCart): UserWayOffer? {
        val orderPackData = orderedCart.orderPackDataItems.firstOrNull() ?: return null
        // If booking data is absent, the payment type falls back to online payment. Otherwise it
        // is derived from the booking data itself, not from an offline flag as in map.
        val paymentType =
            orderPackData.bookingData?.let(PaymentTypeUserWayParam.Companion::create)
                ?: PaymentTypeUserWayParam.ONLINE_PAYMENT
        // The amount is always null on this path, so ordered-cart offers never carry an amount
        // parameter.
        return when (orderPackData) {
            is OrderPackData.Accommodation -> mapAccommodation(
                accommodation = orderPackData.accommodation,
                guestsCount = orderPackData.voyagersCount,
                paymentType = paymentType,
                amount = null
            )

            is OrderPackData.TransportOffer -> mapTransportOffer(
                offer = orderPackData.transportOffer,
                passengersCount = orderPackData.voyagersCount,
                amount = null,
                paymentType = paymentType
            )
        }
    }

    /**
     * Check-in is reported as the departure date and check-out as the arrival date. Unlike the
     * transport city and country ids, the geo id is converted with toInt and has no null fallback.
     */
    private fun mapAccommodation(
        accommodation: Accommodation,
        guestsCount: Int,
        paymentType: PaymentTypeUserWayParam,
        amount: Price?
    ): UserWayOffer {
        return UserWayOffer.Hotel(
            checkInDate = CheckoutDepartureDateUserWayParam(accommodation.checkInDateTime),
            checkOutDate = CheckoutArrivalDateUserWayParam(accommodation.checkOutDateTime),
            hotelGeoId = GeoIdUserWayParam(accommodation.geoInfo.id.value.toInt().getAnalyticsParam()),
            guestsCount = PassengerCountUserWayParam(guestsCount.getAnalyticsParam()),
            paymentType = paymentType,
            amount = amount?.let(AmountUserWayParam.Companion::from),
        )
    }

    private fun mapTransportOffer(
        offer: TransportOffer,
        passengersCount: Int,
        amount: Price?,
        paymentType: PaymentTypeUserWayParam
    ): UserWayOffer {
        // City and country ids are parsed with toIntOrNull, so a value that is not a valid integer
        // becomes null. The matching parameter is then omitted instead of the mapping failing.
        val departureCityId = offer.departure.geoInfo.getCityIdParamValue().toIntOrNull()?.getAnalyticsParam()
        val departureCountryId = offer.departure.geoInfo.getCountryIdParamValue().toIntOrNull()?.getAnalyticsParam()
        val arrivalCityId = offer.arrival.geoInfo.getCityIdParamValue().toIntOrNull()?.getAnalyticsParam()
        val arrivalCountryId = offer.arrival.geoInfo.getCountryIdParamValue().toIntOrNull()?.getAnalyticsParam()
        // Transfers (one fewer than a route's segments) are summed over all user routes. For
        // example, an outbound route with 0 transfers and a return route with 1 gives a sum of 1,
        // so hasTransfer is true.
        val hasTransfer = offer.userRoutes.sumOf { it.transportSegments.size - 1 } > 0
        // Seats from every route are flattened in route order, so a round trip lists outbound
        // seats before return seats. Duplicate seat values are kept.
        val seatNumbersParamValue = offer.userRoutes.flatMap { it.fareInfo.seats }.map { it.value }.toTypedArray().getAnalyticsParam()

        // Complex offers are reported with the one-way route type; only RoundTrip maps to the
        // round-trip type.
        val routeType = when (offer) {
            is TransportOffer.OneWay, is TransportOffer.Complex -> CheckoutRouteTypeUserWayParam.OneWay
            is TransportOffer.RoundTrip -> CheckoutRouteTypeUserWayParam.RoundTrip
        }
        // Carrier names from all segments of all routes go into a set, so a carrier that serves
        // several segments appears once, in first-seen order.
        val carriers = offer.userRoutes
            .asSequence()
            .flatMap(UserRoute::transportSegments)
            .map { it.transport.carrier.name }
            .toSet()
            .getAnalyticsParam()

        // The return date is set only for round trips and comes from the backward route's
        // departure date. Departure and arrival dates are omitted when null, and the geo id is
        // taken from the departure point.
        return UserWayOffer.Transport(
            product = ProductUserWayParam.create(offer.transportType),
            departureDate = offer.departure.dateTime?.let { CheckoutDepartureDateUserWayParam(it) },
            arrivalDate = offer.arrival.dateTime?.let { CheckoutArrivalDateUserWayParam(it) },
            returnDate = (offer as? TransportOffer.RoundTrip)
                ?.backwardUserRoute
                ?.departure
                ?.dateTime
                ?.let { CheckoutReturnDateUserWayParam(it) },
            departureGeoId = GeoIdUserWayParam(offer.departure.geoInfo.id.value.toInt().getAnalyticsParam()),
            passengersCount = PassengerCountUserWayParam(passengersCount.getAnalyticsParam()),
            paymentType = paymentType,
            amount = amount?.let(AmountUserWayParam.Companion::from),
            departureCityId = departureCityId?.let(::DepartureCityIdUserWayParam),
            departureCountryId = departureCountryId?.let(::DepartureCountryIdUserWayParam),
            arrivalCityId = arrivalCityId?.let(::ArrivalCityIdUserWayParam),
            arrivalCountryId = arrivalCountryId?.let(::ArrivalCountryIdUserWayParam),
            routeType = routeType,
            carrierIdsList = CarrierIdsListUserWayParam(carriers),
            hasTransfer = HasTransferUserWayParam(hasTransfer.getAnalyticsParam()),
            seatNumber = SeatNumberListUserWayParam(seatNumbersParamValue),
        )
    }
}
