/*
 * Maps a voyager's bonus card between the form and the domain. From the form, the card keeps its
 * type, the selected company and the number. To the form, the slot's offer gives the companies and
 * the title; the saved card's company is selected when the slot offers it, and its number is
 * filled in. A slot that takes no bonus card gets none.
 */
package ru.torbetra.checkout.ui.voyagers.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.ui.voyagers.builder.BonusCardBuilder
import ru.torbetra.checkout.ui.voyagers.model.input.BonusCard
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.checkout.core.domain.models.customer.BonusCard as DomainBonusCard

@ScreenScope
internal class BonusCardMapper @Inject constructor(
    private val companyMapper: BonusCardCompanyMapper,
    private val bonusCardBuilder: BonusCardBuilder,
) {

    fun mapToDomain(bonusCard: BonusCard): DomainBonusCard = DomainBonusCard(
        type = bonusCard.type,
        company = bonusCard.availableBonusCardCompanies.firstOrNull { it.isSelected }?.let(companyMapper::mapToDomain),
        number = bonusCard.number,
    )

    fun mapToPresentation(bonusCard: DomainBonusCard?, voyagerSlot: VoyagerSlot): BonusCard? {
        val emptyCard = bonusCardBuilder.build(voyagerSlot) ?: return null
        if (bonusCard == null) return emptyCard
        val selectedId = bonusCard.company?.id?.takeIf { id -> emptyCard.availableBonusCardCompanies.any { it.id == id } }
        return emptyCard.copy(
            availableBonusCardCompanies = if (selectedId == null) {
                emptyCard.availableBonusCardCompanies
            } else {
                emptyCard.availableBonusCardCompanies.map { it.copy(isSelected = it.id == selectedId) }
            },
            number = bonusCard.number,
        )
    }
}
