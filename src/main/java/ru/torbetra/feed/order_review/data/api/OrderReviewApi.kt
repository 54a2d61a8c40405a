/*
 * Declares the Retrofit calls for order reviews. One call fetches the creation-flow info for an
 * order number and the other posts the finished review. Both are suspend functions that return the
 * raw Response. Retrofit does not throw on non-2xx statuses here, so callers must check the status
 * and body themselves.
 */
package ru.torbetra.feed.order_review.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.torbetra.feed.order_review.data.api.request.CreateOrderReviewRequestApiModel
import ru.torbetra.feed.order_review.data.api.response.CreateOrderReviewResponse
import ru.torbetra.feed.order_review.data.api.response.OrderReviewCreationFlowInfoResponse
import ru.torbetra.foundation.telemetry.MeasurableApiRequest

interface OrderReviewApi {

    @GET("$API_VERSION/reviews/creation/info")
    @MeasurableApiRequest(metricLabel = "hotelReviewInfo_get")
    suspend fun getReviewCreationFlowInfo(@Query("order_number") orderNumber: String):
        Response<OrderReviewCreationFlowInfoResponse>

    @POST("$API_VERSION/reviews")
    @MeasurableApiRequest(metricLabel = "hotelReview_post")
    suspend fun createReview(@Body body: CreateOrderReviewRequestApiModel):
        Response<CreateOrderReviewResponse>

    private companion object {
        // This is prefixed to both paths, which Retrofit resolves against its base URL.
        const val API_VERSION = "api/v1"
    }
}
