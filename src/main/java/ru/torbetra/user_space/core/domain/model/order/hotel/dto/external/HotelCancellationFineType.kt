/*
 * Lists the two kinds of cancellation fine a hotel order can carry.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

enum class HotelCancellationFineType {
    LATE_CANCEL,
    NO_CHECK_IN
}
