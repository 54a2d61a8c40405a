/*
 * Validates a customer name in two steps on the trimmed text: first it must not be blank, then it
 * must be at most 25 characters. The first failure is returned on the Right, and the trimmed name
 * on the Left.
 */
package ru.torbetra.checkout.domain.voyagers.validators.customer

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.utils.Either

class CustomerNameValidator @Inject constructor() {

    fun validate(name: String): Either<String, ValidationErrorType> {
        // A whitespace-only name such as "   " yields Empty and never reaches the length check. A
        // 26-character name yields TooLong(25).
        return when (val validatedNotEmpty = validateIsNotEmpty(name)) {
            is Either.Right -> Either.Right(validatedNotEmpty.value)
            is Either.Left -> validateIsNotTooLong(validatedNotEmpty.value)
        }
    }

    private fun validateIsNotEmpty(name: String): Either<String, ValidationErrorType> {
        return name
            .trim()
            .takeIf { it.isNotEmpty() }
            .let {
                if (it != null) {
                    Either.Left(it)
                } else {
                    Either.Right(ValidationErrorType.Empty)
                }
            }
    }

    private fun validateIsNotTooLong(name: String): Either<String, ValidationErrorType> {
        // Input from validate is already trimmed by validateIsNotEmpty, so trimming again leaves
        // it unchanged.
        return name
            .trim()
            .takeIf { it.length <= NAME_MAX_LENGTH }
            .let {
                if (it != null) {
                    Either.Left(it)
                } else {
                    Either.Right(ValidationErrorType.TooLong(NAME_MAX_LENGTH))
                }
            }
    }

    private companion object {
        const val NAME_MAX_LENGTH = 25
    }
}
