/*
 * Turns a nullable FeedbackRating into the hotel offer rating block: a coloured rating badge, a
 * reviews-count caption with a tint, and a flag that animates a new review. format first derives
 * the caption, flag and tint from the review count. It then picks one of three results: nothing
 * for a null rating, a badge-less block for a zero value, or the full badge, whose text colour
 * comes from the rating's classification band. EMPTY_RATING_DATA is the shared base for both empty
 * results.
 */
package ru.torbetra.feed.ratings.presentation.model.formatters

import javax.inject.Inject

import ru.torbetra.design.R as ruR
import ru.torbetra.feed.hotel_reviews.domain.model.HotelRatingValue
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotel_reviews.presentation.model.ReviewsCountUiModel
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingColorFormatter
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingValueFormatter
import ru.torbetra.feed.hotel_reviews.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.ratings.R as fdrtR
import ru.torbetra.feed.solution.foundation.R as fdfnR
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.HotelRatingClassification
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelOfferRatingDataFormatter @Inject constructor(
    private val ratingValueFormatter: HotelRatingValueFormatter,
    private val hotelRatingColorFormatter: HotelRatingColorFormatter
) {

    fun format(userRating: FeedbackRating?): FeedHotelOfferRatingData {
        // A missing rating gives no badge, no count and no animation.
        if (userRating == null) return EMPTY_RATING_DATA

        val (reviewsCountText, shouldAnimateNewReview, reviewsCountTint) =
            resolveByReviewsCount(userRating.reviewsCount)

        // A value of exactly 0.0 counts as unrated, so no badge is built, but the animation flag
        // taken from the review count is still passed on.
        if (userRating.value.value == 0.0) {
            return EMPTY_RATING_DATA.copy(
                reviewsCount = ReviewsCountUiModel(
                    countText = reviewsCountText,
                    countTextColor = reviewsCountTint
                ),
                isAvailable = shouldAnimateNewReview
            )
        }

        // The badge background is always the same colour. Only the text colour varies by band, and
        // the shown value comes from HotelRatingValueFormatter.
        return FeedHotelOfferRatingData(
            rating = HotelRatingUiModel(
                text = ratingValueFormatter.formatValue(
                    value = userRating.value.value
                ),
                backgroundColor = ColorResource(ruR.color.tutu_icecream),
                textColor = mapToColor(rating = userRating.value.value)
            ),
            reviewsCount = ReviewsCountUiModel(
                countText = reviewsCountText,
                countTextColor = reviewsCountTint
            ),
            isAvailable = shouldAnimateNewReview
        )
    }

    /**
     * Maps each classification band one-to-one onto a colour. The when has no else branch, so a
     * new classification value will not compile until it is mapped here.
     */
    private fun mapToColor(rating: Double): ColorUiModel {
        val color = when (HotelRatingClassification.fromRating(rating)) {
            HotelRatingClassification.VERY_LOW -> HotelRatingValue.Color.VERY_LOW
            HotelRatingClassification.LOW -> HotelRatingValue.Color.LOW
            HotelRatingClassification.MEDIUM -> HotelRatingValue.Color.MID
            HotelRatingClassification.HIGH -> HotelRatingValue.Color.HIGH
            HotelRatingClassification.VERY_HIGH -> HotelRatingValue.Color.VERY_HIGH
        }
        return hotelRatingColorFormatter.format(color = color)
    }

    /**
     * A positive count gives a plural caption, with the count passed both as the plural quantity
     * and as the format argument (for example, 5 gives the form for five reviews), plus animation
     * and the curacao tint. Zero or a negative count gives the no-reviews text, no animation and
     * the light halva tint.
     */
    private fun resolveByReviewsCount(reviewsCount: Int): Triple<TextUiModel, Boolean, ColorUiModel> {
        return if (reviewsCount > 0) {
            Triple(
                PluralTextResource(
                    fdfnR.plurals.fdfn_offer_reviews_count,
                    reviewsCount,
                    reviewsCount
                ),
                true,
                ColorResource(ruR.color.tutu_curacao)
            )
        } else {
            Triple(
                TextResource(fdrtR.string.fdrt_feed_hotels_offer_no_reviews),
                false,
                ColorResource(ruR.color.tutu_light_halva)
            )
        }
    }

    private companion object {

        /**
         * Never changed: format builds its empty results from copies of it.
         */
        val EMPTY_RATING_DATA = FeedHotelOfferRatingData(
            rating = null,
            reviewsCount = null,
            isAvailable = false
        )

    }
}
