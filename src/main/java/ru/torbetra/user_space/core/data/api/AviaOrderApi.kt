/*
 * Fetches an avia order pack by its order number through Retrofit, as a suspend call that returns
 * the parsed model.
 */
package ru.torbetra.user_space.core.data.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel

internal interface AviaOrderApi {

    /**
     * The locale travels in a header, while timezone and platform go as query parameters, and
     * platform defaults to app_android.
     */
    @GET("user_space_api/order_packs/avia/order_number/{orderNumber}")
    suspend fun getAviaOrder(
        @Path("orderNumber") orderNumber: String,
        @Header("tutu-locale") localeTag: String,
        @Query("timezone") timezone: String,
        @Query(value = "platform") platform: String = "app_android"
    ): AviaOrderPackApiModel
}
