/*
 * Builds the optional money-transfer block for hotel cancellation conditions. build decides by
 * condition type whether a block exists, buildMoneyTransferBlock turns the condition items into
 * labelled rows, and buildTitle composes a heading from type-dependent text and the formatted
 * total.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrderCancellationConditions
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.MoneyTransferUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelMoneyTransferUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter,
) {
    /**
     * Returns null for the four types in the second branch, and also when a first-branch type has
     * no items. The when is an expression over the enum, so it must stay exhaustive, and a new
     * type has to be placed in a branch here and in buildTitle.
     */
    fun build(model: HotelOrderCancellationConditions): MoneyTransferUiModel? =
        when (model.type) {
            HotelOrderCancellationConditions.Type.FINE_LATE_CANCEL,
            HotelOrderCancellationConditions.Type.REFUND_FULL,
            HotelOrderCancellationConditions.Type.REFUND_PARTIAL -> buildMoneyTransferBlock(
                model
            )

            HotelOrderCancellationConditions.Type.REFUND_NON_REFUNDABLE,
            HotelOrderCancellationConditions.Type.REFUND_DEADLINE_EXCEEDED,
            HotelOrderCancellationConditions.Type.PAY_LATER,
            HotelOrderCancellationConditions.Type.FINE_NONE -> null
        }

    private fun buildMoneyTransferBlock(model: HotelOrderCancellationConditions): MoneyTransferUiModel? {
        // A null items list yields no block at all, even for refund or fine types. An empty list
        // is not caught here, so it produces a block with a title and no rows.
        val items = model.items ?: return null
        return MoneyTransferUiModel(
            title = buildTitle(model),
            items = items.map {
                ParamWithValueUiModel(
                    param = PlainText(it.description),
                    // Per-item prices are shown only when there is more than one item
                    value = if (items.size > 1) orderPriceFormatter.format(it.price) else null,
                )
            }.toImmutableList()
        )
    }

    /**
     * The type picks the fine or refund wording, and the formatted total follows it, joined by the
     * shared whitespace separator. filterNotNull drops any null entry before the array is built.
     * The second Title argument is always null.
     */
    private fun buildTitle(model: HotelOrderCancellationConditions) = MoneyTransferUiModel.Title(
        text = CompositeText(
            texts = *arrayOf(
                when (model.type) {
                    HotelOrderCancellationConditions.Type.FINE_LATE_CANCEL,
                    HotelOrderCancellationConditions.Type.FINE_NONE -> TextResource(R.string.ussn_cancellation_conditions_subtitle_fine_text)

                    HotelOrderCancellationConditions.Type.REFUND_FULL,
                    HotelOrderCancellationConditions.Type.REFUND_PARTIAL,
                    HotelOrderCancellationConditions.Type.REFUND_NON_REFUNDABLE,
                    HotelOrderCancellationConditions.Type.REFUND_DEADLINE_EXCEEDED,
                    HotelOrderCancellationConditions.Type.PAY_LATER -> TextResource(R.string.ussn_cancellation_conditions_subtitle_refund_text)
                },
                orderPriceFormatter.format(model.total),
            ).filterNotNull().toTypedArray(),
            separator = UserSpaceDefaultTextModels.whitespaceSeparator,
        ),
        null,
    )
}
