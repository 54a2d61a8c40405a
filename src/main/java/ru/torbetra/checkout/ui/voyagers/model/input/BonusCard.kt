/*
 * Holds a bonus card entry's state for the form and derives the selected company's name and
 * whether the company can be changed.
 */
package ru.torbetra.checkout.ui.voyagers.model.input

import ru.torbetra.checkout.core.domain.models.base.BonusCardCompany
import ru.torbetra.checkout.core.domain.models.base.BonusCardType
import ru.torbetra.foundation.presentation.model.TextUiModel

data class BonusCard(
    val type: BonusCardType,
    val title: TextUiModel,
    val availableBonusCardCompanies: List<Company>,
    val number: String,
    val isExpanded: Boolean,
) {

    /**
     * The first selected company wins, and with none selected the name is empty.
     */
    val companyName: String
        get() = availableBonusCardCompanies.firstOrNull { it.isSelected }?.name.orEmpty()

    /**
     * With one company or none, the choice is fixed.
     */
    val isCompanyModifiable: Boolean
        get() = availableBonusCardCompanies.size > 1

    data class Company(val id: BonusCardCompany.Id, val name: String, val isSelected: Boolean)
}
