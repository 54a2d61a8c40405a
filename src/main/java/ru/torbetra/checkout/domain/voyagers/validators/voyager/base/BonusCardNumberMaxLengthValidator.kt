/*
 * Sets the bonus card number length limit by passing 128 to MaxLengthValidator.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.base

import javax.inject.Inject

import ru.torbetra.checkout.domain.voyagers.validators.base.length.MaxLengthValidator

internal class BonusCardNumberMaxLengthValidator @Inject constructor() : MaxLengthValidator(
    128
)
