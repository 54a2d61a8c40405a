/*
 * Builds the order-info card for an avia order: a fixed title, the order number inserted into a
 * string resource, booking codes, an optional status note and the book-again deeplink. Only the
 * status note uses the injected date-time formatter. The other fields are copied or wrapped as
 * they are.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderInfo
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderInfo.AdditionalInfo
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderInfoUiModel
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.ui.R

@ScreenScope
class AviaOrderInfoUiModelBuilder @Inject constructor(
    private val dateTimeFormatter: OrderDateTimeFormatter,
) {

    fun build(aviaOrderInfo: AviaOrderInfo) = AviaOrderInfoUiModel(
        title = TextResource(R.string.ussn_order_info_title),
        orderNumberText = TextResource(R.string.ussn_tutu_order_number_text, aviaOrderInfo.orderNumber),
        bookingCodes = aviaOrderInfo.bookingCodes?.toImmutableList(),
        infoText = aviaOrderInfo.additionalInfo?.formatInfoText(),
        bookAgainDeeplink = aviaOrderInfo.bookAgainDeeplink?.value,
    )

    /**
     * Picks a string resource by status type and passes it the dateTime formatted as
     * STATUS_DATE_TIME. Because this when is an expression with no else branch, a new Type value
     * must get its own branch here for the code to compile.
     */
    private fun AdditionalInfo.formatInfoText(): TextUiModel = TextResource(
        id = when (type) {
            AdditionalInfo.Type.CHANGES_REQUESTED -> R.string.ussn_change_request_sent
            AdditionalInfo.Type.CANCELLATION_REQUESTED -> R.string.ussn_status_cancelling_date_time_text
            AdditionalInfo.Type.CANCELLED -> R.string.ussn_status_cancelled_date_time_text
            AdditionalInfo.Type.REVOKED -> R.string.ussn_status_revoked_date_time_text
            AdditionalInfo.Type.PARTIALLY_CANCELED -> R.string.ussn_partially_cancelled_date_time_text
        },
        dateTimeFormatter.format(dateTime, OrderDateTimeFormat.STATUS_DATE_TIME)
    )
}
