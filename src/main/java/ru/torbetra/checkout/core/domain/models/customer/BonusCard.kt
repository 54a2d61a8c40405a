/*
 * Holds one bonus card as a type, an optional issuing company and a number.
 */
package ru.torbetra.checkout.core.domain.models.customer

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.base.BonusCardCompany
import ru.torbetra.checkout.core.domain.models.base.BonusCardType

data class BonusCard(
    val type: BonusCardType,
    val company: BonusCardCompany?,
    val number: String
) : Serializable
