/*
 * Derives the time-restriction parts of bus refund conditions. Both parts are gated by the same
 * check on order status, refund type and the last fee's refund type.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Duration

import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText

@Singleton
class BusRefundConditionsTimesRestrictedMapper @Inject constructor() {

    fun mapCannotCancelBeforeDuration(apiModel: BusOrderPackApiModel): Duration? {
        val isFeesMoreThen1 = apiModel.cancellationFeesCount() > 1

        return if (apiModel.hasRefundTimeRestrictions() && isFeesMoreThen1) {
            // The last fee's time before departure becomes the cut-off; for example, 7200000 ms
            // gives PT2H. At least two fees are needed.
            apiModel.cancellationInfo.cancellationFees.last()
                .timeUntilDepartureMs
                .run(Duration::ofMillis)
        } else {
            null
        }
    }

    fun mapRefundAfterStartText(apiModel: BusOrderPackApiModel): MarkdownText? {
        return if (apiModel.hasRefundTimeRestrictions()) {
            apiModel.cancellationInfo.refundAfterStartText.text.run(::MarkdownText)
        } else {
            null
        }
    }

    /**
     * With no fees, lastOrNull is null, which is not equal to non_refundable, so an empty schedule
     * alone does not block the restrictions.
     */
    private fun BusOrderPackApiModel.hasRefundTimeRestrictions() =
        status !in listOf("cancelled", "cancelling") &&
        cancellationInfo.refund.type !in listOf("deadline_exceeded", "non_refundable") &&
        cancellationInfo.cancellationFees.lastOrNull()?.refundType != "non_refundable"
}
