/*
 * Read-only map from voyager slot hash to age type and optional birthdate, with map access
 * delegated to the wrapped value. Callers can check that every birthdate is known before
 * converting it to refresh data.
 */
package ru.torbetra.checkout.ui.voyagers.model

import org.threeten.bp.LocalDate
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.VoyagersRefreshData

@JvmInline
value class VoyagerAgesConfiguration(
    private val value: Map<VoyagerSlot.Hash, AgeInfo>
) : Map<VoyagerSlot.Hash, VoyagerAgesConfiguration.AgeInfo> by value {

    /**
     * Also true for an empty map, since all() holds when there are no entries.
     */
    val isReadyToRefresh: Boolean
        get() = values.all { it.birthdate != null }

    val ageTypes: Map<VoyagerSlot.Hash, VoyagerSlot.AgeType>
        get() = value.mapValues { it.value.ageType }

    // Voyagers without a known birthdate are left out
    fun toRefreshData(): VoyagersRefreshData {
        return VoyagersRefreshData(
            value
                .mapNotNull { (key, value) ->
                    key to VoyagersRefreshData.VoyagerData(
                        birthdate = value.birthdate ?: return@mapNotNull null,
                        ageType = value.ageType
                    )
                }
                .toMap()
        )
    }

    data class AgeInfo(
        val ageType: VoyagerSlot.AgeType,
        val birthdate: LocalDate?
    )
}
