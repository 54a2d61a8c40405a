/*
 * Length check for e-mail input, built on LengthValidator with the range that ValidatedEmail
 * declares.
 */
package ru.torbetra.checkout.domain.voyagers.validators.customer.email

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedEmail
import ru.torbetra.checkout.domain.voyagers.validators.base.length.LengthValidator

internal class EmailLengthValidator @Inject constructor() : LengthValidator(
    lengthRange = ValidatedEmail.LENGTH_RANGE,
)
