/*
 * Builds the empty bonus card of a voyager form from the slot's bonus card offer: the card's type
 * and title, the companies with the slot's default one selected, no number, collapsed. A slot that
 * takes no bonus card gets none.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.ui.voyagers.formatter.BonusCardTitleFormatter
import ru.torbetra.checkout.ui.voyagers.mapper.BonusCardCompanyMapper
import ru.torbetra.checkout.ui.voyagers.model.input.BonusCard
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BonusCardBuilder @Inject constructor(
    private val titleFormatter: BonusCardTitleFormatter,
    private val companyMapper: BonusCardCompanyMapper,
) {

    fun build(voyagerSlot: VoyagerSlot): BonusCard? {
        val info = voyagerSlot.types.availableBonusCardInfo ?: return null
        return BonusCard(
            type = info.bonusCardType,
            title = titleFormatter.format(info.bonusCardType),
            availableBonusCardCompanies = companyMapper.mapToPresentation(info.bonusCardCompanies, info.defaultCompanyId),
            number = "",
            isExpanded = false,
        )
    }
}
