/*
 * Sends any review to the mapper for its transport type, so one ReviewDataMapper<Review<*>> can
 * map a mixed list of reviews.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers

import javax.inject.Inject

import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.items.ReviewData
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ReviewDataMapperProxyImpl @Inject constructor(
    private val aviaMapper: ReviewDataMapper<Review.Avia>,
    private val trainMapper: ReviewDataMapper<Review.Train>,
    private val busMapper: ReviewDataMapper<Review.Bus>
) : ReviewDataMapper<Review<*>> {

    override fun map(review: Review<*>): ReviewData {
        // This when has no else branch, so Review must be sealed with exactly these three
        // subclasses; adding a subclass breaks compilation here until a mapper is wired in.
        return when (review) {
            is Review.Avia -> aviaMapper.map(review)
            is Review.Bus -> busMapper.map(review)
            is Review.Train -> trainMapper.map(review)
        }
    }
}
