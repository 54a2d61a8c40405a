/*
 * Turns an order's refund data into the content of a money-transfer bubble. The content has a
 * title made of a refund caption plus the formatted price, an optional date taken from the
 * cancellation moment, and an optional list of refunded items. The public build call hands each
 * part to a private helper and puts the results into one BubbleContent.MoneyTransferInfo. A
 * missing cancellation time or item list leaves the matching field null.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList

import org.threeten.bp.ZonedDateTime

import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent
import ru.torbetra.user_space.presentation.order.general.model.MoneyTransferUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class GeneralBubbleMoneyTransferUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter,
    private val dateTimeFormatter: OrderDateTimeFormatter,
    private val currentDateTimeProvider: CurrentDateTimeProvider
) {

    /**
     * A null cancelledAt leaves the title date null, and a null item list leaves refundedItems
     * null rather than empty, so absent data stays distinguishable from present data.
     */
    fun build(
        price: Price,
        items: NonEmptyList<PaymentItem>?,
        cancelledAt: ZonedDateTime?
    ): BubbleContent.MoneyTransferInfo {
        return BubbleContent.MoneyTransferInfo(
            model = MoneyTransferUiModel(
                title = MoneyTransferUiModel.Title(
                    text = buildMoneyTransferUiModelTitle(price),
                    dateText = cancelledAt?.let { buildMoneyTransferUiModelDate(it) }
                ),
                items = items?.let { buildRefundedItems(it) }
            )
        )
    }

    private fun buildMoneyTransferUiModelTitle(price: Price): TextUiModel {
        // listOfNotNull drops the formatted price if the formatter returns null, and then the
        // title is the caption alone. Otherwise the caption and the price are joined in that order
        // with a whitespace separator.
        return CompositeText(
            *listOfNotNull(
                TextResource(R.string.ussn_bubble_title_refund_text),
                orderPriceFormatter.format(price)
            ).toTypedArray(),
            separator = UserSpaceDefaultTextModels.whitespaceSeparator
        )
    }

    /**
     * Only the year fields of cancelledAt and of the provider's current time are compared, each in
     * its own zone. A cancellation from any earlier year therefore gets SIMPLE_DATE.
     */
    private fun buildMoneyTransferUiModelDate(cancelledAt: ZonedDateTime): TextUiModel {
        // The year is shown only for dates outside the current year
        val dateFormat =
            if (cancelledAt.year == currentDateTimeProvider.nowZonedDateTime.year) {
                OrderDateTimeFormat.SIMPLE_DATE_WITHOUT_YEAR
            } else {
                OrderDateTimeFormat.SIMPLE_DATE
            }

        return PlainText(dateTimeFormatter.format(cancelledAt, dateFormat))
    }

    private fun buildRefundedItems(items: NonEmptyList<PaymentItem>): ImmutableList<ParamWithValueUiModel> {
        return immutableListBuilder<ParamWithValueUiModel>().apply {
            for (item in items) {
                add(
                    ParamWithValueUiModel(
                        param = PlainText(item.description),
                        value = if (items.size > 1) {
                            orderPriceFormatter.format(item.price)
                        } else {
                            null
                        }
                    )
                )
            }
        }.build()
    }
}
