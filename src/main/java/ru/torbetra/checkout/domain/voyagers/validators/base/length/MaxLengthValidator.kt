/*
 * Accepts a string whose trimmed length is at most maxLength and returns the trimmed text on the
 * Left; otherwise it returns TooLong with the limit on the Right. With maxLength 3, " abcd " gives
 * TooLong(3).
 */
package ru.torbetra.checkout.domain.voyagers.validators.base.length

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.utils.Either

open class MaxLengthValidator(
    private val maxLength: Int
) {
    fun validate(value: String): Either<String, ValidationErrorType> {
        return value
            .trim()
            .takeIf { it.length <= maxLength }
            .let {
                if (it != null) {
                    Either.Left(it)
                } else {
                    Either.Right(ValidationErrorType.TooLong(maxLength))
                }
            }
    }
}
