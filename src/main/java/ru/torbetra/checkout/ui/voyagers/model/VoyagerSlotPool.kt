/*
 * Hands out voyager slots by copying a template with a hash popped from one shared stack. setup
 * must run first; both getters consume hashes and putHash returns them.
 */
package ru.torbetra.checkout.ui.voyagers.model

import javax.inject.Inject
import kotlin.collections.ArrayDeque
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

class VoyagerSlotPool @Inject constructor() {

    private var alternativeTemplate: VoyagerSlot? = null
    private var sharedTemplate: VoyagerSlot? = null
    private val hashes: ArrayDeque<VoyagerSlot.Hash> = ArrayDeque()

    fun setup(
        template: VoyagerSlot,
        alternativeTemplate: VoyagerSlot?,
        hashes: List<VoyagerSlot.Hash>
    ) {
        this.sharedTemplate = template
        this.alternativeTemplate = alternativeTemplate

        // The old hashes are replaced, not appended to, so after a repeated setup the pool holds
        // only the given list.
        if (this.hashes.isNotEmpty()) this.hashes.clear()
        hashes.forEach { this.hashes.addLast(it) }
    }

    fun isEmpty(): Boolean = hashes.isEmpty()

    fun getSlot(): VoyagerSlot? =
        sharedTemplate?.let(::getWithHashFromQue)

    fun getAlternativeSlot(): VoyagerSlot? =
        alternativeTemplate?.let(::getWithHashFromQue)

    /**
     * The hash goes on the end, so it is the next one handed out (last in, first out).
     */
    fun putHash(hash: VoyagerSlot.Hash) {
        hashes.addLast(hash)
    }

    // Copies the template with the most recently queued hash, or null when none is left
    private fun getWithHashFromQue(slot: VoyagerSlot): VoyagerSlot? =
        hashes.removeLastOrNull()?.let { slot.copy(it) }
}
