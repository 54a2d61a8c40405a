/*
 * Maps three differently shaped payment descriptions onto one payment_type value: whether offline
 * payment is available, the booking data of a paid order, and a concrete payment method type.
 * Several inputs collapse onto the same entry, so the reported value does not tell which create
 * overload produced it.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Параметр События [UserWayEvent]
 * Способ оплаты
 */
internal enum class PaymentTypeUserWayParam(
    private val stringValue: String
) : UserWayEvent.Param {

    ONLINE_PAYMENT("online_payment"),
    PAYMENT_IN_HOTEL("payment_in_hotel"),
    CARD("card"),
    FOREIGN_CARD("foreign_card"),
    GOOGLE_PAY("google_pay"),
    FAST_PAYMENT("fast_payment"),
    TUTU_WALLET("tutu_wallet"),
    AUTO_PAY_LATER("auto_pay_later");

    override val key: String = "payment_type"

    override val value = stringValue.analyticsParam

    companion object {
        /**
         * Available offline payment reports payment_in_hotel; when it is unavailable the order is
         * counted as online_payment.
         */
        fun create(offlinePaymentOption: AvailablePaymentOptions.Offline): PaymentTypeUserWayParam = when (offlinePaymentOption) {
            is AvailablePaymentOptions.Offline.Available -> PAYMENT_IN_HOTEL
            AvailablePaymentOptions.Offline.Unavailable -> ONLINE_PAYMENT
        }

        /**
         * Plain pay-later bookings report online_payment, auto pay-later keeps its own value, and
         * on-spot payment reports payment_in_hotel.
         */
        fun create(bookingData: OrderPackData.BookingData): PaymentTypeUserWayParam = when (bookingData) {
            is OrderPackData.BookingData.AutoPayLater -> AUTO_PAY_LATER
            is OrderPackData.BookingData.PayLater -> ONLINE_PAYMENT
            is OrderPackData.BookingData.PaymentOnSpot -> PAYMENT_IN_HOTEL
        }

        /**
         * OFFLINE_PAY shares payment_in_hotel with the other overloads and SBP reports
         * fast_payment; as an exhaustive when with no else, a new method type won't compile until
         * mapped here.
         */
        fun create(paymentMethodType: PaymentMethod.Type): PaymentTypeUserWayParam = when (paymentMethodType) {
            PaymentMethod.Type.CARD -> CARD
            PaymentMethod.Type.FOREIGN_CARD -> FOREIGN_CARD
            PaymentMethod.Type.GOOGLE_PAY -> GOOGLE_PAY
            PaymentMethod.Type.OFFLINE_PAY -> PAYMENT_IN_HOTEL
            PaymentMethod.Type.SBP -> FAST_PAYMENT
            PaymentMethod.Type.TUTU_WALLET -> TUTU_WALLET
        }
    }
}
