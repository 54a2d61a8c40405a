/*
 * Models the order data behind the payment-success step as a sealed interface with a transport
 * variant and an accommodation variant. Both variants carry the same shared order fields and add
 * their own offer. The interface derives the voyager count and the final price from the shared
 * fields. BookingData records which deferred payment option, if any, applies to the order.
 */
package ru.torbetra.checkout.domain.payment_success.models

import ru.torbetra.checkout.core.domain.models.base.DetailedPrice
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager
import ru.torbetra.checkout.core.utils.minus
import ru.torbetra.foundation.models.NonEmptyString

sealed interface OrderPackData {

    val order: Order
    val orderStatus: Order.Status
    val orderDetailedPrice: DetailedPrice
    val orderDiscount: Price?
    val bookingData: BookingData?
    val voyagerSlots: List<VoyagerSlot>
    /**
     * voyagersCount is taken from voyagerSlots, not from this list, so the two sizes may differ.
     */
    val voyagers: List<ValidatedVoyager>
    val shareInfo: NonEmptyString?

    val voyagersCount: Int
        get() = voyagerSlots.size

    /**
     * When orderDiscount is null, the result is orderDetailedPrice.full unchanged. Otherwise the
     * result is full passed to minus together with the discount.
     */
    val orderFinalPrice: Price get() =
        orderDiscount?.let { discount ->
            orderDetailedPrice.full.minus(discount)
        } ?: orderDetailedPrice.full

    /**
     * Adds the booked transport offer to the shared order fields.
     */
    data class TransportOffer(
        override val order: Order,
        override val orderStatus: Order.Status,
        override val orderDetailedPrice: DetailedPrice,
        override val orderDiscount: Price?,
        override val bookingData: BookingData?,
        override val voyagerSlots: List<VoyagerSlot>,
        override val voyagers: List<ValidatedVoyager>,
        override val shareInfo: NonEmptyString?,
        val transportOffer: ru.torbetra.checkout.core.domain.models.offer.transport.TransportOffer
    ) : OrderPackData

    /**
     * Adds the accommodation offer and guestsData to the shared order fields.
     */
    data class Accommodation(
        override val order: Order,
        override val orderStatus: Order.Status,
        override val orderDetailedPrice: DetailedPrice,
        override val orderDiscount: Price?,
        override val bookingData: BookingData?,
        override val voyagerSlots: List<VoyagerSlot>,
        override val voyagers: List<ValidatedVoyager>,
        override val shareInfo: NonEmptyString?,
        val accommodation: ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation,
        val guestsData: GuestsData
    ) : OrderPackData

    /**
     * Each variant wraps exactly one Available payment option, so a BookingData value always
     * carries its option's details.
     */
    sealed interface BookingData {
        @JvmInline
        value class PayLater(val value: AvailablePaymentOptions.PayLater.Available) : BookingData

        @JvmInline
        value class AutoPayLater(val value: AvailablePaymentOptions.AutoPayLater.Available) : BookingData

        @JvmInline
        value class PaymentOnSpot(val value: AvailablePaymentOptions.Offline.Available) : BookingData
    }
}
