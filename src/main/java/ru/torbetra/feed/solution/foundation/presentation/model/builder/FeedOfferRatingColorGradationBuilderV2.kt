/*
 * Picks a color gradation for a rating by rounding the rating to one decimal and taking the first
 * gradation whose range contains it.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.builder

import javax.inject.Inject

import kotlin.math.roundToInt
import kotlin.ranges.ClosedRange

import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel.Rating.ColorGradation
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedOfferRatingColorGradationBuilderV2 @Inject constructor() {
    @Throws(IllegalArgumentException::class)
    fun build(
        ratingValue: RatingValue,
        gradationToRange: NonEmptyMap<ColorGradation, ClosedRange<RatingValue>>,
    ): ColorGradation {
        val ratingValueRounded = ratingValue.value.round()

        // Entries are checked in map iteration order and the first match wins; a value that falls
        // between ranges or outside all of them makes requireNotNull throw
        // IllegalArgumentException.
        return requireNotNull(
            gradationToRange.entries.firstOrNull { (_, range) ->
                ratingValueRounded in range.start.value..range.endInclusive.value
            }?.key,
        ) {
            "An error is occurred when creating ColorGradation from rating $ratingValue " +
                "because no associated value was found"
        }
    }

    /**
     * Rounds to one decimal so ranges with bounds such as 4.9 and 5.0 leave no gap, e.g. 4.96
     * becomes 49.6, then 50, then 5.0.
     */
    private fun Double.round(): Double {
        return (10.0 * this).roundToInt() / 10.0
    }
}
