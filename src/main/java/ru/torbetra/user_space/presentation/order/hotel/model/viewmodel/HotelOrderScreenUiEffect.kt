/*
 * Lists the one-off effects for the hotel order screen.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.viewmodel

enum class HotelOrderScreenUiEffect {
    SYSTEM_PERMISSION_DIALOG,
    DOWNLOAD_STARTED,
    DOWNLOAD_ERROR
}
