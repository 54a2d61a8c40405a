/*
 * A data-free singleton Invalid error reporting that an entered date has not yet arrived.
 */
package ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific

import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType

public object DateHasNotArrivedYetValidationError : ValidationErrorType.Invalid
