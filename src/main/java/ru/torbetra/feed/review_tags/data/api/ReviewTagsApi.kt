/*
 * Retrofit endpoint that fetches review tags for one geo id with a suspending GET.
 */
package ru.torbetra.feed.review_tags.data.api

import retrofit2.http.GET
import retrofit2.http.Path
import ru.torbetra.feed.review_tags.data.api.model.response.HotelReviewTagsResponseApiModel

interface ReviewTagsApi {

    /**
     * The request path becomes api/v1/tags/ followed by the geoId value.
     */
    @GET("$API_VERSION/tags/{geo_id}")
    suspend fun getAllTags(
        @Path("geo_id") geoId: String
    ): HotelReviewTagsResponseApiModel

    companion object {
        private const val API_VERSION = "api/v1"
    }
}
