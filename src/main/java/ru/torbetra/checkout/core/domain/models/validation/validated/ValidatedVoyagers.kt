/*
 * Wraps a map of validated voyagers keyed by slot hash in an inline value class that itself
 * implements Map, passing every read member straight to the wrapped map so it can go wherever a
 * read-only Map is expected.
 */
package ru.torbetra.checkout.core.domain.models.validation.validated

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

@JvmInline
value class ValidatedVoyagers(
    val value: Map<VoyagerSlot.Hash, ValidatedVoyager>
) : Map<VoyagerSlot.Hash, ValidatedVoyager> {
    override val entries: Set<Map.Entry<VoyagerSlot.Hash, ValidatedVoyager>>
        get() = value.entries

    override val keys: Set<VoyagerSlot.Hash>
        get() = value.keys

    override val size: Int
        get() = value.size

    override val values: Collection<ValidatedVoyager>
        get() = value.values

    override fun isEmpty(): Boolean =
        value.isEmpty()

    override fun get(key: VoyagerSlot.Hash): ValidatedVoyager? =
        value.get(key)

    /**
     * The parameter shadows the property, so this.value is needed to reach the wrapped map.
     */
    override fun containsValue(value: ValidatedVoyager): Boolean =
        this.value.containsValue(value)

    override fun containsKey(key: VoyagerSlot.Hash): Boolean =
        value.containsKey(key)
}
