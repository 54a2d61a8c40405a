/*
 * The avia back end's reviews of an airline on one direction.
 */
package ru.torbetra.ratings.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

internal interface AviaReviewApi {

    /**
     * One call returns the reviews of one carrier on one direction, sent as the carrier_id,
     * departure_id and arrival_id query parameters.
     */
    @GET("carrier/reviews")
    fun getReviews(
        @Query("carrier_id") carrierId: Long,
        @Query("departure_id") departureId: Long,
        @Query("arrival_id") arrivalId: Long,
    ): Single<AviaReviewsResponse>
}

internal class AviaReviewsResponse(val response: List<AviaReviewDto>)

/**
 * Every field is nullable; AviaReviewMapperImpl replaces missing values with 0.0, empty strings or
 * a null reviewer.
 */
internal class AviaReviewDto(
    val rating: Double?,
    val comment: String?,
    val departureCity: String?,
    val arrivalCity: String?,
    val flightDate: String?,
    val reviewDate: String?,
    val author: String?,
)
