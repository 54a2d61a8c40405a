/*
 * Names the three places where hotel documents can be shown.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

enum class HotelDocumentsScreenPlace {
    CARD,
    PAYMENT_INFO,
    BUBBLE,
}
