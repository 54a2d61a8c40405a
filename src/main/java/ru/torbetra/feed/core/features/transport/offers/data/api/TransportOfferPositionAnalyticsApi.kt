/*
 * Retrofit endpoint of the offers analytics service that receives the positions of the flight
 * offers shown in the feed.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.avia.AviaOffersLoggingRequestBody

internal interface TransportOfferPositionAnalyticsApi {

    @POST("avia/offers/positions")
    suspend fun sendAviaOffersPositions(@Body body: AviaOffersLoggingRequestBody)
}
