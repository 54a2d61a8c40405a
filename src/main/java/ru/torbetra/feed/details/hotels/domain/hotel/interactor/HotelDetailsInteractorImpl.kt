/*
 * Serves both loads by delegating to repositories, always passing the hotel id from the injected
 * screen config.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.interactor

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDetails
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelDetailsRepo
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

/**
 * Keeps no results of its own; every call goes to a repository and returns its Either unchanged.
 */
internal class HotelDetailsInteractorImpl @Inject constructor(
    private val detailsRepo: HotelDetailsRepo,
    private val reviewsRepo: HotelReviewsRepo,
    private val config: HotelDetailsScreenConfig,
) : HotelDetailsInteractor {

    override suspend fun loadDetails(): Either<HotelDetails, CommonError> =
        detailsRepo.getDetails(config.hotelId.value.toString())

    /**
     * Ratings come from the reviews repository rather than the details one, so the two loads can
     * succeed or fail independently.
     */
    override suspend fun loadDetailedRating(): Either<HotelDetailedRating, CommonError> =
        reviewsRepo.getDetailedRating(config.hotelId.value.toString())
}
