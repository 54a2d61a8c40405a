/*
 * Retrofit endpoint that fetches a hotel's promo banners with a GET by geo id, under an api/v1
 * prefix of its own.
 */
package ru.torbetra.feed.details.hotels.data.api

import retrofit2.http.GET
import retrofit2.http.Path
import ru.torbetra.feed.details.hotels.data.api.models.response.PromoBannerResponseApiModel
import ru.torbetra.foundation.telemetry.MeasurableApiRequest

/**
 * Promo banners of a hotel.
 */
internal interface PromoBannersApi {

    @GET("$API_VERSION/hotels/{geo_id}/banners")
    @MeasurableApiRequest(metricLabel = "hotels_banners")
    suspend fun getPromoBanners(
        @Path(value = "geo_id") geoId: String,
    ): PromoBannerResponseApiModel

    companion object {
        private const val API_VERSION = "api/v1"
    }
}
