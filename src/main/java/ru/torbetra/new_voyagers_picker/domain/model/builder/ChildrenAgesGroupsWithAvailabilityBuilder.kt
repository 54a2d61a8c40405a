/*
 * Turns validation rules and seat groups into a list of child age bands, each tagged with a seat
 * type. The bands run in order with no gaps. build always starts with an infant band from 0 up to
 * the infant age limit. It then adds one band for each seat group that reaches past the end of the
 * previous band. Only the infant band gets an availability computed here, from
 * buildInfantAvailability. That first band makes the result non-empty, so toNonEmptyList always
 * has an element.
 */
package ru.torbetra.new_voyagers_picker.domain.model.builder

import javax.inject.Inject
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.new_voyagers_picker.domain.model.ChildrenAgesGroup
import ru.torbetra.new_voyagers_picker.domain.model.ChildrenAgesGroupWithAvailability
import ru.torbetra.new_voyagers_picker.domain.model.ChildrenAgesGroupWithAvailability.Availability
import ru.torbetra.new_voyagers_picker.domain.model.SeatType

class ChildrenAgesGroupsWithAvailabilityBuilder @Inject constructor() {
    fun build(
        voyagersRules: VoyagersValidationRules<*>,
        seatGroups: List<ChildrenAgesGroup>,
    ): NonEmptyList<ChildrenAgesGroupWithAvailability> {
        // The infant band starts at 0 whatever infantAgeRange starts at. Its end is the infant
        // limit cut to an Int.
        val infantAgesRange = IntRange(start = 0, endInclusive = voyagersRules.infantAgeRange.endInclusive.toInt())
        val infantAvailability = buildInfantAvailability(voyagersRules)
        return buildList {
            // The infant band takes the seat type of the first group whose range contains the
            // infant age limit. If no group contains it, the type is SeatType.UNCONFINED.
            add(
                ChildrenAgesGroupWithAvailability(
                    seatType = seatGroups
                        .firstOrNull { group -> group.ageRange.contains(voyagersRules.infantAgeRange.endInclusive) }
                        ?.value ?: SeatType.UNCONFINED,
                    availability = infantAvailability,
                    ageRange = infantAgesRange,
                )
            )
            // Example: infant limit 1 and groups [0..3 A, 4..11 B] give bands 0..1 A, 2..3 A and
            // 4..11 B. A group that ends at or before the last band's end is skipped, so bands
            // never overlap.
            seatGroups.forEach { seatGroup ->
                val previousAgesRange = last()
                if (previousAgesRange.ageRange.endInclusive < seatGroup.ageRange.endInclusive) {
                    // Each new band starts one past the previous band's end, not at the group's
                    // own start. A gap between groups is therefore filled by the later group's
                    // seat type.
                    add(
                        ChildrenAgesGroupWithAvailability(
                            seatType = seatGroup.value,
                            ageRange = IntRange(
                                start = previousAgesRange.ageRange.endInclusive+1,
                                endInclusive = seatGroup.ageRange.endInclusive
                            ),
                        )
                    )
                }
            }
        }.toNonEmptyList()
    }

    /**
     * Infants are unavailable once their count reaches the calculated maximum. For example, 2
     * infants with a maximum of 2 gives Unavailable, and 1 infant gives Available.
     */
    private fun buildInfantAvailability(voyagersRules: VoyagersValidationRules<*>): Availability {
        val infantsCount = voyagersRules.getVoyagers(PassengerType.INFANT).size
        val maxInfantsCount = voyagersRules.getCalculatedCountRange(PassengerType.INFANT).endInclusive.toInt()
        return if (infantsCount >= maxInfantsCount) {
            Availability.Unavailable(
                reason = Availability.Unavailable.Reason.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT
            )
        } else {
            Availability.Available
        }
    }
}
