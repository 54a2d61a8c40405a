/*
 * Builds the payment-success view of a cart by pairing each cart item's offer pack with the same
 * order result and voyager list. map is the entry point. It dispatches each pack by offer kind to
 * the hotel or transport builder. Both builders copy the order, status, prices, discount and share
 * info from the one OrderSuccess, and derive booking data from the chosen payment option. Hotel
 * packs also get guest counts from GuestsDataMapper.
 */
package ru.torbetra.checkout.domain.payment_success.mappers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.offer.OfferPack
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.core.domain.models.offer.transport.TransportOffer
import ru.torbetra.checkout.core.domain.models.order.OrderPaymentOption
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.core.domain.models.result.OrderSuccess
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.domain.payment_success.models.OrderedCart

class OrderedCartMapper @Inject constructor(
    private val guestsDataMapper: GuestsDataMapper,
) {

    fun map(
        cart: Cart,
        orderSuccess: OrderSuccess,
        voyagers: Map<VoyagerSlot.Hash, ValidatedVoyager>?,
    ): OrderedCart {
        // requireNotNull throws IllegalArgumentException on a cart with no items. Only the first
        // item's id is kept, yet every item becomes an order pack. Each pack is given the voyager
        // map's values as a list, or an empty list when the map is null.
        return OrderedCart(
            id = cart.id,
            cartItemId = requireNotNull(cart.items.firstOrNull()).id,
            orderPackDataItems = cart.items.map { mapOfferPack(it.offerPack, orderSuccess, voyagers?.values?.toList().orEmpty()) },
        )
    }

    private fun mapOfferPack(
        offerPack: OfferPack,
        orderSuccess: OrderSuccess,
        voyagers: List<ValidatedVoyager>,
    ): OrderPackData {
        // Exhaustive when over the offer details: hotels get accommodation data with guest counts,
        // while transport gets pay-later data instead.
        return when (val offerDetails = offerPack.offerDetails) {
            is OfferDetails.Hotels -> mapAccommodation(
                offerDetails.accommodation,
                orderSuccess,
                offerPack.voyagerSlots,
                voyagers,
            )

            is OfferDetails.Transport -> mapTransportOffer(
                offerDetails.transportOffer,
                offerPack.availablePaymentOptions,
                orderSuccess,
                offerPack.voyagerSlots,
                voyagers,
            )
        }
    }

    /**
     * Remaining guests come from GuestsDataMapper as the slots' guest count minus the voyager
     * count, so 3 guests and 2 voyagers leave 1.
     */
    private fun mapAccommodation(
        accommodation: Accommodation,
        orderSuccess: OrderSuccess,
        voyagerSlots: List<VoyagerSlot>,
        voyagers: List<ValidatedVoyager>,
    ): OrderPackData.Accommodation {

        // orders.first() throws NoSuchElementException when the order pack is empty; every pack
        // built from one OrderSuccess gets that same first order.
        return OrderPackData.Accommodation(
            order = orderSuccess.orderPack.orders.first(),
            orderStatus = orderSuccess.status,
            orderDetailedPrice = orderSuccess.orderDetailedPrice,
            orderDiscount = orderSuccess.orderDiscount,
            bookingData = mapAccommodationBookingData(accommodation.availablePaymentOptions, orderSuccess.orderPaymentOption),
            voyagerSlots = voyagerSlots,
            voyagers = voyagers,
            shareInfo = orderSuccess.shareInfo,
            accommodation = accommodation,
            guestsData = guestsDataMapper.map(voyagerSlots, voyagers.size),
        )
    }

    private fun mapAccommodationBookingData(
        paymentOptions: AvailablePaymentOptions,
        orderPaymentOption: OrderPaymentOption,
    ): OrderPackData.BookingData? {
        // Booking data exists only when the chosen option is backed by an Available entry in the
        // offer's payment options; otherwise the result is null.
        return when (orderPaymentOption) {
            OrderPaymentOption.PAY_LATER -> {
                null
            }

            // PAYMENT yields PaymentOnSpot only if offline payment is Available; any other offline
            // state gives null.
            OrderPaymentOption.PAYMENT -> {
                (paymentOptions.offline as? AvailablePaymentOptions.Offline.Available)
                    ?.let { OrderPackData.BookingData.PaymentOnSpot(it) }
            }

            // AUTO_PAY_LATER likewise needs autoPayLater to be Available, else null.
            OrderPaymentOption.AUTO_PAY_LATER -> {
                (paymentOptions.autoPayLater as? AvailablePaymentOptions.AutoPayLater.Available)
                    ?.let { OrderPackData.BookingData.AutoPayLater(it) }
            }
        }
    }

    private fun mapTransportOffer(
        transportOffer: TransportOffer,
        paymentOptions: AvailablePaymentOptions,
        orderSuccess: OrderSuccess,
        voyagerSlots: List<VoyagerSlot>,
        voyagers: List<ValidatedVoyager>,
    ): OrderPackData.TransportOffer {

        // Follows the same first-order rule as the hotel builder; any pay-later option found is
        // wrapped as PayLater, and no guest counts are set.
        return OrderPackData.TransportOffer(
            order = orderSuccess.orderPack.orders.first(),
            orderStatus = orderSuccess.status,
            orderDetailedPrice = orderSuccess.orderDetailedPrice,
            orderDiscount = orderSuccess.orderDiscount,
            bookingData = mapTransportBookingData(paymentOptions, orderSuccess.orderPaymentOption)?.let { OrderPackData.BookingData.PayLater(it) },
            voyagerSlots = voyagerSlots,
            voyagers = voyagers,
            shareInfo = orderSuccess.shareInfo,
            transportOffer = transportOffer,
        )
    }

    private fun mapTransportBookingData(
        paymentOptions: AvailablePaymentOptions,
        orderPaymentOption: OrderPaymentOption,
    ): AvailablePaymentOptions.PayLater.Available? {
        // Only PAY_LATER with an Available payLater entry returns a value, so for transport
        // PAYMENT and AUTO_PAY_LATER never produce booking data.
        return when (orderPaymentOption) {
            OrderPaymentOption.PAY_LATER -> {
                paymentOptions.payLater as? AvailablePaymentOptions.PayLater.Available
            }

            OrderPaymentOption.PAYMENT,
            OrderPaymentOption.AUTO_PAY_LATER,
            -> {
                null
            }
        }
    }
}
