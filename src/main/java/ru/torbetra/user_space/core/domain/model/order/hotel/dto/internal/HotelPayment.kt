/*
 * Immutable value holding a hotel order's payment: two total prices, a local-currency flag, the
 * breakdown, deposits and on-site fees that may be null.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelPaymentDeposit

data class HotelPayment(
    val total: Price,
    val totalConverted: Price,
    val isPaidInLocalCurrency: Boolean,
    val details: HotelPaymentDetails,
    val deposits: List<HotelPaymentDeposit>,
    val onSiteFees: HotelPaymentOnSiteFees?,
)
