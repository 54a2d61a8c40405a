/*
 * Checks the check-in state. A Right result carries the CheckInError found, and a Left result
 * returns the state unchanged when it passes. Unavailable always passes, and for Available only
 * the comment length is checked.
 */
package ru.torbetra.checkout.ui.feature.check_in.validator

import javax.inject.Inject
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInComment
import ru.torbetra.checkout.ui.feature.check_in.model.CheckInError
import ru.torbetra.checkout.ui.feature.check_in.state.CheckInFeatureState
import ru.torbetra.checkout.ui.feature.check_in.state.CheckInFeatureState.Available
import ru.torbetra.checkout.ui.feature.check_in.state.CheckInFeatureState.Unavailable
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class CheckInFeatureValidator @Inject constructor() {

    fun validate(state: CheckInFeatureState): Either<CheckInFeatureState, CheckInError> =
        when (state) {
            is Available -> validate(state)
            Unavailable -> Either.Left(state)
        }

    /**
     * Maps the comment result back to the whole state, so a passing comment yields the original
     * Available instance.
     */
    private fun validate(state: Available): Either<CheckInFeatureState, CheckInError> =
        when (val result = validate(state.checkInComment)) {
            is Either.Right -> Either.Right(result.value)
            is Either.Left -> Either.Left(state)
        }

    private fun validate(comment: CheckInComment): Either<CheckInComment, CheckInError> =
        when {
            // With maxLength 5, a 6-character value gives CommentTooLong(5), while exactly 5
            // characters pass.
            comment.value.length > comment.maxLength -> Either.Right(CheckInError.CommentTooLong(comment.maxLength))
            else -> Either.Left(comment)
        }
}
