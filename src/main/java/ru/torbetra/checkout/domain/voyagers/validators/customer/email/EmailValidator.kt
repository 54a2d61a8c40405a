/*
 * Validates a raw e-mail string in four steps: trim and reject blank input, check the length,
 * build ValidatedEmail, then reject domains on the typo list. Either is used with Left as the
 * success value and Right as the error. The first failing step produces the Right, and each later
 * step passes that Right through unchanged. Only the last step depends on
 * EmailDomainTyposProvider.
 */
package ru.torbetra.checkout.domain.voyagers.validators.customer.email

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedEmail
import ru.torbetra.checkout.core.domain.provider.EmailDomainTyposProvider
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.utils.Either

internal class EmailValidator @Inject constructor(
    private val lengthValidator: EmailLengthValidator,
    private val typosProvider: EmailDomainTyposProvider,
) {

    fun validate(email: String): Either<ValidatedEmail, ValidationErrorType> {
        val notEmpty: Either<String, ValidationErrorType> = validateIsNotEmpty(email)
        val validLength: Either<String, ValidationErrorType> = when (notEmpty) {
            is Either.Left -> lengthValidator.validate(notEmpty.value)
            is Either.Right -> Either.Right(notEmpty.value)
        }
        val validEmail: Either<ValidatedEmail, ValidationErrorType> = when (validLength) {
            is Either.Left -> validateModel(validLength.value)
            is Either.Right -> Either.Right(validLength.value)
        }
        // The typo check runs last, so it only ever sees an e-mail that has already passed the
        // model check.
        return when (validEmail) {
            is Either.Left -> validateNoDomainTypo(validEmail.value)
            is Either.Right -> Either.Right(validEmail.value)
        }
    }

    private fun validateIsNotEmpty(email: String): Either<String, ValidationErrorType> {
        // Whitespace-only input is treated the same as "" and yields Empty, not an Invalid error.
        val trimmed = email.trim().takeIf { it.isNotEmpty() }
        return if (trimmed != null) Either.Left(trimmed) else Either.Right(ValidationErrorType.Empty)
    }

    private fun validateModel(email: String): Either<ValidatedEmail, ValidationErrorType> {
        val validated = ValidatedEmail.create(email)
        return if (validated != null) Either.Left(validated) else Either.Right(ValidationErrorType.Invalid.General)
    }

    // Rejects the e-mail when its domain is listed as a known typo; without a list every domain passes.
    private fun validateNoDomainTypo(email: ValidatedEmail): Either<ValidatedEmail, ValidationErrorType> {
        val setOfTypos: NonEmptySet<String> = typosProvider.invoke() ?: return Either.Left(email)
        val domain = email.value.substringAfter(CHAR_SEPARATOR)
        return if (domain !in setOfTypos) Either.Left(email) else Either.Right(ValidationErrorType.Invalid.General)
    }
}

private const val CHAR_SEPARATOR = '@'
