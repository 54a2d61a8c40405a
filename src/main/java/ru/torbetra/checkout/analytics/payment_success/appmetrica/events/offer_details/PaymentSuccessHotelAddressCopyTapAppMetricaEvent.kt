/*
 * Singleton AppMetrica event with a fixed name and no parameters, for a tap on copying the hotel
 * address.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica.events.offer_details

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent

internal object PaymentSuccessHotelAddressCopyTapAppMetricaEvent :
    AbsAppMetricaAnalyticsEvent(
        eventName = "CheckoutSuccess.HotelAddressCopy.Tap"
    )
