/*
 * Derives the payment_type analytics value from one of three domain sources: a chosen payment
 * method, an offer's offline-payment availability, or a finished order's booking data. Each create
 * overload maps exactly one source. Callers then read paramValuePair, which pairs the result under
 * the payment_type key.
 */
package ru.torbetra.checkout.analytics.base.userway.models

import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData

enum class UserWayPaymentType(val paramValue: String) {
    ONLINE_PAYMENT(paramValue = "online_payment"),
    PAYMENT_IN_HOTEL(paramValue = "payment_in_hotel"),
    AUTO_PAY_LATER(paramValue = "auto_pay_later"),
    CARD(paramValue = "card"),
    FOREIGN_CARD(paramValue = "foreign_card"),
    GOOGLE_PAY(paramValue = "google_pay"),
    FAST_PAYMENT(paramValue = "fast_payment"),
    TUTU_WALLET(paramValue = "tutu_wallet"),
    TUTU_WALLET_TOP_UP(paramValue = "tutu_wallet_top_up"),
    ;

    /**
     * Built on every read, so CARD gives the pair ("payment_type", "card").
     */
    val paramValuePair: Pair<String, String>
        get() =
            "payment_type" to paramValue

    companion object {
        fun create(
            paymentMethodType: PaymentMethod.Type,
            isNeedTopUp: Boolean = true,
        ): UserWayPaymentType =
            when (paymentMethodType) {
                PaymentMethod.Type.CARD -> CARD
                PaymentMethod.Type.FOREIGN_CARD -> FOREIGN_CARD
                PaymentMethod.Type.GOOGLE_PAY -> GOOGLE_PAY
                PaymentMethod.Type.OFFLINE_PAY -> PAYMENT_IN_HOTEL
                PaymentMethod.Type.SBP -> FAST_PAYMENT
                PaymentMethod.Type.TUTU_WALLET -> if (isNeedTopUp) TUTU_WALLET_TOP_UP else TUTU_WALLET
            }

        /**
         * Any Available instance maps to PAYMENT_IN_HOTEL whatever it carries, and Unavailable
         * maps to ONLINE_PAYMENT.
         */
        fun create(offlinePaymentOption: AvailablePaymentOptions.Offline): UserWayPaymentType =
            when (offlinePaymentOption) {
                is AvailablePaymentOptions.Offline.Available -> PAYMENT_IN_HOTEL
                AvailablePaymentOptions.Offline.Unavailable -> ONLINE_PAYMENT
            }

        /**
         * PayLater is reported as ONLINE_PAYMENT, while AutoPayLater keeps its own AUTO_PAY_LATER
         * value.
         */
        fun create(bookingData: OrderPackData.BookingData): UserWayPaymentType =
            when (bookingData) {
                is OrderPackData.BookingData.AutoPayLater -> AUTO_PAY_LATER
                is OrderPackData.BookingData.PayLater -> ONLINE_PAYMENT
                is OrderPackData.BookingData.PaymentOnSpot -> PAYMENT_IN_HOTEL
            }
    }
}
