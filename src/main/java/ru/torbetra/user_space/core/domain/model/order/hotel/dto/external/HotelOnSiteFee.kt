/*
 * Models an on-site hotel fee as one of two variants: Full, where even the total may be absent, or
 * Partial.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentPosition
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

sealed interface HotelOnSiteFee {

    val total: Price?
    val totalConvertedToRub: Price?

    data class Full(
        override val total: Price?,
        override val totalConvertedToRub: Price?,
    ) : HotelOnSiteFee

    /**
     * Partial narrows total to a non-null Price, while fees is either null or holds at least one
     * position.
     */
    data class Partial(
        override val total: Price,
        override val totalConvertedToRub: Price?,
        val fees: NonEmptyList<PaymentPosition>?,
    ) : HotelOnSiteFee
}
