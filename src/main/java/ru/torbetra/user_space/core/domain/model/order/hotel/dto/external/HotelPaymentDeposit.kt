/*
 * A hotel deposit: localized reason, its price and an optional localized unit.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

data class HotelPaymentDeposit(
    val reasonLocalized: String,
    val price: Price,
    val unitOfDepositLocalized: String?,
)
