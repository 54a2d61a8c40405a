/*
 * Turns a review's scores into the transport's rating. Scores off the rating scale are dropped.
 */
package ru.torbetra.feed.ratings.data.mappers

import javax.inject.Inject
import ru.torbetra.feed.ratings.data.api.models.ReviewRatingApiModel
import ru.torbetra.feed.ratings.domain.models.Rating
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

/**
 * Each method reads the scores its transport has from a nullable score block and wraps each score
 * with RatingValue.createOrNull. Scores the transport does not have are never read. A null block
 * reaches every createOrNull call as null through the safe calls.
 */
interface ReviewRatingMapper {
    fun mapAvia(rating: ReviewRatingApiModel?): Rating.Avia
    fun mapTrain(rating: ReviewRatingApiModel?): Rating.Train
    fun mapBus(rating: ReviewRatingApiModel?): Rating.Bus
}

class ReviewRatingMapperImpl @Inject constructor() : ReviewRatingMapper {

    /**
     * Avia keeps total alone; the other scores in the block are ignored even when they are
     * present.
     */
    override fun mapAvia(rating: ReviewRatingApiModel?) = Rating.Avia(total = RatingValue.createOrNull(rating?.total))

    /**
     * The Train rating is built even when the block is null, with each of its six arguments coming
     * from rating?.x.
     */
    override fun mapTrain(rating: ReviewRatingApiModel?) = Rating.Train(
        total = RatingValue.createOrNull(rating?.total),
        staff = RatingValue.createOrNull(rating?.staff),
        furniture = RatingValue.createOrNull(rating?.furniture),
        toilet = RatingValue.createOrNull(rating?.toilet),
        sockets = RatingValue.createOrNull(rating?.sockets),
        temperature = RatingValue.createOrNull(rating?.temperature),
    )

    /**
     * average and total are read as separate fields, and neither one falls back to the other when
     * it is missing.
     */
    override fun mapBus(rating: ReviewRatingApiModel?) = Rating.Bus(
        average = RatingValue.createOrNull(rating?.average),
        total = RatingValue.createOrNull(rating?.total),
        bus = RatingValue.createOrNull(rating?.bus),
        driver = RatingValue.createOrNull(rating?.driver),
    )
}
