/*
 * Retrofit endpoints for hotel details and the in-hotel room search, both under the api/v2 prefix.
 * Details come from a GET by geo id with extra query parameters. Rooms are searched by POST with a
 * request body, and the call returns the raw Response. The companion merges the filter models'
 * serializer modules into one.
 */
package ru.torbetra.feed.details.hotels.data.api

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import ru.torbetra.feed.details.hotels.data.api.models.request.SearchInHotelRequestApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.FilterApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.FilterParamApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.HotelDetailsApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.SearchInHotelResponseApiModel
import ru.torbetra.foundation.telemetry.MeasurableApiRequest

interface HotelDetailsApi {

    @GET("$API_VERSION/hotel/{geo_id}/details/v2")
    @MeasurableApiRequest(metricLabel = "hotel_details")
    suspend fun getHotelDetails(
        @Path(value = "geo_id") geoId: String,
        @QueryMap detailsQueryParams: @JvmSuppressWildcards Map<String, String>,
    ): HotelDetailsApiModel

    /**
     * Because the return type is wrapped in Response, HTTP error statuses come back to the caller
     * and are not thrown.
     */
    @POST("$API_VERSION/search/in_hotel/v2")
    @MeasurableApiRequest(metricLabel = "hotel_room_offers")
    suspend fun searchRooms(
        @Body body: SearchInHotelRequestApiModel,
    ): Response<SearchInHotelResponseApiModel>

    companion object {

        private const val API_VERSION = "api/v2"

        internal val serializersModule: SerializersModule = FilterApiModel.serializersModule +
            FilterParamApiModel.serializersModule
    }
}
