/*
 * Immutable model of a hotel order's refund terms: a cancellation type, an optional list of dated
 * priced periods and an optional sealed cancellation status.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import org.threeten.bp.ZonedDateTime
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price

/**
 * Null and empty are different states for cancellationPeriods, so consumers must check for both.
 */
data class HotelRefundConditions(
    val cancellationType: CancellationType,
    val cancellationPeriods: List<CancellationPeriod>?,
    val possibilityCancellationInfo: PossibilityCancellationInfo?,
    val isPromocodeApplied: Boolean,
    val cancelledAt: ZonedDateTime?,
) {
    enum class CancellationType {
        REFUND,
        FEE
    }

    /**
     * isPeriodExpired is stored as given, not computed from boundaryDateTime.
     */
    data class CancellationPeriod(
        val type: PeriodType,
        val boundaryDateTime: ZonedDateTime,
        val price: Price,
        val isPeriodExpired: Boolean
    ) {
        enum class PeriodType {
            UNTIL,
            FROM,
            AFTER,
        }
    }

    /**
     * Being sealed, a when over it is exhaustive without an else branch; every variant carries
     * isFreeCancellation, and the Few variants add a remaining count in minutes or hours.
     */
    sealed interface PossibilityCancellationInfo {
        data class NonRefundable(val isFreeCancellation: Boolean) : PossibilityCancellationInfo

        data class FreeCancellation(val isFreeCancellation: Boolean) : PossibilityCancellationInfo

        data class PartialRefund(val isFreeCancellation: Boolean) : PossibilityCancellationInfo

        data class FreeCancellationFewMinutes(val periodEndsInMinutes: Int, val isFreeCancellation: Boolean) : PossibilityCancellationInfo

        data class FreeCancellationFewHours(val periodEndsInHours: Int, val isFreeCancellation: Boolean) : PossibilityCancellationInfo

        data class PartialRefundFewMinutes(val periodEndsInMinutes: Int, val isFreeCancellation: Boolean) : PossibilityCancellationInfo

        data class PartialRefundFewHours(val periodEndsInHours: Int, val isFreeCancellation: Boolean) : PossibilityCancellationInfo
    }
}
