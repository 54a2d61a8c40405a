/*
 * Turns a rating value into a UI rating model that pairs the formatted value text with a color
 * gradation. The gradation comes from a fixed table of ranges, built lazily once per instance and
 * passed to the gradation builder on every call.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.builder

import javax.inject.Inject

import kotlin.ranges.ClosedRange

import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel.Rating
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel.Rating.ColorGradation
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.OfferRatingValueFormatter
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.nonEmptyMapOf
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedOfferRatingValueBuilderV2 @Inject constructor(
    private val ratingValueFormatter: OfferRatingValueFormatter,
    private val colorGradationBuilder: FeedOfferRatingColorGradationBuilderV2,
) {

    fun build(value: RatingValue): Rating {
        return Rating(
            text = ratingValueFormatter.format(value),
            colorGradation = colorGradationBuilder.build(value, colorGradationToRangeMap),
        )
    }

    /**
     * The ranges meet at one-decimal precision (4.9 and 5.0, 6.9 and 7.0, 7.9 and 8.0). This
     * depends on the gradation builder rounding to one decimal, e.g. 4.96 rounds to 5.0 and maps
     * to AVERAGE rather than to no gradation.
     */
    private val colorGradationToRangeMap: NonEmptyMap<ColorGradation, ClosedRange<RatingValue>> by lazy {
        fun Double.rating(): RatingValue {
            return RatingValue.createUnsafe(this)
        }

        nonEmptyMapOf<ColorGradation, ClosedRange<RatingValue>>(
            ColorGradation.VERY_BAD to (RatingValue.min..4.9.rating()),
            ColorGradation.AVERAGE to (5.0.rating()..6.9.rating()),
            ColorGradation.FINE to (7.0.rating()..7.9.rating()),
            ColorGradation.PERFECT to (8.0.rating()..RatingValue.max),
        )
    }
}
