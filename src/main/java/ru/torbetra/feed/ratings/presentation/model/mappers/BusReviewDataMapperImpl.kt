/*
 * Turns a bus review into the route and description texts for BaseReviewDataMapperImpl. Unlike the
 * flight and train mappers, the route line carries the departure time as well as the cities. The
 * description shows the date the review was written instead of naming the reviewer.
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
class BusReviewDataMapperImpl @Inject constructor(
    ratingDataMapper: RatingDataMapper,
    private val resourceManager: ResourceManager,
    private val dateFormatter: ReviewDateFormatter,
) : BaseReviewDataMapperImpl<Review.Bus, Rating.Bus>(ratingDataMapper),
    ReviewDataMapper<Review.Bus> {

    override fun mapRouteText(review: Review.Bus): String {
        // The same city join as for flights: a missing city is dropped, and an empty route text is
        // still passed to the format string when both cities are null.
        val routeText = listOfNotNull(review.departureCityName, review.arrivalCityName).joinToString(" - ")
        val tripDepartureDate = review.tripDepartureDate
        return resourceManager.getString(
            R.string.fdrt_rating_review_trip_starts,
            routeText,
            dateFormatter.format(tripDepartureDate, ReviewDateFormat.SHORT_TIME)
        )
    }

    override fun mapDescriptionText(review: Review.Bus): String {
        // The review's own timestamp is used here, not the trip date, so the description says when
        // the review was written.
        val reviewDateTime = review.reviewDateTime
        return resourceManager.getString(
            R.string.fdrt_rating_review_description_review,
            dateFormatter.format(reviewDateTime, ReviewDateFormat.TEXT_DATE)
        )
    }
}
