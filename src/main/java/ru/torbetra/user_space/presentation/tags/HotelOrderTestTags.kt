/*
 * Holds test tag strings for locating the hotel order card and content screen.
 */
package ru.torbetra.user_space.presentation.tags

internal object HotelOrderTestTags {
    const val HOTEL_ORDER_CARD_TAG = "hotel_order_card"
    const val HOTEL_ORDER_CONTENT_SCREEN_TAG = "hotel_order_content_screen"
}
