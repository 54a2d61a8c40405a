/*
 * Builds the refund section for a cancelled payment. The section is a table whose header pairs a
 * caller-supplied title with the refund's total price and whose rows list the refunded items. An
 * optional note is added when the refund carries a promocode. The result is returned as the
 * general CancelledPaymentUiModel type, with RefundUiModel as the concrete value.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Refund
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.CancelledPaymentUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamsWithValuesTableUiModel
import ru.torbetra.user_space.presentation.order.general.model.RefundUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class GeneralCancelledPaymentRefundUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter
) {
    /**
     * refund.items is a NonEmptyList, so the table built here always has at least one row.
     */
    fun build(
        title: TextUiModel,
        refund: Refund
    ): CancelledPaymentUiModel {
        return RefundUiModel(
            refundTable = ParamsWithValuesTableUiModel(
                title = createTableTitle(
                    refundTitle = title,
                    refundPrice = refund.totalPrice
                ),
                params = handlePaymentItems(refund.items)
            ),
            promocodeDescription = if (refund.hasPromocode) {
                TextResource(R.string.ussn_promocode_not_refund_text)
            } else {
                null
            }
        )
    }

    private fun handlePaymentItems(
        cancelledPaymentItems: NonEmptyList<PaymentItem>
    ): ImmutableList<ParamWithValueUiModel> {
        // Two or more items each get a row with their own formatted price. A single item yields
        // one row holding only its description, so its amount appears only as the header's total.
        return if (cancelledPaymentItems.size > 1) {
            immutableListBuilder<ParamWithValueUiModel>().apply {
                for (paymentItem in cancelledPaymentItems) {
                    add(
                        ParamWithValueUiModel(
                            param = PlainText(paymentItem.description),
                            value = orderPriceFormatter.format(paymentItem.price)
                        )
                    )
                }
            }.build()
        } else {
            // first() cannot throw here, because the NonEmptyList type guarantees at least one
            // element.
            persistentListOf(
                ParamWithValueUiModel(
                    param = PlainText(cancelledPaymentItems.first().description),
                    value = null
                )
            )
        }
    }

    /**
     * The header row is the only place the refund total appears, formatted by the same
     * OrderPriceFormatter that the item rows use.
     */
    private fun createTableTitle(
        refundTitle: TextUiModel,
        refundPrice: Price
    ): ParamWithValueUiModel {
        return ParamWithValueUiModel(
            param = refundTitle,
            value = orderPriceFormatter.format(refundPrice)
        )
    }
}
