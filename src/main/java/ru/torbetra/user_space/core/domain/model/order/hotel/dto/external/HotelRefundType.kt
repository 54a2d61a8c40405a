/*
 * Describes hotel refund terms as a closed set of cases, each exposing its refund percentage, so a
 * when over them stays exhaustive and only Deadline carries a cutoff time.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import org.threeten.bp.ZonedDateTime

sealed interface HotelRefundType {

    data object FullRefund : HotelRefundType {
        override val percentage: Int = 100
    }

    data class Deadline(
        override val percentage: Int,
        val deadlineDateTime: ZonedDateTime,
    ) : HotelRefundType

    data class HotelPolicy(override val percentage: Int) : HotelRefundType

    val percentage: Int
}
