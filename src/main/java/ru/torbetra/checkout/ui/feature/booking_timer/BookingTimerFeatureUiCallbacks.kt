/*
 * Calls the UI uses to start and stop the booking timer.
 */
package ru.torbetra.checkout.ui.feature.booking_timer

internal interface BookingTimerFeatureUiCallbacks {
    fun startBookingTimer()
    fun stopBookingTimer()
}
