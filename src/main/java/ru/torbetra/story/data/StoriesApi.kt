/*
 * Retrofit endpoints: a feed of previews fetched by feed name, then full stories fetched by id.
 */
package ru.torbetra.story.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.torbetra.story.data.model.StoriesFeedResponse
import ru.torbetra.story.data.model.StoriesListApiRequest
import ru.torbetra.story.data.model.StoriesListApiResponse

interface StoriesApi {

    @GET("/v4/feed/name/{feed}")
    suspend fun loadFeed(
        @Path("feed") feed: String,
        @Header("Tutu-Application-Prev-Version") previousVersion: String?
    ): StoriesFeedResponse

    @POST("/v4/stories")
    suspend fun loadStories(@Body request: StoriesListApiRequest): StoriesListApiResponse
}
