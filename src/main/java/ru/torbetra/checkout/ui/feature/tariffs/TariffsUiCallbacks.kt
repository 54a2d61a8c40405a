/*
 * UI events for one passenger's tariff, each carrying the slot hash that keys TariffsState.
 */
package ru.torbetra.checkout.ui.feature.tariffs

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

interface TariffsUiCallbacks {

    fun onTariffHintClick(slotHash: VoyagerSlot.Hash)
    fun onTariffApplyClick(slotHash: VoyagerSlot.Hash)
}
