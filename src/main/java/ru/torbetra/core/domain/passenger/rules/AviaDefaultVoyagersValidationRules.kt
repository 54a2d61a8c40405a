/*
 * Applies the base limits and also requires at least one adult per infant, both when validating
 * and when reporting how many of each type may be chosen.
 */
package ru.torbetra.core.domain.passenger.rules

import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.core.model.NonEmptyRange
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class AviaDefaultVoyagersValidationRules(
    val voyagers: NonEmptyList<Voyager>,
) : AbsDefaultVoyagersValidationRules<AviaDefaultVoyagersValidationRules>(
    voyagers,
    ::AviaDefaultVoyagersValidationRules,
) {
    override fun validateError(
        infantCount: Int,
        childrenCount: Int,
        adultsCount: Int,
    ): VoyagersValidationError.Type? {
        val superError = super.validateError(
            infantCount = infantCount,
            childrenCount = childrenCount,
            adultsCount = adultsCount,
        )
        return when {
            superError != null -> superError
            // Only runs after the base checks pass; 2 adults with 3 infants fail here, and 2 with
            // 2 pass.
            infantCount > adultsCount -> {
                VoyagersValidationError.Type.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT
            }
            else -> null
        }
    }

    override val calculatedInfantCountRange: NonEmptyRange<Int> by lazy {
        // Infants are capped by current adults: with 3 adults the range is 0..3.
        NonEmptyRange.unsafe(0..getVoyagers(PassengerType.ADULT).size)
    }

    override val calculatedAdultCountRange: NonEmptyRange<Int> by lazy {
        // The lower bound is the infant count, and the upper bound subtracts every non-adult, so 2
        // infants and 1 child give 2..6.
        NonEmptyRange.unsafe(
            getVoyagers(PassengerType.INFANT).size..
                (defaultAdultVoyagersCountRange.endInclusive - getVoyagers(PassengerType.CHILD).size)
        )
    }
}
