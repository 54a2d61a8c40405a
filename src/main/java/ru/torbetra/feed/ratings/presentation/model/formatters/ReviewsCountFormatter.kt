/*
 * Turns the review count of a FeedbackRating into a caption. A count of zero gives null, so there
 * is no caption. Counts below 1000, negatives included, use the plural resource. Larger counts are
 * shown in thousands with at most one decimal digit.
 */
package ru.torbetra.feed.ratings.presentation.model.formatters

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import javax.inject.Inject

import kotlin.math.abs

import ru.torbetra.feed.solution.foundation.R as fdfnR
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ReviewsCountFormatter @Inject constructor() {

    /**
     * Uses the default-locale symbols but forces a comma as the decimal separator. The pattern
     * "0.#" drops a trailing zero, so 1500 gives "1,5", 2000 gives "2" and 1234 gives "1,2".
     */
    private val decimalFormat = DecimalFormat(
        "0.#",
        DecimalFormatSymbols.getInstance().apply {
            decimalSeparator = ','
        }
    )

    fun formatReviewsCount(
        rating: FeedbackRating
    ) = rating.toReviewsUiModel()

    private fun FeedbackRating.toReviewsUiModel(): TextUiModel? {
        return when {
            this.reviewsCount == 0 -> {
                return null
            }

            this.reviewsCount < 1000 -> {
                PluralTextResource(
                    fdfnR.plurals.fdfn_offer_reviews_count,
                    this.reviewsCount,
                    this.reviewsCount
                )
            }
            else -> {
                overThousandReviewsTextBuild(this.reviewsCount)
            }
        }
    }

    private fun overThousandReviewsTextBuild(
        reviewsCount: Int
    ): TextUiModel {
        // The count divided by 1000 is passed as the format argument of the string resource, which
        // adds the surrounding words.
        return TextResource(
            fdfnR.string.fdfn_feed_offer_v2_reviews_count,
            decimalFormat.format(abs(reviewsCount).toFloat() / 1000)
        )
    }
}
