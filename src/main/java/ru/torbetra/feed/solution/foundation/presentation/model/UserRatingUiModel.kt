/*
 * UI model for a user rating, made of an optional score and an optional reviews label. The score
 * carries its display text and a gradation that fixes its colour. The reviews label is either a
 * default placeholder (Absent) or text that is supplied (Present). Whether the element responds to
 * taps follows from which of these parts are set.
 */
package ru.torbetra.feed.solution.foundation.presentation.model

import ru.torbetra.design.R
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.feed.solution.foundation.R as FoundationR

data class UserRatingUiModel(
    val rating: Rating?,
    val reviews: Reviews?,
) {

    /**
     * Both null, or only Absent reviews, gives false.
     */
    fun isClickable(): Boolean = rating != null || reviews is Reviews.Present

    data class Rating(
        val text: TextUiModel,
        val colorGradation: ColorGradation,
    ) {

        /**
         * Each gradation holds its own colour, using colours from both the design resources and
         * this module's resources.
         */
        enum class ColorGradation(val color: ColorUiModel) {
            PERFECT(ColorResource(R.color.tutu_lime)),
            FINE(ColorResource(FoundationR.color.fdfn_color_rating_fine)),
            AVERAGE(ColorResource(FoundationR.color.fdfn_color_rating_average)),
            BAD(ColorResource(FoundationR.color.fdfn_color_rating_bad)),
            VERY_BAD(ColorResource(R.color.tutu_raspberry));

            companion object {
                /**
                 * Holds every constant as a NonEmptySet, so callers can rely on at least one
                 * value.
                 */
                val values: NonEmptySet<ColorGradation> = values().toNonEmptySet()
            }
        }
    }

    sealed interface Reviews {
        val text: TextUiModel

        /**
         * When no text is passed, Absent uses the string resource for no reviews.
         */
        @JvmInline
        value class Absent(
            override val text: TextUiModel = TextResource(FoundationR.string.fdfn_user_rating_no_reviews),
        ) : Reviews

        @JvmInline
        value class Present(
            override val text: TextUiModel,
        ) : Reviews
    }
}
