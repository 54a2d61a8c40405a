/*
 * The suggest service: routes of a product that match a typed query, or that lie near a location.
 */
package ru.torbetra.suggest.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface RouteSuggestApi {

    @GET("suggest/routes")
    fun getRoutes(
        @Query("product") product: String,
        @Query("query") query: String?,
        @Query("limit") limit: Int,
        @Query("fromGeoId") fromGeoId: String?,
        @Query("transport") transport: String?,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): Single<List<ApiSuggestedRoute>>
}
