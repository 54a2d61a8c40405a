/*
 * Derives a single headline refund condition for a bus order from its cancellation fee schedule.
 * Non-refundable orders and empty schedules both yield NotRefund, and a schedule with exactly one
 * fee yields null. Otherwise map walks the fees in list order and asks
 * BusRefundConditionsFeeEndedMapper whether each one has ended. The first fee still running is
 * then classified by its refund percentage and by the time left until its end, measured against
 * the injected clock.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Duration

import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusCancellationFeeApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.domain.model.order.bus.BusRefundConditions
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider

@Singleton
class BusRefundConditionsGeneralConditionMapper @Inject constructor(
    private val dateTimeMapper: DateTimeWithLocalTimeZoneMapper,
    private val currentDateTimeProvider: CurrentDateTimeProvider,
    private val busRefundConditionsFeeEndedMapper: BusRefundConditionsFeeEndedMapper,
) {

    fun map(apiModel: BusOrderPackApiModel): BusRefundConditions.GeneralConditionType? {
        val cancellationInfo = apiModel.cancellationInfo

        return if (
            cancellationInfo.refund.type != "non_refundable" &&
            cancellationInfo.cancellationFees.isNotEmpty()
        ) {
            // A schedule with exactly one fee gets no general condition at all, while an empty one
            // gets NotRefund.
            if (cancellationInfo.cancellationFees.size == 1) {
                null
            } else {
                // The first fee that has not ended yet defines the condition; reaching the last fee means no refund
                cancellationInfo.cancellationFees.forEachIndexed { index, cancellationFee ->
                    if (!busRefundConditionsFeeEndedMapper.map(apiModel, cancellationFee)) {
                        return if (index ==
                            cancellationInfo.cancellationFees.size - 1
                        ) {
                            BusRefundConditions.GeneralConditionType.NotRefund
                        } else {
                            resolveGeneralConditionForFee(cancellationFee)
                        }
                    }
                }
                // Reached only when every fee reports ended, so no condition is produced.
                null
            }
        } else {
            BusRefundConditions.GeneralConditionType.NotRefund
        }
    }

    private fun resolveGeneralConditionForFee(
        cancellationFee: BusCancellationFeeApiModel,
    ): BusRefundConditions.GeneralConditionType? {
        // A fee without endsAt gives null, because there is no deadline to measure against.
        val endsFeeDateTime = cancellationFee.endsAt?.run(dateTimeMapper::map)

        return if (endsFeeDateTime != null) {
            val currentZonedDateTime = currentDateTimeProvider.nowZonedDateTime
            // The duration is positive while the fee end is still ahead; for example, an end 30
            // hours away gives PT30H, which is more than one day.
            val duration = Duration.between(currentZonedDateTime, endsFeeDateTime)

            when {
                // Only exactly 100 percent counts as free. A fee ending in 30 hours at 100 percent
                // becomes CanRefundFree, and one ending in 20 hours at 50 percent becomes
                // CanCancelNonAll carrying PT20H. Exactly 24 hours left falls into the CanCancel
                // branches.
                duration > ONE_DAY_DURATION && cancellationFee.refundPercentage == FULL_REFUND_PERCENT ->
                    BusRefundConditions.GeneralConditionType.CanRefundFree

                duration > ONE_DAY_DURATION && cancellationFee.refundPercentage != FULL_REFUND_PERCENT ->
                    BusRefundConditions.GeneralConditionType.CanRefundNonAll

                duration <= ONE_DAY_DURATION && cancellationFee.refundPercentage == FULL_REFUND_PERCENT ->
                    BusRefundConditions.GeneralConditionType.CanCancelFree(duration)

                duration <= ONE_DAY_DURATION && cancellationFee.refundPercentage != FULL_REFUND_PERCENT ->
                    BusRefundConditions.GeneralConditionType.CanCancelNonAll(duration)

                else -> null
            }
        } else {
            null
        }
    }

    private companion object {

        const val FULL_REFUND_PERCENT = 100

        val ONE_DAY_DURATION: Duration = Duration.ofDays(1L)
    }
}
