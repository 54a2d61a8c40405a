/*
 * Retrofit declarations for the two prices services. Transport prices and filters use GET query
 * parameters, and hotel prices use a POST whose body Gson writes. The functions suspend, so they
 * must be called from a coroutine, and a non-2xx response throws instead of returning.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.HotelsCalendarPricesRequestApiModel
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.PriceApiModel

/** Lowest transport prices by date (yyyy-MM-dd) and the filters of a route */
internal interface TransportCalendarPricesApi {

    /**
     * Retrofit repeats the filters parameter once for each item, and an empty list adds none.
     */
    @GET("prices")
    suspend fun getPrices(
        @Query("product") product: String,
        @Query("departure") departureGeoId: String,
        @Query("arrival") arrivalGeoId: String,
        @Query("filters") filters: List<String>,
        @Query("client") client: String,
    ): Map<String, PriceApiModel>

    /**
     * A null product leaves the product parameter out of the URL entirely.
     */
    @GET("filters")
    suspend fun getFilters(
        @Query("product") product: String?,
        @Query("departure") departureGeoId: String,
        @Query("arrival") arrivalGeoId: String,
        @Query("client") client: String,
    ): List<String>
}

/** Lowest hotel prices by check-in date (yyyy-MM-dd) */
internal interface HotelsCalendarPricesApi {

    @POST("calendar/prices")
    suspend fun getPrices(@Body request: HotelsCalendarPricesRequestApiModel): Map<String, PriceApiModel>
}
