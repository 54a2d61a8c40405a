/*
 * Holds the tariff inputs and the per-slot matching result, all keyed by passenger slot hash.
 */
package ru.torbetra.checkout.ui.feature.tariffs.model

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.offer.Tariff

data class TariffsState(
    val availableTariffs: List<Tariff>,
    val availableVoyagersData: Map<VoyagerSlot.Hash, VoyagerTariffData>,
    val matchedTariffs: Map<VoyagerSlot.Hash, Tariff>,
) {

    /**
     * Recomputed on each access, keeping only matched tariffs whose isApplied is true.
     */
    val appliedTariffs: Map<VoyagerSlot.Hash, Tariff>
        get() = matchedTariffs.filterValues { it.isApplied }
}
