/*
 * Models bonus card data as either available, with companies, a card type and a default company
 * id, or unavailable.
 */
package ru.torbetra.checkout.core.domain.models.base

sealed interface BonusCardInfo {

    data class Available(
        val bonusCardType: BonusCardType,
        val bonusCardCompanies: List<BonusCardCompany>,
        val defaultCompanyId: BonusCardCompany.Id,
    ) : BonusCardInfo

    object Unavailable : BonusCardInfo

}
