/*
 * Recomputes, for every type entry of a voyager slot, whether it differs from a newly chosen age
 * type. It returns a copied slot and does not modify the original.
 */
package ru.torbetra.checkout.ui.voyagers.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

class VoyagerSlotUnitReducer @Inject constructor() {

    /**
     * Update [VoyagerSlot.Type.isRefreshRequired] for all [VoyagerSlot.Types]:
     * it is set where [VoyagerSlot.Type.ageType] != [newAgeType]
     */
    fun reduceRefreshRequirements(
        voyagerSlot: VoyagerSlot,
        newAgeType: VoyagerSlot.AgeType,
    ): VoyagerSlot {
        // Every flag is recomputed, so a type flagged earlier is cleared again once it matches
        // newAgeType.
        val types = voyagerSlot.types.value.map { type ->
            type.copy(isRefreshRequired = type.ageType != newAgeType)
        }

        return voyagerSlot.copy(
            types = VoyagerSlot.Types(types),
        )
    }
}
