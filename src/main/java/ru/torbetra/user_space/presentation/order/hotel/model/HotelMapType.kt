/*
 * Two sizes in which a hotel map can be shown.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

enum class HotelMapType {
    SMALL,
    FULL_SIZE
}
