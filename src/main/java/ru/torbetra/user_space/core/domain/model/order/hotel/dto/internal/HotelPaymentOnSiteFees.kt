/*
 * Immutable summary of fees paid on site: a total, the fee positions, and a converted total that
 * may be null.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentPosition
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

data class HotelPaymentOnSiteFees(
    val isPaidInLocalCurrency: Boolean,
    val total: Price,
    val fees: List<PaymentPosition>,
    val totalConverted: Price?,
)
