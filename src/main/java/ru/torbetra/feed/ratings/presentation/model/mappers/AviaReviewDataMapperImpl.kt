/*
 * Turns a flight review into the route and description texts that BaseReviewDataMapperImpl.map
 * puts into ReviewData; the rating and body text come from the base class. The route joins
 * whichever city names are present, and the description names the reviewer together with the
 * trip's departure date as a text date.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers

import javax.inject.Inject

import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.ratings.data.mappers.ReviewDateFormat
import ru.torbetra.feed.ratings.domain.models.Rating
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewDateFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.manager.ResourceManager

@ScreenScope
class AviaReviewDataMapperImpl @Inject constructor(
    ratingDataMapper: RatingDataMapper,
    private val resourceManager: ResourceManager,
    private val dateFormatter: ReviewDateFormatter,
) : BaseReviewDataMapperImpl<Review.Avia, Rating.Avia>(ratingDataMapper),
    ReviewDataMapper<Review.Avia> {

    override fun mapRouteText(review: Review.Avia): String {
        // listOfNotNull drops a missing city, so with only a departure city the route is that name
        // alone, with no dash, and with both missing it is an empty string.
        return listOfNotNull(review.departureCityName, review.arrivalCityName).joinToString(" - ")
    }

    override fun mapDescriptionText(review: Review.Avia): String {
        // A null reviewer is replaced by the anonymous placeholder string before it is formatted.
        val reviewer = review.reviewer ?: resourceManager.getString(R.string.fdrt_rating_review_anonymously)
        val tripDepartureDate = review.tripDepartureDate
        return resourceManager.getString(
            R.string.fdrt_rating_review_description_trip,
            reviewer,
            dateFormatter.format(tripDepartureDate, ReviewDateFormat.TEXT_DATE)
        )
    }
}
