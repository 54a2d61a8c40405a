/*
 * Builds the "about order" card. It has one text block: a fixed title with the order creation date
 * under it, formatted as day, full month and year.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.train.core.api.common.TrainDateTime
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.IconWithHeaderUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.MultilineTextBlockWithTitleUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TextCardWithHeaderUiState

class OrderDateDataBuilder @Inject constructor(
    private val dateFormatter: PreorderDateTimeFormatter,
) {

    fun buildOrderDateData(
        orderDate: TrainDateTime,
    ): TextCardWithHeaderUiState {
        val headerIcon = IconWithHeaderUiState.AboutOrder()
        val orderCreatedDate = TextResource(R.string.pr_tickets_order_date)
        // The time zone stored with the order is passed along with the timestamp, so the formatter
        // places the moment in that zone. Without it, the shown date would depend on whatever zone
        // the formatter falls back to.
        val orderCreatedDateValue = PlainText(
            dateFormatter.formatDateFullMonthYear(
                dateMillis = orderDate.timestamp,
                timezone = orderDate.timeZone
            )
        )
        return TextCardWithHeaderUiState(
            header = headerIcon,
            descriptionBlocks = nonEmptyListOf(
                MultilineTextBlockWithTitleUiState(
                    mainLine = orderCreatedDate,
                    additionalLines = nonEmptyListOf(
                        orderCreatedDateValue
                    ),
                    isWithDivider = false
                )
            )
        )
    }

}
