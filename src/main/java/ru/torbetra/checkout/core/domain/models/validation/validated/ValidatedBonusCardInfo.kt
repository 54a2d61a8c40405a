/*
 * Holds a bonus card's type, its optional issuing company and its number as plain values.
 */
package ru.torbetra.checkout.core.domain.models.validation.validated

import ru.torbetra.checkout.core.domain.models.base.BonusCardCompany
import ru.torbetra.checkout.core.domain.models.base.BonusCardType

data class ValidatedBonusCardInfo(
    val type: BonusCardType,
    val company: BonusCardCompany?,
    val number: String,
)
