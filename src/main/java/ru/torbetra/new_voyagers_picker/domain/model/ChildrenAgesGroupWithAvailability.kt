/*
 * Pairs a seat type and age band with whether that band can be picked, defaulting to Available;
 * Unavailable carries a reason, which so far can only be that infants must be fewer than adults.
 */
package ru.torbetra.new_voyagers_picker.domain.model

import kotlin.ranges.ClosedRange

data class ChildrenAgesGroupWithAvailability(
    val seatType: SeatType,
    val availability: Availability = Availability.Available,
    val ageRange: ClosedRange<Int>
) {
    sealed interface Availability {

        data object Available : Availability

        @JvmInline
        value class Unavailable(val reason: Reason) : Availability {
            enum class Reason {
                INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT
            }
        }
    }
}
