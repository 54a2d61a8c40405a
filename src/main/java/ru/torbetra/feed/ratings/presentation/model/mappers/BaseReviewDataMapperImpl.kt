/*
 * Maps a domain review to ReviewData the same way for every transport. map builds the badge
 * through RatingDataMapper from the average rating, then calls the two template methods that each
 * transport subclass supplies.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers

import ru.torbetra.feed.ratings.domain.models.Rating
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.items.ReviewData

abstract class BaseReviewDataMapperImpl<REVIEW : Review<RATING>, RATING : Rating>(
    private val ratingDataMapper: RatingDataMapper,
) : ReviewDataMapper<REVIEW> {

    override fun map(review: REVIEW): ReviewData {
        // A null review text becomes an empty string, so ReviewData always carries non-null text.
        return ReviewData(
            ratingData = ratingDataMapper.map(review.rating.average),
            content = review.text.orEmpty(),
            route = mapRouteText(review),
            description = mapDescriptionText(review)
        )
    }

    abstract fun mapDescriptionText(review: REVIEW): String

    /**
     * Subclasses that don't override this, such as the train mapper, get an empty route line.
     */
    open fun mapRouteText(review: REVIEW): String {
        return ""
    }
}
