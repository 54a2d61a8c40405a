/*
 * Builds guest counts from voyager slots, plus how many guests remain after the already filled
 * voyagers.
 */
package ru.torbetra.checkout.domain.payment_success.mappers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Guests
import ru.torbetra.checkout.domain.payment_success.models.GuestsData

class GuestsDataMapper @Inject constructor() {
    fun map(voyagerSlots: List<VoyagerSlot>, filledVoyagersCount: Int): GuestsData {
        val (adults, child) = voyagerSlots.partition { it.types.ageType in adultAgeTypes }
        // Non-adult slots split on the lower bound of their first type's age range: 1 or more is a
        // child, below 1 an infant, so bounds [5, 0] give children [5] and infants [0]; slots
        // lacking a type or a range drop out.
        val (children, infants) = child
            .mapNotNull { it.types.value.firstOrNull()?.ageRange?.first }
            .partition { it >= 1 }
        val guests = Guests(adults.size, children, infants)
        return GuestsData(
            guests,
            guests.count - filledVoyagersCount,
        )
    }

    private companion object {
        private val adultAgeTypes = setOf(
            VoyagerSlot.AgeType.ADULT,
            VoyagerSlot.AgeType.UNIVERSAL,
            VoyagerSlot.AgeType.UNKNOWN,
        )
    }
}
