/*
 * Retrofit calls for hotel orders: one fetches an order pack by order number, the other fetches
 * cancellation conditions by order pack id.
 */
package ru.torbetra.user_space.core.data.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelOrderCancellationConditionsApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelOrderPackApiModel

interface HotelOrderApi {

    /**
     * Keyed by orderPackId rather than order number, the same key CommonOrderApi.cancel uses.
     */
    @GET("user_space_api/order_packs/hotels/{orderPackId}/cancellation_conditions")
    suspend fun getHotelOrderCancellationConditions(
        @Path("orderPackId") orderPackId: String,
        @Header("tutu-locale") localeTag: String,
        @Query("timezone") tzShift: String
    ): HotelOrderCancellationConditionsApiModel

    /**
     * Unlike the avia and bus calls, this sends no platform query parameter, and tzShift fills the
     * timezone query.
     */
    @GET("user_space_api/order_packs/hotels/order_number/{orderNumber}")
    suspend fun getHotelOrder(
        @Path("orderNumber") orderNumber: String,
        @Header("tutu-locale") localeTag: String,
        @Query("timezone") tzShift: String
    ): HotelOrderPackApiModel

}
