/*
 * Turns each hotel review sorting option into the string resource used as its title. The object is
 * screen-scoped, so one instance serves the whole screen.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.ratings.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelReviewsSortingFormatter @Inject constructor() {

    fun format(sorting: HotelReviewsSorting): TextUiModel {
        // The when is exhaustive over HotelReviewsSorting, so adding a sorting option makes this
        // fail to compile until a title resource is given for it.
        return when (sorting) {
            HotelReviewsSorting.NEWEST -> {
                TextResource(R.string.fdrt_hotel_reviews_sorting_newest_title)
            }

            HotelReviewsSorting.RATING_ASC -> {
                TextResource(R.string.fdrt_hotel_reviews_sorting_rating_asc_title)
            }

            HotelReviewsSorting.RATING_DESC -> {
                TextResource(R.string.fdrt_hotel_reviews_sorting_rating_desc_title)
            }
        }
    }
}
