/*
 * The hotels search server: a page of the feed as elements, a page in the older offers-only form,
 * and the hotels inside a map area.
 */
package ru.torbetra.feed.hotels.core.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModelOld

internal interface SearchApi {

    /**
     * Paths are relative to the Retrofit base URL, so this posts to
     * api/v2/search/hotels_with_elements; returning Response makes HTTP error codes arrive as
     * values with their error body rather than as thrown exceptions.
     */
    @POST("$API_VERSION/search/hotels_with_elements")
    suspend fun searchHotels(
        @Body body: SearchHotelsRequestApiModel,
    ): Response<SearchHotelsResponseApiModel>

    /**
     * Takes the same request body as searchHotels but decodes the answer into the older
     * offers-only response shape.
     */
    @POST("$API_VERSION/search/hotels_with_dynamic_filters")
    suspend fun searchHotelsOld(
        @Body body: SearchHotelsRequestApiModel,
    ): Response<SearchHotelsResponseApiModelOld>

    /**
     * Has its own map-area body and response model, unlike the two feed requests above.
     */
    @POST("$API_VERSION/search/hotels_on_map")
    suspend fun searchHotelsOnMap(
        @Body body: SearchHotelsOnMapRequestApiModel,
    ): Response<SearchHotelsOnMapResponseApiModel>

    companion object {
        // Must stay a compile-time const to be usable inside the annotation strings.
        private const val API_VERSION = "api/v2"
    }
}
