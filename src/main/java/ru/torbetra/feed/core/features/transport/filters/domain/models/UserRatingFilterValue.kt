/*
 * Lists the rating thresholds that offers can be filtered by. Each one holds the closed range of
 * ratings it accepts, or null when any rating passes.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models

import kotlin.ranges.ClosedRange

import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.models.collections.set.NonEmptySet

enum class UserRatingFilterValue(
    val range: ClosedRange<RatingValue>?
) {
    ANY_RATING(range = null),
    /**
     * Each range runs from its threshold up to RatingValue.max inclusive, so ABOVE_7 also accepts
     * exactly 7.0.
     */
    ABOVE_7(range = RatingValue.createUnsafe(7.0)..RatingValue.max),
    ABOVE_8(range = RatingValue.createUnsafe(8.0)..RatingValue.max),
    ABOVE_9(range = RatingValue.createUnsafe(9.0)..RatingValue.max);

    companion object {
        /**
         * Computed once, when the companion initialises, from all four constants.
         */
        val values: NonEmptySet<UserRatingFilterValue> =
            UserRatingFilterValue.values().toNonEmptySet()
    }
}
