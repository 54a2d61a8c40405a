/*
 * Marks each type of a voyager slot by whether its age type differs from a given new age type,
 * rebuilding Types from copies in the original order.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot.AgeType
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot.Type

internal class VoyagerSlotReducer @Inject constructor() {

    fun reduceRefreshedRequirements(voyagerSlot: VoyagerSlot, newAgeType: AgeType): VoyagerSlot =
        voyagerSlot.copy(
            types = VoyagerSlot.Types(
                voyagerSlot.types.value.map { type: Type ->
                    type.copy(isRefreshRequired = (type.ageType != newAgeType))
                }
            )
        )

}
