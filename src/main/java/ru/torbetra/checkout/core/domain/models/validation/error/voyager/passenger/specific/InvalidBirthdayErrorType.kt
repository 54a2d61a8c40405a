/*
 * A sealed set of birthday Invalid errors, so a when over them needs no else branch.
 */
package ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType

public sealed interface InvalidBirthdayErrorType : ValidationErrorType.Invalid {

    public data object NotYetBorn : InvalidBirthdayErrorType

    @JvmInline
    public value class RestrictedValue(public val errorMessage: String) : InvalidBirthdayErrorType
}
