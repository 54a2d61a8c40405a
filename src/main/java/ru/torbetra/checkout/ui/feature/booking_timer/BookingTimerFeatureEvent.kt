/*
 * One-shot events sent alongside state: whether a rebook succeeded or failed, with the failure's
 * GeneralError, and expiry of the booking time.
 */
package ru.torbetra.checkout.ui.feature.booking_timer

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

internal sealed interface BookingTimerFeatureEvent {

    sealed interface OnRebookResult : BookingTimerFeatureEvent {
        data object Success : OnRebookResult

        @JvmInline
        value class Error(val value: GeneralError) : OnRebookResult
    }

    data object OnBookingTimeExpired : BookingTimerFeatureEvent
}
