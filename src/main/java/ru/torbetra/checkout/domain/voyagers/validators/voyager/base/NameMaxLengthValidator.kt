/*
 * Sets the name length limit by passing 25 to MaxLengthValidator.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.base

import javax.inject.Inject

import ru.torbetra.checkout.domain.voyagers.validators.base.length.MaxLengthValidator

class NameMaxLengthValidator @Inject constructor() : MaxLengthValidator(
    25
)
