/*
 * Turns each hotel cancellation period into a refund-fee row. The row's title is the period's
 * boundary date-time with a prefix string chosen by the period type. Its value is the formatted
 * price, and its expired flag is taken from the period. build maps the list and hands the title to
 * periodToText. periodToText only picks the prefix resource and passes the date-time on to the
 * shared time-text builder.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundConditions
import ru.torbetra.user_space.presentation.order.general.builders.CancellationTimeTextBuilder
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.RefundFeeUiModel
import ru.torbetra.user_space.ui.R
import javax.inject.Inject

@ScreenScope
class HotelCancellationPeriodBuilder @Inject constructor(
    private val timeTextBuilder: CancellationTimeTextBuilder,
    private val orderPriceFormatter: OrderPriceFormatter,
) {

    /**
     * The output has the same size and order as the input, so an empty list gives an empty list.
     * Each element yields exactly one RefundFeeUiModel.
     */
    fun build(cancellationPeriods: List<HotelRefundConditions.CancellationPeriod>): List<RefundFeeUiModel> {
        return cancellationPeriods.map {
            RefundFeeUiModel(
                ParamWithValueUiModel(
                    param = periodToText(
                        periodType = it.type,
                        dateTime = it.boundaryDateTime
                    ),
                    value = orderPriceFormatter.format(
                        it.price
                    ),
                ),
                isExpired = it.isPeriodExpired
            )
        }
    }

    /**
     * The when is returned as a value, so it must cover every PeriodType. Adding a type fails to
     * compile until it gets a prefix branch here. All branches pass the same date-time and differ
     * only in the prefix resource.
     */
    private fun periodToText(periodType: HotelRefundConditions.CancellationPeriod.PeriodType, dateTime: ZonedDateTime): TextUiModel {
        return when (periodType) {
            HotelRefundConditions.CancellationPeriod.PeriodType.UNTIL -> timeTextBuilder.build(
                time = dateTime,
                strRes = R.string.ussn_hotel_order_until,
            )

            HotelRefundConditions.CancellationPeriod.PeriodType.FROM -> timeTextBuilder.build(
                time = dateTime,
                strRes = R.string.ussn_hotel_order_from,
            )

            HotelRefundConditions.CancellationPeriod.PeriodType.AFTER -> timeTextBuilder.build(
                time = dateTime,
                strRes = R.string.ussn_hotel_order_after,
            )
        }
    }
}
