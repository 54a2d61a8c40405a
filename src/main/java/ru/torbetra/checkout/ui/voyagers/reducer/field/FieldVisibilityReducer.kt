/*
 * Sets visibility for the two bonus card fields on a copy of the field visibility map. Every other
 * entry keeps its value.
 */
package ru.torbetra.checkout.ui.voyagers.reducer.field

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.ui.voyagers.model.input.BonusCard
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FieldVisibilityReducer @Inject constructor() {

    fun reduceBonusCardFields(
        fieldVisibility: Map<VoyagerField, Boolean>,
        bonusCard: BonusCard,
    ): Map<VoyagerField, Boolean> {
        // Both keys are written whether or not they were already in the map.
        return fieldVisibility.toMutableMap().apply {
            // The company field also needs at least one available company, so an expanded card
            // with an empty list shows only the number field.
            this[VoyagerField.BONUS_CARD_COMPANY] = bonusCard.isExpanded && bonusCard.availableBonusCardCompanies.isNotEmpty()
            this[VoyagerField.BONUS_CARD_NUMBER] = bonusCard.isExpanded
        }
    }
}
