/*
 * Models the check-in block as either Available, holding time, comment and an optional validation
 * error, or Unavailable with no data.
 */
package ru.torbetra.checkout.ui.feature.check_in.state

import ru.torbetra.checkout.ui.feature.check_in.model.CheckInComment
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInError
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInTime

internal sealed interface CheckInFeatureState {

    /**
     * Null for Unavailable, so callers can update only the Available case through safe calls.
     */
    val available: Available?
        get() = this as? Available

    data class Available(
        val checkInTime: CheckInTime,
        val checkInComment: CheckInComment,
        val checkInError: CheckInError?
    ) : CheckInFeatureState

    data object Unavailable : CheckInFeatureState
}
