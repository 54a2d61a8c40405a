/*
 * Validates a raw phone string in order: trim and reject blank input, strip everything but digits,
 * check the length, then build ValidatedPhone. Left is the success value and Right the error. A
 * Right from any step is passed through untouched to the end. Because the length is checked after
 * the filtering, it counts digits only.
 */
package ru.torbetra.checkout.domain.voyagers.validators.customer.phone

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedPhone
import ru.torbetra.foundation.utils.Either

internal class PhoneValidator @Inject constructor(
    private val lengthValidator: PhoneLengthValidator,
) {

    fun validate(phone: String): Either<ValidatedPhone, ValidationErrorType> {
        val notEmpty: Either<String, ValidationErrorType> = validateIsNotEmpty(phone)
        // Example: "+7 (912) 345-67-89" becomes "79123456789", which has 11 digits and so is
        // inside 9..13. Input made only of symbols, such as "+-", passes the emptiness check but
        // reaches the length check as "".
        val digitsOnly: Either<String, ValidationErrorType> = when (notEmpty) {
            is Either.Left -> Either.Left(escapeRestrictedCharacters(notEmpty.value))
            is Either.Right -> Either.Right(notEmpty.value)
        }
        val validLength: Either<String, ValidationErrorType> = when (digitsOnly) {
            is Either.Left -> lengthValidator.validate(digitsOnly.value)
            is Either.Right -> Either.Right(digitsOnly.value)
        }
        return when (validLength) {
            is Either.Left -> validateModel(validLength.value)
            is Either.Right -> Either.Right(validLength.value)
        }
    }

    private fun validateIsNotEmpty(phone: String): Either<String, ValidationErrorType> {
        val trimmed = phone.trim().takeIf { it.isNotEmpty() }
        return if (trimmed != null) Either.Left(trimmed) else Either.Right(ValidationErrorType.Empty)
    }

    // Keeps only the digits of the entered number.
    private fun escapeRestrictedCharacters(phone: String): String {
        // isDigit follows Unicode, so digits from other scripts are kept as well.
        return phone.filter { it.isDigit() }
    }

    private fun validateModel(phone: String): Either<ValidatedPhone, ValidationErrorType> {
        val validated = ValidatedPhone.create(phone)
        return if (validated != null) Either.Left(validated) else Either.Right(ValidationErrorType.Invalid.General)
    }
}
