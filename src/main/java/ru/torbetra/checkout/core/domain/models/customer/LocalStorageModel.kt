/*
 * Pairs stored voyagers with their composition, a list of age types held in a JvmInline value
 * class.
 */
package ru.torbetra.checkout.core.domain.models.customer

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

data class LocalStorageModel(val voyagers: List<Voyager>, val composition: Composition) {
    @JvmInline
    value class Composition(val ageTypes: List<VoyagerSlot.AgeType>)
}
