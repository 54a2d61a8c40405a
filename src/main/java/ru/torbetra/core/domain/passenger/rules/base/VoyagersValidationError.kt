/*
 * Pairs the rule a voyager list broke with a replacement voyager list, which NonEmptyList keeps
 * from being empty.
 */
package ru.torbetra.core.domain.passenger.rules.base

import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class VoyagersValidationError(
    val errorType: Type,
    val correctedVoyagers: NonEmptyList<Voyager>
) {
    /**
     * There is one value per limit kind: total count, adults, children, and infants against
     * adults.
     */
    enum class Type {
        VOYAGERS_COUNT_MORE_THAN_MAX_COUNT,
        VOYAGERS_COUNT_LESS_THAN_MIN_COUNT,
        ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT,
        CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT,
        INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT
    }
}
