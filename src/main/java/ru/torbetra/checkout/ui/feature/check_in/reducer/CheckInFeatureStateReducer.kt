/*
 * Applies user actions to the check-in state and returns a new state each time, built by copying
 * the Available case. Every update goes through the private reduce helper, so an Unavailable state
 * passes through all reducers unchanged.
 */
package ru.torbetra.checkout.ui.feature.check_in.reducer

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInError
import ru.torbetra.checkout.ui.feature.check_in.state.CheckInFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CheckInFeatureStateReducer @Inject constructor() {

    fun reduceTimeSelected(state: CheckInFeatureState, selectedCheckInTime: ZonedDateTime?) = state.reduce {
        copy(checkInTime = checkInTime.copy(selected = selectedCheckInTime))
    }

    /**
     * Flips the flag on every call, so two calls in a row restore the original expanded state.
     */
    fun reduceCommentExpandCollapse(state: CheckInFeatureState) = state.reduce {
        copy(checkInComment = checkInComment.copy(isExpanded = !checkInComment.isExpanded))
    }

    /**
     * With maxLength 100, a 101-character value keeps whatever error was set, while a
     * 100-character value drops it to null; any error type is cleared this way, not only a length
     * error.
     */
    fun reduceCommentFieldValueChanged(state: CheckInFeatureState, commentFieldValue: String) = state.reduce {
        copy(
            checkInComment = checkInComment.copy(value = commentFieldValue),
            // the error is cleared once the comment fits into the allowed length
            checkInError = checkInError.takeUnless { commentFieldValue.length <= checkInComment.maxLength }
        )
    }

    fun reduceValidationError(state: CheckInFeatureState, error: CheckInError) = state.reduce {
        copy(checkInError = error)
    }

    /**
     * Runs the lambda on the Available case and returns its result; anything else comes back as
     * the same instance.
     */
    private fun CheckInFeatureState.reduce(reduce: CheckInFeatureState.Available.() -> CheckInFeatureState) =
        available?.reduce() ?: this
}
