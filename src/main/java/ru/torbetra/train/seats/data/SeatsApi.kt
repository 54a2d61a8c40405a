/*
 * Retrofit declaration of the seats gateway: load trip details for an offer, save the chosen seats
 * for that same offer, and fetch a config. Each call suspends, and its annotation labels the
 * request for metrics.
 */
package ru.torbetra.train.seats.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import ru.torbetra.foundation.telemetry.MeasurableApiRequest
import ru.torbetra.train.seats.data.request.SaveSeatsChoiceRequest
import ru.torbetra.train.seats.data.response.SaveSeatsResponse
import ru.torbetra.train.seats.data.response.SeatsConfigResponse
import ru.torbetra.train.seats.data.response.TripDetailsResponse

interface SeatsApi {

    @GET("/api/seats/{offer_id}")
    @MeasurableApiRequest(metricLabel = "seats_gateway_get")
    suspend fun getTripDetails(
        @Path("offer_id") offerId: String,
    ): TripDetailsResponse

    /**
     * This uses the same path as getTripDetails, and only the POST method and the request body
     * tell the two calls apart.
     */
    @POST("/api/seats/{offer_id}")
    @MeasurableApiRequest(metricLabel = "seats_gateway_save_seats_choice")
    suspend fun saveSeatsChoice(
        @Path("offer_id") offerId: String,
        @Body request: SaveSeatsChoiceRequest,
    ): SaveSeatsResponse

    @GET("/api/config")
    @MeasurableApiRequest(metricLabel = "seats_gateway_get_config")
    suspend fun getConfig(): SeatsConfigResponse
}
