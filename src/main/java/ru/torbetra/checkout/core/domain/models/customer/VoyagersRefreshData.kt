/*
 * Maps each VoyagerSlot hash to that voyager's birthdate and age type, wrapped in an inline value
 * class.
 */
package ru.torbetra.checkout.core.domain.models.customer

import org.threeten.bp.LocalDate
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

@JvmInline
value class VoyagersRefreshData(
    val value: Map<VoyagerSlot.Hash, VoyagerData>,
) {

    data class VoyagerData(
        val birthdate: LocalDate,
        val ageType: VoyagerSlot.AgeType,
    )
}
