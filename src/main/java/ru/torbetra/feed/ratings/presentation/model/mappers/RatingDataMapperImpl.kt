/*
 * Builds the rating badge model from an optional rating value. The badge text comes from
 * RatingValueFormatter, and the two background drawables and the text colour are chosen by the
 * rating's TransportRatingClassification. A missing rating gets the unknown style.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers

import javax.inject.Inject

import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.ratings.presentation.model.items.RatingData
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.domain.models.TransportRatingClassification
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class RatingDataMapperImpl @Inject constructor(
    private val valueFormatter: RatingValueFormatter,
) : RatingDataMapper {

    override fun map(rating: RatingValue?): RatingData {
        val formattedRating = valueFormatter.format(rating)
        // A null rating skips classification and lands in the null branch. Because this when is
        // over a nullable enum with no else, every classification constant and null must each have
        // a branch, so a new classification fails compilation until it gets its own resources
        // here.
        val resources = when (rating?.let { TransportRatingClassification.fromRating(it) }) {
            TransportRatingClassification.HIGH -> {
                // The regular and big backgrounds are always chosen together, so both badge sizes
                // show the same classification.
                RatingData.Resources(
                    background = R.drawable.fdrt_bg_rating_high,
                    backgroundBig = R.drawable.fdrt_bg_rating_high_big,
                    textColor = ru.torbetra.design.R.color.tutu_icecream
                )
            }

            TransportRatingClassification.MEDIUM -> {
                RatingData.Resources(
                    background = R.drawable.fdrt_bg_rating_medium,
                    backgroundBig = R.drawable.fdrt_bg_rating_medium_big,
                    textColor = ru.torbetra.design.R.color.tutu_blackberry
                )
            }

            TransportRatingClassification.LOW -> {
                RatingData.Resources(
                    background = R.drawable.fdrt_bg_rating_low,
                    backgroundBig = R.drawable.fdrt_bg_rating_low_big,
                    textColor = ru.torbetra.design.R.color.tutu_icecream
                )
            }

            // The formatter also returns null text for non-null values of 1.0 or below, but such a
            // value is still classified and does not reach this branch.
            null -> {
                RatingData.Resources(
                    background = R.drawable.fdrt_bg_rating_unknown,
                    backgroundBig = R.drawable.fdrt_bg_rating_unknown_big,
                    textColor = ru.torbetra.design.R.color.tutu_icecream
                )
            }
        }
        return RatingData(
            rating = formattedRating,
            resources = resources
        )
    }
}
