/*
 * Immutable model of bus refund conditions: an optional non-empty list of fee tiers, each pairing
 * a time bound with a fee kind, plus an optional general condition, markdown texts, a duration and
 * a timestamp, all nullable.
 */
package ru.torbetra.user_space.core.domain.model.order.bus

import kotlin.jvm.JvmInline
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText

data class BusRefundConditions(
    val isMore2Fees: Boolean,
    val fees: NonEmptyList<RefundFee>?,
    val generalConditionType: GeneralConditionType?,
    val refundCalculationText: MarkdownText?,
    val timesRestrictedCannotRefundBeforeDeparture: Duration?,
    val timesRestrictedRefundAfterStartText: MarkdownText?,
    val howCalculatedLastUpdateDateTime: ZonedDateTime?,
    val showRefundPayment: Boolean?,
) {

    data class RefundFee(
        val type: RefundTimeBeforeDepartureType,
        val refundInPercent: Type,
        val isExpired: Boolean,
    ) {
        /**
         * A tier's bound is at most a duration, more than a duration, or Always for no bound.
         */
        sealed interface RefundTimeBeforeDepartureType {
            @JvmInline
            value class LessOrEqualThan(val duration: Duration) : RefundTimeBeforeDepartureType

            @JvmInline
            value class MoreThan(val duration: Duration) : RefundTimeBeforeDepartureType

            data object Always : RefundTimeBeforeDepartureType
        }

        /**
         * A fee is either a percentage carried as an Int or CannotRefund, which carries no value.
         */
        sealed interface Type {
            @JvmInline
            value class Percent(val value: Int) : Type

            data object CannotRefund : Type
        }
    }

    /**
     * Two variants carry a Duration and three are singletons, so an exhaustive when over this
     * sealed interface must handle all five.
     */
    sealed interface GeneralConditionType {
        data object CanRefundFree : GeneralConditionType

        data class CanCancelFree(val duration: Duration) : GeneralConditionType

        data object CanRefundNonAll : GeneralConditionType

        data class CanCancelNonAll(val duration: Duration) : GeneralConditionType

        data object NotRefund : GeneralConditionType
    }
}
