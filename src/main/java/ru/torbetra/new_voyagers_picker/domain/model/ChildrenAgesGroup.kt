/*
 * Describes the child age bands the traveller picker offers and the seat type each band implies,
 * with variants for air, for train and a single unconfined band. Each variant computes its
 * ageRange once from the validation rules or from trainsWithoutPlaceMaxAge. Within one transport,
 * the without-place band ends at some age and the with-place band starts one year above it.
 */
package ru.torbetra.new_voyagers_picker.domain.model

import kotlin.ranges.ClosedRange
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules

sealed interface ChildrenAgesGroup {
    val ageRange: ClosedRange<Int>
    val value: SeatType

    data class FullUnconfined(val voyagersRules: VoyagersValidationRules<*>) : ChildrenAgesGroup {
        override val value: SeatType = SeatType.UNCONFINED
        override val ageRange: ClosedRange<Int> = 0..voyagersRules.childAgesRange.endInclusive
    }

    sealed interface Avia : ChildrenAgesGroup {

        data class WithPlace(val voyagersRules: VoyagersValidationRules<*>) : Avia {

            override val value: SeatType = SeatType.WITH_PLACE
            override val ageRange: ClosedRange<Int>

            init {
                // If infantAgeRange ends at 1 and childAgesRange ends at 11, this gives 2..11.
                ageRange = voyagersRules.infantAgeRange.endInclusive + 1..voyagersRules.childAgesRange.endInclusive
            }
        }

        data class WithoutPlace(val voyagersRules: VoyagersValidationRules<*>) : Avia {

            override val value: SeatType = SeatType.WITHOUT_PLACE
            override val ageRange: ClosedRange<Int> = 0..voyagersRules.infantAgeRange.endInclusive
        }
    }

    /**
     * Train itself does not extend ChildrenAgesGroup, so its members implement it directly.
     */
    sealed interface Train {

        data class WithPlace(val voyagersRules: VoyagersValidationRules<*>) : ChildrenAgesGroup {

            override val value: SeatType = SeatType.WITH_PLACE
            override val ageRange: ClosedRange<Int>

            init {
                ageRange = trainsWithoutPlaceMaxAge + 1..voyagersRules.childAgesRange.endInclusive
            }
        }

        data object WithoutPlace : ChildrenAgesGroup {

            override val value: SeatType = SeatType.WITHOUT_PLACE
            override val ageRange: ClosedRange<Int> = 0..trainsWithoutPlaceMaxAge
        }
    }
}
