/*
 * The bus back end's reviews of a carrier, with the carrier's number of ratings.
 */
package ru.torbetra.ratings.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

internal interface BusReviewApi {

    @GET("carrier/reviews")
    fun getReviews(@Query("carrier_id") carrierId: Long): Single<BusReviewsResponse>
}

internal class BusReviewsResponse(val data: BusReviewsData)

internal class BusReviewsData(val count: Int, val reviews: List<BusReviewDto>)

internal class BusReviewDto(
    val rating: Double?,
    val comment: String?,
    val departureCity: String?,
    val arrivalCity: String?,
    val tripDate: String?,
    val reviewDate: String?,
    val author: String?,
)
