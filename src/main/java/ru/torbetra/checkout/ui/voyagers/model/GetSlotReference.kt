/*
 * Adapts the pool's getSlot call into a plain no-argument function returning a VoyagerSlot.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

private class GetSlotReference(private val receiver: VoyagerSlotPool) : () -> VoyagerSlot? {
    override fun invoke(): VoyagerSlot? {
        return receiver.getSlot()
    }
}
