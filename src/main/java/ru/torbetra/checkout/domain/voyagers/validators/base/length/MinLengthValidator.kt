/*
 * Accepts a string whose trimmed length is at least minLength and returns the trimmed text on the
 * Left; otherwise it returns TooShort with the limit on the Right. With minLength 0, every string
 * passes.
 */
package ru.torbetra.checkout.domain.voyagers.validators.base.length

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.utils.Either

open class MinLengthValidator(
    private val minLength: Int
) {
    fun validate(value: String): Either<String, ValidationErrorType> {
        return value
            .trim()
            .takeIf { it.length >= minLength }
            .let {
                if (it != null) {
                    Either.Left(it)
                } else {
                    Either.Right(ValidationErrorType.TooShort(minLength))
                }
            }
    }
}
