/*
 * Builds the title of a money-transfer block from three parts: a label chosen by isRefund, the
 * formatted price after it, and an optional cancellation date line. The date format leaves out the
 * year when the cancellation falls in the current year as reported by CurrentDateTimeProvider. A
 * null price or a null date simply leaves its part out.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.MoneyTransferUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelBubbleMoneyTransferTitleBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter,
    private val dateTimeFormatter: OrderDateTimeFormatter,
    private val currentDateTimeProvider: CurrentDateTimeProvider
) {
    fun build(
        price: Price?,
        cancelDateTime: ZonedDateTime?,
        isRefund: Boolean
    ): MoneyTransferUiModel.Title {
        // HotelBubbleMoneyTransferUiModelBuilder passes true here for Refund and false for
        // CancellationFine, so this choice decides between refund and fine wording.
        val refundText = if (isRefund) {
            TextResource(R.string.ussn_bubble_title_refund_text)
        } else {
            TextResource(R.string.ussn_bubble_title_fine_text)
        }
        val priceModel = price?.let { orderPriceFormatter.format(it) }
        // listOfNotNull drops a null priceModel, so with no price the title is the label alone;
        // with both parts they are joined by the whitespace separator.
        val titleText = CompositeText(
            *listOfNotNull<TextUiModel>(refundText, priceModel).toTypedArray(),
            separator = UserSpaceDefaultTextModels.whitespaceSeparator
        )
        val cancelledAtText = cancelDateTime?.let {
            val cancelDateTimeFormat =
                if (it.year == currentDateTimeProvider.nowZonedDateTime.year) {
                    OrderDateTimeFormat.SIMPLE_DATE_WITHOUT_YEAR
                } else {
                    OrderDateTimeFormat.SIMPLE_DATE
                }
            // If the formatter returns null, the date line is left out rather than shown empty.
            dateTimeFormatter.format(it, cancelDateTimeFormat)?.let {
                PlainText(it)
            }
        }
        return MoneyTransferUiModel.Title(titleText, cancelledAtText)
    }
}
