/*
 * A value-class Invalid error for the sex field that wraps a NonEmptyString message for the
 * caller.
 */
package ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
public value class InvalidSex(
    public val message: NonEmptyString
) : ValidationErrorType.Invalid
