/*
 * Declares the Retrofit endpoints that fetch review criteria and post rates, both addressed by a
 * resolution id in the path.
 */
package ru.torbetra.chat.core.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import ru.torbetra.chat.core.data.api.model.request.SendRatesRequest
import ru.torbetra.chat.core.data.api.model.response.ResolutionResponse

internal interface ReviewsApi {
    @GET("api/chat/chatplatform/{resolutionId}")
    suspend fun getReviewCriterions(
        @Path("resolutionId") resolutionId: String
    ): ResolutionResponse

    /**
     * Returns nothing, so success is only that the call completes without throwing.
     */
    @POST("api/chat/chatplatform/rates/{resolutionId}")
    suspend fun sendRates(
        @Path("resolutionId") resolutionId: String,
        @Body requestBody: SendRatesRequest
    )
}
