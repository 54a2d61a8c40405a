/*
 * Translates the hotel details source screen into its promo code screen; the when has no else, so
 * every source must be covered.
 */
package ru.torbetra.feed.integration.hotels.converter

import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsSourceScreen
import ru.torbetra.promo_code.PromoCodeScreenConfig

internal fun HotelDetailsSourceScreen.toPromocodeScreen() = when (this) {
    HotelDetailsSourceScreen.HOTEL_INFO -> PromoCodeScreenConfig.Screen.HOTELS_DETAILS
    HotelDetailsSourceScreen.ROOM_DETAILS -> PromoCodeScreenConfig.Screen.HOTELS_ROOM_DETAILS
}
