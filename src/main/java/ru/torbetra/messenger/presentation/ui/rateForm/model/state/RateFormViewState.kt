/*
 * Describes what the rate form UI shows: a rates result that is loading, failed, or a list of rate
 * items, each with a type, description text and star rating, plus whether adding a review is
 * enabled.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.state

import kotlin.jvm.JvmInline
import kotlin.ranges.IntRange
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class RateFormViewState(
    val ratesResult: RatesResult,
    val addReviewEnabled: Boolean,
) {

    data class RateUiModel(
        val type: Type,
        val description: TextUiModel,
        val starRating: StarRating,
    ) {
        enum class Type {
            STAR_RATING,
            COMMENT,
        }

        @JvmInline
        value class StarRating private constructor(val starCount: Int) {
            companion object {
                private val DEFAULT_STAR_RANGE: IntRange = 0..5

                fun zero(): StarRating = StarRating(0)

                /**
                 * Returns null for counts outside 0..5, so 6 or -1 give null while 5 gives a
                 * rating; with the private constructor, this and zero() are the only ways to build
                 * one.
                 */
                fun createOrNull(starCount: Int): StarRating? =
                    if (starCount in DEFAULT_STAR_RANGE) {
                        StarRating(starCount = starCount)
                    } else {
                        null
                    }
            }
        }
    }

    sealed interface RatesResult {
        @JvmInline
        value class Success(val rates: ImmutableList<RateUiModel>) : RatesResult

        data object Error : RatesResult

        data object Loading : RatesResult
    }
}
