/*
 * The response of the promo banners request: the banners of one hotel.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
data class PromoBannerResponseApiModel(
    val banners: List<PromoBannerApiModel>?,
)
