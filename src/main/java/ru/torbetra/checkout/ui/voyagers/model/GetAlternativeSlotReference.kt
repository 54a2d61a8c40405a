/*
 * Exposes the pool's getAlternativeSlot as a no-argument function, so each invoke fetches an
 * alternative slot.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

private class GetAlternativeSlotReference(private val receiver: VoyagerSlotPool) : () -> VoyagerSlot? {
    override fun invoke(): VoyagerSlot? {
        return receiver.getAlternativeSlot()
    }
}
