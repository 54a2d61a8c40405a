/*
 * Produces an updated field-visibility map for the bonus card fields, working on a copy so
 * the caller's map is left as it was and every other field keeps its entry.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerFieldsVisibilityReducer @Inject constructor() {

    fun reduceBonusCardFieldsVisibility(
        currentState: Map<VoyagerField, Boolean>,
        voyagerSlot: VoyagerSlot,
        isVisible: Boolean
    ): Map<VoyagerField, Boolean> {
        // The new map is a mutable copy, so currentState itself never changes.
        val newState = currentState.toMutableMap()

        val bonusCardInfo = voyagerSlot.types.availableBonusCardInfo
        // True only when bonus card info exists and its company list is non-empty; null info gives
        // false.
        val hasBonusCardCompanies = !bonusCardInfo?.bonusCardCompanies.isNullOrEmpty()

        newState[VoyagerField.BONUS_CARD_COMPANY] = hasBonusCardCompanies && isVisible
        newState[VoyagerField.BONUS_CARD_NUMBER] = isVisible

        return newState
    }

}
