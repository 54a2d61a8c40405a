/*
 * Retrofit API that subscribes the user to tickets of a route.
 */
package ru.torbetra.feed.core.features.transport.subscription.data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.feed.core.features.transport.subscription.data.api.models.request.TicketSubscriptionRequest
import ru.torbetra.feed.core.features.transport.subscription.data.api.models.response.AgreementResponse

interface TicketSubscriptionApi {

    @POST("subscription/tickets")
    fun subscribe(@Body request: TicketSubscriptionRequest): Call<AgreementResponse>
}
