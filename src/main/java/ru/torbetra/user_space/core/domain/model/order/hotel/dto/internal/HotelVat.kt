/*
 * Immutable VAT entry: an integer percentage and a Price value.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

data class HotelVat(
    val percentage: Int,
    val value: Price,
)
