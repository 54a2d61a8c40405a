/*
 * Turns the back ends' reviews into domain reviews of each transport. A review without a
 * readable trip date (or, for avia and bus, review date) is left out.
 */
package ru.torbetra.feed.ratings.data.mappers

import javax.inject.Inject
import ru.torbetra.feed.ratings.data.api.models.ReviewApiModel
import ru.torbetra.feed.ratings.data.api.models.ReviewsResponseApiModel
import ru.torbetra.feed.ratings.domain.models.CommonReviewDataHolder
import ru.torbetra.feed.ratings.domain.models.Rating
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.domain.models.TrainCarType

/**
 * Each transport's mapper walks the reply's reviews, reading a null list as empty, and builds one
 * domain review per entry. The shared fields go through toCommon, the scores through the rating
 * mapper and the dates through the date parser. An entry rejected inside mapNotNull is simply left
 * out, so the result keeps the reply's order but can be shorter than the reply, or empty.
 */
interface ReviewResponseMapper {
    fun mapAvia(response: ReviewsResponseApiModel): List<Review.Avia>
    fun mapTrain(response: ReviewsResponseApiModel): List<Review.Train>
    fun mapBus(response: ReviewsResponseApiModel): List<Review.Bus>
}

class ReviewResponseMapperImpl @Inject constructor(
    private val ratingMapper: ReviewRatingMapper,
    private val dateParser: ReviewDateParser,
) : ReviewResponseMapper {

    /**
     * reviewDateTime is evaluated first, so an entry with an unreadable review date returns before
     * toCommon runs and before its trip date and scores are read.
     */
    override fun mapAvia(response: ReviewsResponseApiModel) = response.reviews.orEmpty().mapNotNull {
        Review.Avia(
            reviewDateTime = dateParser.parse(it.reviewDate) ?: return@mapNotNull null,
            departureCityName = it.departureCityName,
            arrivalCityName = it.arrivalCityName,
            commonReviewData = it.toCommon(ratingMapper.mapAvia(it.rating)) ?: return@mapNotNull null,
        )
    }

    override fun mapTrain(response: ReviewsResponseApiModel) = response.reviews.orEmpty().mapNotNull {
        Review.Train(
            trainCarType = TrainCarType.entries.firstOrNull { type -> type.name.equals(it.trainCarType, ignoreCase = true) }
                ?: TrainCarType.COMMON,
            commonReviewData = it.toCommon(ratingMapper.mapTrain(it.rating)) ?: return@mapNotNull null,
        )
    }

    override fun mapBus(response: ReviewsResponseApiModel) = response.reviews.orEmpty().mapNotNull {
        Review.Bus(
            reviewDateTime = dateParser.parse(it.reviewDate) ?: return@mapNotNull null,
            departureCityName = it.departureCityName,
            arrivalCityName = it.arrivalCityName,
            commonReviewData = it.toCommon(ratingMapper.mapBus(it.rating)) ?: return@mapNotNull null,
        )
    }

    /**
     * Blank text or reviewer becomes null, so callers see a single empty case. A missing or
     * unreadable trip departure date returns null, and each caller turns that null into dropping
     * the entry.
     */
    private fun <RATING : Rating> ReviewApiModel.toCommon(rating: RATING): CommonReviewDataHolder<RATING>? {
        return CommonReviewDataHolder(
            text = text?.takeIf { it.isNotBlank() },
            reviewer = reviewer?.takeIf { it.isNotBlank() },
            rating = rating,
            tripDepartureDate = dateParser.parse(tripDepartureDate) ?: return null,
        )
    }
}
