/*
 * Builds the refund-conditions block of a hotel bubble from the HotelRefundConditions carried by
 * five states, and returns null for the rest. The title comes from the cancellation type. The
 * period list comes from HotelCancellationPeriodBuilder and the cancellation text from the
 * cancelledAt date, each only when its source is present.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.builders.HotelCancellationPeriodBuilder
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.CancellationDateTextFormatter
import ru.torbetra.user_space.presentation.order.hotel.model.formatters.RefundConditionsTitleFormatter

class HotelBubbleRefundConditionsUiModelBuilder @Inject constructor(
    private val cancellationDateFormatter: CancellationDateTextFormatter,
    private val titleFormatter: RefundConditionsTitleFormatter,
    private val cancellationPeriodBuilder: HotelCancellationPeriodBuilder
) {
    fun build(model: HotelBubbleInfo): HotelRefundConditionsUiModel? {
        // The else branch returns from build itself. Cancelling, NonRefundable, CancellationFailed
        // and PayLater therefore produce no block, and so does any new state until it is listed
        // here.
        val refundConditions: HotelRefundConditions = when (model) {
            is HotelBubbleInfo.AwaitsPayment -> model.refundConditions
            is HotelBubbleInfo.CancellationFine -> model.refundConditions
            is HotelBubbleInfo.PaymentFailed -> model.refundConditions
            is HotelBubbleInfo.DeadlineExceeded -> model.refundConditions
            is HotelBubbleInfo.Refund -> model.refundConditions
            else -> return null
        }
        val title: ParamWithValueUiModel = titleFormatter.format(refundConditions.cancellationType)
        val periods = refundConditions.cancellationPeriods?.let {
            cancellationPeriodBuilder.build(it)
        }
        val cancelledAt: TextUiModel? = refundConditions.cancelledAt?.let {
            cancellationDateFormatter.format(it)
        }
        // The possibility of cancellation and the promocode text are always null here, so a bubble
        // never shows them; only the title is guaranteed to be set.
        return HotelRefundConditionsUiModel(
            title = title,
            cancellationData = periods,
            possibilityOfCancellation = null,
            promocodeInfoText = null,
            cancelledAt = cancelledAt
        )
    }
}
