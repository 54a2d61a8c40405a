/*
 * Models the voyager input screen as loading, failed with a VoyagerSlotsDataError, or loaded with
 * one VoyagerSlotData per slot.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.state

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsDataError

sealed interface VoyagersInputState {
    data object Loading : VoyagersInputState

    @JvmInline
    value class Error(val error: VoyagerSlotsDataError) : VoyagersInputState

    @JvmInline
    value class Loaded(val slotsData: List<VoyagerSlotData>) : VoyagersInputState {
        /**
         * Returns the first slot whose hash matches, or null if none does.
         */
        fun get(slotHash: VoyagerSlot.Hash): VoyagerSlotData? {
            return slotsData.firstOrNull { slotData ->
                slotData.slot.hash == slotHash
            }
        }
    }

    /**
     * This is null for Loading and Error.
     */
    val loaded: Loaded?
        get() = this as? Loaded
}
