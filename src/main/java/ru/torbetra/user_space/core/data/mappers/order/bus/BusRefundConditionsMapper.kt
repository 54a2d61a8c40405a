/*
 * Builds the BusRefundConditions model from one bus order for three uses: the main refund block,
 * the payment info block and the refund calculation block. Each entry point fills a different
 * subset of fields and leaves the rest null. Fee lists, the general condition and the time
 * restrictions are delegated to the injected mappers, and API text is wrapped in MarkdownText.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusCancellationRefundApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.domain.model.order.bus.BusRefundConditions
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText

@Singleton
class BusRefundConditionsMapper @Inject constructor(
    private val dateTimeMapper: DateTimeWithLocalTimeZoneMapper,
    private val feesMapper: BusRefundConditionsFeesMapper,
    private val generalConditionMapper: BusRefundConditionsGeneralConditionMapper,
    private val timesRestrictedMapper: BusRefundConditionsTimesRestrictedMapper,
) {

    /**
     * Cancelled orders get no refund block here. For any other status every sub-mapper runs, and
     * isMore2Fees is true only when there are three or more fees.
     */
    fun map(apiModel: BusOrderPackApiModel): BusRefundConditions? = when {
        apiModel.status == "cancelled" -> null
        else -> BusRefundConditions(
            isMore2Fees = apiModel.cancellationFeesCount() > 2,
            fees = feesMapper.map(apiModel),
            generalConditionType = generalConditionMapper.map(apiModel),
            refundCalculationText = resolveRefundCalculationDescription(apiModel),
            timesRestrictedCannotRefundBeforeDeparture = timesRestrictedMapper.mapCannotCancelBeforeDuration(apiModel),
            timesRestrictedRefundAfterStartText = timesRestrictedMapper.mapRefundAfterStartText(apiModel),
            howCalculatedLastUpdateDateTime = null,
            showRefundPayment = null,
        )
    }

    /**
     * The reverse of map: only cancelled orders qualify, and only when they still carry fees and a
     * refund type of partial, non_refundable or deadline_exceeded. Here isMore2Fees is set from
     * whether the order has no generic upsales, not from the fee count.
     */
    fun mapForPaymentInfo(apiModel: BusOrderPackApiModel): BusRefundConditions? = when {
        apiModel.status == "cancelled" &&
        apiModel.cancellationInfo.cancellationFees.isNotEmpty() &&
        apiModel.cancellationInfo.refund.isValidRefundTypeForPaymentInfo()
        -> BusRefundConditions(
            isMore2Fees = apiModel.upsales.genericUpsales.isEmpty(),
            fees = feesMapper.mapForPaymentInfo(apiModel),
            generalConditionType = null,
            refundCalculationText = apiModel.cancellationInfo.refundCalculationText.text.run(::MarkdownText),
            timesRestrictedCannotRefundBeforeDeparture = null,
            timesRestrictedRefundAfterStartText = null,
            howCalculatedLastUpdateDateTime = null,
            showRefundPayment = null,
        )
        else -> null
    }

    /**
     * Always returns a model, whatever the order status. The last-update time comes from
     * cancellationRequestedAt and stays null when the API omits it.
     */
    fun mapForHowRefundCalculated(apiModel: BusOrderPackApiModel): BusRefundConditions =
        BusRefundConditions(
            isMore2Fees = apiModel.cancellationFeesCount() > 2,
            fees = feesMapper.map(apiModel),
            generalConditionType = null,
            refundCalculationText = null,
            timesRestrictedCannotRefundBeforeDeparture = null,
            timesRestrictedRefundAfterStartText = null,
            howCalculatedLastUpdateDateTime = apiModel.cancellationInfo.cancellationRequestedAt?.run(dateTimeMapper::map),
            showRefundPayment = null,
        )

    /**
     * Calculation text is produced for every refund type except non_refundable.
     */
    private fun resolveRefundCalculationDescription(apiModel: BusOrderPackApiModel): MarkdownText? =
        when (apiModel.cancellationInfo.refund.type != "non_refundable") {
            true -> apiModel.cancellationInfo.refundCalculationText.text.run(::MarkdownText)
            false -> null
        }

    private fun BusCancellationRefundApiModel.isValidRefundTypeForPaymentInfo() =
        type == "partial" ||
        type == "non_refundable" ||
        type == "deadline_exceeded"
}
