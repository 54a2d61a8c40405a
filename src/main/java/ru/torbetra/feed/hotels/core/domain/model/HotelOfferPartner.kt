/*
 * Each offer source is bound to a fixed analyticId string, and NONE maps to tutu.
 */
package ru.torbetra.feed.hotels.core.domain.model

/** Характеризует источник отеля. */
enum class HotelOfferPartner(
    val analyticId: String
) {
    SUTOCHNO(analyticId = "sutochno"),
    NONE(analyticId = "tutu")
}
