/*
 * Converts the pack's ordered cancellation fees into refund tiers, in two variants: map and
 * mapForPaymentInfo. In both, the first tier reads "more than" its time until departure and later
 * tiers read "less or equal". The last of several tiers is shown as non-refundable, and each
 * tier's expiry is delegated to BusRefundConditionsFeeEndedMapper. The variants differ only in
 * what triggers the single Always tier.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Duration

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusCancellationFeeApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.domain.model.order.bus.BusRefundConditions.RefundFee
import ru.torbetra.user_space.core.domain.model.order.bus.BusRefundConditions.RefundFee.RefundTimeBeforeDepartureType

@Singleton
class BusRefundConditionsFeesMapper @Inject constructor(
    private val busRefundConditionsFeeEndedMapper: BusRefundConditionsFeeEndedMapper
) {

    fun map(apiModel: BusOrderPackApiModel): NonEmptyList<RefundFee>? {
        // When cancellationFeesCount() is 1, the result is one Always tier carrying the first
        // fee's percentage, never marked ended, whatever that fee's time or endsAt.
        return if (apiModel.cancellationFeesCount() == 1) {
            nonEmptyListOf(
                RefundFee(
                    type = RefundFee.RefundTimeBeforeDepartureType.Always,
                    refundInPercent = RefundFee.Type.Percent(
                        apiModel.cancellationInfo.cancellationFees[0].refundPercentage
                    ),
                    isExpired = false
                )
            )
        } else {
            // Example with fees of 86400000, 3600000 and 0 ms at 90, 50 and 0 percent. Index 0
            // becomes MoreThan 24h at Percent 90. Index 1 becomes LessOrEqualThan 1h at Percent
            // 50. Index 2 becomes LessOrEqualThan 0 with CannotRefund. An empty fee list yields
            // null.
            apiModel.cancellationInfo.cancellationFees.mapIndexed { index, cancellationFeeModel ->
                val timeBeforeDeparture = Duration.ofMillis(cancellationFeeModel.timeUntilDepartureMs)
                RefundFee(
                    type = if (index == 0) {
                        RefundTimeBeforeDepartureType.MoreThan(timeBeforeDeparture)
                    } else {
                        RefundTimeBeforeDepartureType.LessOrEqualThan(timeBeforeDeparture)
                    },
                    refundInPercent = if (index == apiModel.cancellationFeesCount() - 1) {
                        // The last tier's own refundPercentage is discarded in favour of
                        // CannotRefund.
                        RefundFee.Type.CannotRefund
                    } else {
                        RefundFee.Type.Percent(cancellationFeeModel.refundPercentage)
                    },
                    isExpired = busRefundConditionsFeeEndedMapper.map(apiModel, cancellationFeeModel)
                )
            }.toNonEmptyListOrNull()
        }
    }

    fun mapForPaymentInfo(apiModel: BusOrderPackApiModel): NonEmptyList<RefundFee>? {
        // Here the single Always tier is chosen by the presence of generic upsales rather than by
        // the number of fees. It still takes the first fee's percentage.
        return if (apiModel.upsales.genericUpsales.isNotEmpty()) {
            nonEmptyListOf(
                RefundFee(
                    type = RefundFee.RefundTimeBeforeDepartureType.Always,
                    refundInPercent = RefundFee.Type.Percent(
                        apiModel.cancellationInfo.cancellationFees[0].refundPercentage
                    ),
                    isExpired = false
                )
            )
        } else {
            // Without upsales, every fee maps through mapRefundFeeForPaymentInfo. Unlike map, a
            // lone fee becomes a MoreThan tier that keeps its percentage and gets a real
            // isExpired value.
            apiModel.cancellationInfo.cancellationFees.mapIndexed { index, cancellationFeeModel ->
                mapRefundFeeForPaymentInfo(apiModel, cancellationFeeModel, index)
            }.toNonEmptyListOrNull()
        }
    }

    private fun mapRefundFeeForPaymentInfo(
        apiModel: BusOrderPackApiModel,
        cancellationFeeModel: BusCancellationFeeApiModel,
        indexInList: Int
    ): RefundFee {
        val timeBeforeDeparture = cancellationFeeModel.getTimeUntilDepartureAsDuration()
        // The same index rules as map apply, but the CannotRefund decision goes through
        // isLastOfMultipleCancellationFees.
        return RefundFee(
            type = if (indexInList == 0) {
                RefundTimeBeforeDepartureType.MoreThan(timeBeforeDeparture)
            } else {
                RefundTimeBeforeDepartureType.LessOrEqualThan(timeBeforeDeparture)
            },
            refundInPercent = if (apiModel.isLastOfMultipleCancellationFees(indexInList)) {
                RefundFee.Type.CannotRefund
            } else {
                RefundFee.Type.Percent(cancellationFeeModel.refundPercentage)
            },
            isExpired = busRefundConditionsFeeEndedMapper.map(apiModel, cancellationFeeModel)
        )
    }

    private fun BusCancellationFeeApiModel.getTimeUntilDepartureAsDuration(): Duration {
        // timeUntilDepartureMs is read as milliseconds, so 3600000 gives one hour.
        return Duration.ofMillis(this.timeUntilDepartureMs)
    }

    private fun BusOrderPackApiModel.isLastOfMultipleCancellationFees(indexInList: Int): Boolean {
        // Requiring more than one fee keeps a one-fee list refundable: with a count of 1, index 0
        // equals count minus 1, but the first check fails.
        return this.cancellationFeesCount() > 1
                && indexInList == this.cancellationFeesCount() - 1
    }

}
