/*
 * Describes the hotel order's customer with an inline value-class id, a full name, a required
 * email and an optional phone.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.FullName

data class HotelCustomer(
    val id: Id,
    val fullName: FullName,
    val email: String,
    val phone: String?,
    val comment: String?,
) {
    @JvmInline
    value class Id(val value: String)
}
