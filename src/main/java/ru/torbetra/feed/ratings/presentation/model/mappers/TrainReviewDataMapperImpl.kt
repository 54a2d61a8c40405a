/*
 * Turns a train review into a description text for BaseReviewDataMapperImpl. The route is not
 * overridden, so the base class leaves it empty. The description is built in two steps. First
 * comes the same reviewer-and-departure-date sentence as for flights. That sentence is then passed
 * as the argument of a string chosen by the train car type.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers

import androidx.annotation.StringRes

import javax.inject.Inject

import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.ratings.data.mappers.ReviewDateFormat
import ru.torbetra.feed.ratings.domain.models.Rating
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.domain.models.TrainCarType
import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewDateFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.manager.ResourceManager

@ScreenScope
class TrainReviewDataMapperImpl @Inject constructor(
    ratingDataMapper: RatingDataMapper,
    private val resourceManager: ResourceManager,
    private val dateFormatter: ReviewDateFormatter,
) : BaseReviewDataMapperImpl<Review.Train, Rating.Train>(ratingDataMapper),
    ReviewDataMapper<Review.Train> {

    override fun mapDescriptionText(review: Review.Train): String {
        // A null reviewer is replaced by the anonymous placeholder string before formatting.
        val reviewer = review.reviewer ?: resourceManager.getString(R.string.fdrt_rating_review_anonymously)
        val tripDepartureDate = review.tripDepartureDate
        val tripText = resourceManager.getString(
            R.string.fdrt_rating_review_description_trip,
            reviewer,
            dateFormatter.format(tripDepartureDate, ReviewDateFormat.TEXT_DATE)
        )
        // The trip text is wrapped into a car-type specific string
        val carTypeTextId = getCarTypeTextResId(review.trainCarType)
        // The car-type string receives the whole trip sentence as its only format argument, so the
        // car-type wording wraps around it.
        return resourceManager.getString(carTypeTextId, tripText)
    }

    @StringRes
    private fun getCarTypeTextResId(trainCarType: TrainCarType): Int {
        // This when covers every TrainCarType with no else branch, so adding a car type fails
        // compilation until it is mapped to a string resource here.
        return when (trainCarType) {
            TrainCarType.PLAZCARD -> R.string.fdrt_rating_review_train_tail_plazcard
            TrainCarType.COUPE -> R.string.fdrt_rating_review_train_tail_coupe
            TrainCarType.COMMON -> R.string.fdrt_rating_review_train_tail_common
            TrainCarType.SOFT -> R.string.fdrt_rating_review_train_tail_soft
            TrainCarType.SEDENTARY -> R.string.fdrt_rating_review_train_tail_sedentary
            TrainCarType.LUX -> R.string.fdrt_rating_review_train_tail_lux
        }
    }
}
