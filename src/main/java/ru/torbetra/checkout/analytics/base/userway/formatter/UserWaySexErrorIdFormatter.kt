/*
 * Maps a validation error on the sex field to a user-way error id: Empty gets its own id, and
 * Invalid, TooLong and TooShort all collapse into one shared id.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class UserWaySexErrorIdFormatter @Inject constructor() {

    fun format(errorType: ValidationErrorType): String {
        return when (errorType) {
            ValidationErrorType.Empty -> "zapolnite_obyazatelnoe_pole"
            is ValidationErrorType.Invalid,
            is ValidationErrorType.TooLong,
            is ValidationErrorType.TooShort -> "proverte_pol"
        }
    }
}
