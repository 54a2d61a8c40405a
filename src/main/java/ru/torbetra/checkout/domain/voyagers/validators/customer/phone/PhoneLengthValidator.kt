/*
 * Length check for phone input, using the inclusive range 9..13 through LengthValidator.
 */
package ru.torbetra.checkout.domain.voyagers.validators.customer.phone

import javax.inject.Inject

import ru.torbetra.checkout.domain.voyagers.validators.base.length.LengthValidator

internal class PhoneLengthValidator @Inject constructor() : LengthValidator(
    lengthRange = 9..13,
)
