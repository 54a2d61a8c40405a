/*
 * Picks the slot type that a birth date falls into: the first type, in the slot's order, whose
 * birth date range holds the date, both ends included. No such type gives null.
 */
package ru.torbetra.checkout.domain.voyagers.mapper

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

class VoyagerSlotTypeFilter @Inject constructor() {

    fun filter(types: VoyagerSlot.Types, age: LocalDate): VoyagerSlot.Type? =
        types.value.firstOrNull { type -> type.birthdateRange.containsIncluded(age) }
}
