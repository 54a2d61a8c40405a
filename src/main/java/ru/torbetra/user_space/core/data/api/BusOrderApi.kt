/*
 * Fetches a bus order pack by its order number through Retrofit, mirroring the avia call with a
 * bus path segment.
 */
package ru.torbetra.user_space.core.data.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel

interface BusOrderApi {

    /**
     * orderNumber fills the path; callers may omit platform, which then defaults to app_android.
     */
    @GET("user_space_api/order_packs/bus/order_number/{orderNumber}")
    suspend fun getBusOrder(
        @Path("orderNumber") orderNumber: String,
        @Header("tutu-locale") localeTag: String,
        @Query("timezone") timezone: String,
        @Query(value = "platform") platform: String = "app_android"
    ): BusOrderPackApiModel

}
