/*
 * Declares the analytics events the seat-selection screen reports: scheme display, and the booking
 * label being shown, clicked and closed.
 */
package ru.torbetra.train.wizard.mvp.main.order.seats

import ru.torbetra.train.core.api.details.service.PackageItemData

interface SeatsAnalytics {

    fun trackSeatsSchemeShown(
        item: PackageItemData,
        trainNumber: String?,
    )

    fun trackBookingLabelShow()
    fun trackBookingLabelClick()
    fun trackBookingDetailCloseClick()
}
