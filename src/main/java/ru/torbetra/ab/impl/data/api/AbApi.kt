/*
 * Retrofit API of the A/B service, under the analytics host's abtesting/ path: the campaigns of a
 * user by id, and saving the variants that the user was shown.
 */
package ru.torbetra.ab.impl.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AbApi {
    @GET("campaigns")
    suspend fun getAbCampaignsList(@Query("uuid") userUuid: String): Map<String, AbCampaignResponse>

    @POST("variants")
    suspend fun saveVariants(@Query("uuid") userUuid: String, @Body request: SaveVariantsRequest): SaveVariantsResponse
}
