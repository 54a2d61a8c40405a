/*
 * Train hotel promo error event: the error's value becomes error_id, and the type stays at the
 * HotelEvent default.
 */
package ru.torbetra.analytics.api.hotel_banner.event

import ru.torbetra.analytics.api.hotel_banner.HotelBannerAnalytics

class TrainSuccessEvent(
    val error: HotelBannerAnalytics.Error
): HotelEvent(
    event = "train_success_hotel_promo_error",
    params = mapOf(
        "error_id" to error.value
    )
)
