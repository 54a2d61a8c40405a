/*
 * Models the booking timer as one of four states, and only Running carries data: the duration
 * still remaining.
 */
package ru.torbetra.checkout.ui.feature.booking_timer

import kotlin.jvm.JvmInline
import org.threeten.bp.Duration

internal sealed interface BookingTimerFeatureState {
    data object Disabled : BookingTimerFeatureState
    data object Checking : BookingTimerFeatureState
    @JvmInline value class Running(val remainingDuration: Duration) : BookingTimerFeatureState
    data object Rebooking : BookingTimerFeatureState
}
