/*
 * Maps a domain BusOrderInfo into the "about order" UI model. It hands every date to the injected
 * OrderDateTimeFormatter with the STATUS_DATE_TIME format. build fills a fixed title, the order
 * number and the creation time as string resources, and copies the book-again parameters and
 * deeplink unchanged. It calls formatInfoText only when additional info exists, so a missing one
 * leaves that field null.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderInfo
import ru.torbetra.user_space.presentation.order.bus.model.BusOrderInfoUiModel
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.ui.R

@ScreenScope
class BusOrderInfoUiModelBuilder @Inject constructor(
    private val dateTimeFormatter: OrderDateTimeFormatter,
) {

    fun build(orderInfo: BusOrderInfo): BusOrderInfoUiModel {
        return BusOrderInfoUiModel(
            title = TextResource(R.string.ussn_order_info_title),
            orderNumberText = TextResource(R.string.ussn_tutu_order_number_text, orderInfo.orderNumber),
            creationInfo = TextResource(
                id = R.string.ussn_status_create_date_time_text,
                dateTimeFormatter.format(
                    orderInfo.createdAtDateTime,
                    OrderDateTimeFormat.STATUS_DATE_TIME
                )
            ),
            additionalInfoText = orderInfo.additionalInfo?.let(::formatInfoText),
            bookAgainParams = orderInfo.bookAgainParams,
            bookAgainDeeplink = orderInfo.bookAgainDeeplink?.value,
        )
    }

    /**
     * Picks the status string from the info type and formats its date the same way as the creation
     * time. The when is used as an expression, so it must cover every Type value, and a new type
     * needs a new branch here before the code compiles.
     */
    private fun formatInfoText(
        additionalInfo: BusOrderInfo.AdditionalInfo
    ): TextUiModel {
        return TextResource(
            when (additionalInfo.type) {
                // A requested cancellation gets the "cancelling" text, and a finished one gets the
                // "cancelled" text. Both show additionalInfo.dateTime.
                BusOrderInfo.AdditionalInfo.Type.CANCELLATION_REQUESTED -> {
                    R.string.ussn_status_cancelling_date_time_text
                }

                BusOrderInfo.AdditionalInfo.Type.CANCELLED -> {
                    R.string.ussn_status_cancelled_date_time_text
                }
            },
            dateTimeFormatter.format(
                additionalInfo.dateTime,
                OrderDateTimeFormat.STATUS_DATE_TIME
            ),
        )
    }
}
