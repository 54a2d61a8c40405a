/*
 * Tracks the booking upsale stripe on the tariff screen; each call receives whether booking is
 * available for the chosen tariff.
 */
package ru.torbetra.train.wizard.mvp.main.order.refundable

interface TariffAnalytics {
    fun trackBookingLabelShow(bookingUpsaleAvailable: Boolean)

    fun trackBookingLabelClick(bookingUpsaleAvailable: Boolean)

    fun trackBookingDetailCloseClick(bookingUpsaleAvailable: Boolean)
}
