/*
 * Retrofit endpoints for the promo-code list, queried by a filter string, and for the enabled
 * status. Both return the raw Response, so callers can check the status and body.
 */
package ru.torbetra.promo_code.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.torbetra.promo_code.data.api.dto.GetPromoCodesResponseApiModel
import ru.torbetra.promo_code.data.api.dto.PromoCodesEnabledResponseApiModel

internal interface PromoCodeApi {

    @GET("/api/v4/clients/promo_codes")
    suspend fun getPromoCodes(
        @Query("filter") filter: String
    ): Response<GetPromoCodesResponseApiModel>

    @GET("/api/v4/clients/promo_codes/enabled")
    suspend fun status(): Response<PromoCodesEnabledResponseApiModel>
}
