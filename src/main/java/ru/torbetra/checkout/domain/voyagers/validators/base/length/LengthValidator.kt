/*
 * Checks that a trimmed string fits an inclusive length range by chaining a minimum check and then
 * a maximum check, stopping at the first failure. Success carries the trimmed text on the Left and
 * failure the error type on the Right.
 */
package ru.torbetra.checkout.domain.voyagers.validators.base.length

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.utils.Either

open class LengthValidator(
    lengthRange: IntRange
) {
    private val minLengthValidator: MinLengthValidator = MinLengthValidator(lengthRange.first)
    private val maxLengthValidator: MaxLengthValidator = MaxLengthValidator(lengthRange.last)

    fun validate(value: String): Either<String, ValidationErrorType> {
        val initial: Either<String, ValidationErrorType> = Either.Left(value)
        val validatedMinLength: Either<String, ValidationErrorType> = when (initial) {
            is Either.Right -> Either.Right(initial.value)
            is Either.Left -> minLengthValidator.validate(initial.value)
        }
        // For range 2..5, "  abc  " trims to "abc" of length 3 and comes back as Left("abc"),
        // while "a" stops as TooShort(2) without reaching the maximum check.
        return when (validatedMinLength) {
            is Either.Right -> Either.Right(validatedMinLength.value)
            is Either.Left -> maxLengthValidator.validate(validatedMinLength.value)
        }
    }
}
