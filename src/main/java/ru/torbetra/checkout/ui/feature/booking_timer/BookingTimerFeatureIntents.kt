/*
 * Adds the rebook action to the booking timer's UI callbacks.
 */
package ru.torbetra.checkout.ui.feature.booking_timer

internal interface BookingTimerFeatureIntents : BookingTimerFeatureUiCallbacks {

    fun rebook()
}
