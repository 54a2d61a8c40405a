/*
 * Lists the reasons a voyager set can fail validation. Any reason held in VoyagersState.Error
 * makes Voyagers.Multi report invalid.
 */
package ru.torbetra.feed.solution.foundation.domain.models

enum class VoyagersValidationError {
    VOYAGERS_COUNT_MORE_THAN_MAX_COUNT,
    VOYAGERS_COUNT_LESS_THAN_MIN_COUNT,
    ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT,
    CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT,
    INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT,
}
