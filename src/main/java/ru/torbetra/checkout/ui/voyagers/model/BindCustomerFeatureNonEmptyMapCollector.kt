/*
 * Collects lists of voyager triples and emits each one downstream as a NonEmptyMap from slot to
 * voyager.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.foundation.models.collections.toNonEmptyMapOrNull
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

// Turns the voyagers list into a slot-to-voyager map, skipping empty results.
class BindCustomerFeatureNonEmptyMapCollector<T : Any>(
    private val collector: FlowCollector<NonEmptyMap<VoyagerSlot, Voyager>>
) : FlowCollector<T> {

    /**
     * Each value must be a list of index, slot and voyager triples. associate keeps the last
     * voyager for a repeated slot, so [(0,A,v1),(1,B,v2),(2,A,v3)] becomes {A=v3, B=v2}.
     */
    override suspend fun emit(value: T) {
        (value as List<Triple<Int, VoyagerSlot, Voyager>>)
            .associate {
                // The Int index is dropped; only the slot and the voyager go into the map.
                val (_, slot, voyager) = it

                (slot to voyager)
            }
            .toNonEmptyMapOrNull()
            ?.let { collector.emit(it) }
    }

}
