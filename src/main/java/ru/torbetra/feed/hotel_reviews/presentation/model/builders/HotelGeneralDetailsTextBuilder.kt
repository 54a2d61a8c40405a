/*
 * Chooses the title and subtitle texts for the rating summary. It falls back to fixed no-reviews
 * resources when there is no rating value or the review count is zero.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.ratings.R
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelGeneralDetailsTextBuilder @Inject constructor() {

    fun buildTitle(rating: HotelDetailedRating): TextUiModel {
        // The branch is chosen by ratingValue, but the title shown is ratingText as plain text.
        return if (rating.ratingValue != null) {
            PlainText(rating.ratingText)
        } else {
            TextResource(R.string.fdrt_general_rating_no_reviews_title)
        }
    }

    fun buildSubtitle(reviewsCount: Int): TextUiModel {
        // Only exactly zero selects the no-reviews subtitle. For example, 3 gives the prefix
        // resource followed by the plural form chosen for 3.
        return if (reviewsCount == 0) {
            TextResource(R.string.fdrt_general_rating_no_reviews_subtitle)
        } else {
            CompositeText(
                PluralTextResource(R.plurals.fdrt_rating_reviews, reviewsCount, reviewsCount),
                prefix = TextResource(R.string.fdrt_general_rating_has_reviews_prefix),
            )
        }
    }

}
