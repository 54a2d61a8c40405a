/*
 * Retrofit endpoint that returns the availability model directly, so a non-2xx response throws
 * instead of returning.
 */
package ru.torbetra.promo_code.data.api

import retrofit2.http.GET
import ru.torbetra.promo_code.data.api.dto.PromoCodeAvailabilityApiModel

interface PromoCodeApiStatusFetcher {

    @GET("api/v4/clients/promo_codes/enabled")
    suspend fun isEnabled(): PromoCodeAvailabilityApiModel
}
