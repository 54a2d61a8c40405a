/*
 * Changes of a voyager's bonus card on the form: expanding or collapsing it, choosing its company,
 * and rebuilding it for a new slot type, which keeps the typed number and the chosen company when
 * the new type still offers them.
 */
package ru.torbetra.checkout.ui.voyagers.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.ui.voyagers.builder.BonusCardBuilder
import ru.torbetra.checkout.ui.voyagers.model.input.BonusCard
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BonusCardReducer @Inject constructor(
    private val bonusCardBuilder: BonusCardBuilder,
) {

    fun reduceExpandCollapse(bonusCard: BonusCard): BonusCard? = bonusCard.copy(isExpanded = !bonusCard.isExpanded)

    /** An index outside the companies leaves the card as it is. */
    fun reduceCompanySelected(bonusCard: BonusCard, selectedCompanyIndex: Int): BonusCard {
        if (selectedCompanyIndex !in bonusCard.availableBonusCardCompanies.indices) return bonusCard
        return bonusCard.copy(
            availableBonusCardCompanies = bonusCard.availableBonusCardCompanies.mapIndexed { index, company ->
                company.copy(isSelected = index == selectedCompanyIndex)
            }
        )
    }

    fun reduceSlotUnitChanged(bonusCard: BonusCard?, newSlotUnit: VoyagerSlot): BonusCard? {
        val newCard = bonusCardBuilder.build(newSlotUnit) ?: return null
        if (bonusCard == null || bonusCard.type != newCard.type) return newCard
        val selectedId = bonusCard.availableBonusCardCompanies.firstOrNull { it.isSelected }?.id
        return newCard.copy(
            availableBonusCardCompanies = if (newCard.availableBonusCardCompanies.any { it.id == selectedId }) {
                newCard.availableBonusCardCompanies.map { it.copy(isSelected = it.id == selectedId) }
            } else {
                newCard.availableBonusCardCompanies
            },
            number = bonusCard.number,
            isExpanded = bonusCard.isExpanded,
        )
    }
}
