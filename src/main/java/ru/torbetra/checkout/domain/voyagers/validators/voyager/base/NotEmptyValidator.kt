/*
 * A value is filled in when something other than blanks is left after trimming; the trimmed value
 * is the result, a blank one is the Empty error.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.base

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.utils.Either

class NotEmptyValidator @Inject constructor() {

    fun validate(value: String?): Either<String, ValidationErrorType> {
        val trimmed = value?.trim().orEmpty()
        return if (trimmed.isNotEmpty()) {
            Either.Left(trimmed)
        } else {
            Either.Right(ValidationErrorType.Empty)
        }
    }
}
