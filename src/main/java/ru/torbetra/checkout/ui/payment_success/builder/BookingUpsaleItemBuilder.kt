/*
 * Builds the booking upsale card for the payment success screen from an order pack and its booking
 * data. build fills each text field through a private formatter that branches on the three
 * BookingData variants: PayLater, AutoPayLater and PaymentOnSpot. The order and the order-details
 * availability state come straight from the data and from OrderDetailsAvailabilityMapper. All
 * texts stay unresolved, as TextResource or CompositeText values carried as TextUiModel.
 */
package ru.torbetra.checkout.ui.payment_success.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.builder.PaymentOnSpotCancellationInfoFormatter
import ru.torbetra.checkout.ui.base.formatters.BookingUntilDateFormatter
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.payment_success.mapper.OrderDetailsAvailabilityMapper
import ru.torbetra.checkout.ui.payment_success.model.item.BookingUpsaleItem
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.checkout.utils.dotText
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BookingUpsaleItemBuilder @Inject constructor(
    private val orderDetailsAvailabilityMapper: OrderDetailsAvailabilityMapper,
    private val cancellationInfoFormatter: PaymentOnSpotCancellationInfoFormatter,
    private val bookingUntilDateFormatter: BookingUntilDateFormatter,
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    private val priceFormatter: PriceFormatter
) {
    /**
     * isLogined goes only to the availability mapper. The text fields depend on bookingData and,
     * for the detailed info, on data.orderFinalPrice.
     */
    fun build(data: OrderPackData, bookingData: OrderPackData.BookingData, isLogined: Boolean): BookingUpsaleItem {
        return BookingUpsaleItem(
            title = formatTitle(bookingData),
            paymentDetailedInfo = formatDetailedInfo(data.orderFinalPrice, bookingData),
            cancellationInfo = formatCancellationInfo(bookingData),
            orderDetailsButtonTitle = formatOrderDetailsButton(bookingData),
            order = data.order,
            isOrderDetailsNavigationAvailable = orderDetailsAvailabilityMapper.map(data, isLogined)
        )
    }

    /**
     * Each when here is an expression with no else, so adding a BookingData variant fails
     * compilation until every formatter handles it.
     */
    private fun formatTitle(bookingData: OrderPackData.BookingData): TextUiModel
        = TextResource(when (bookingData) {
            is OrderPackData.BookingData.PayLater -> R.string.cosn_payment_success_screen_booking_upsale_title
            is OrderPackData.BookingData.AutoPayLater -> R.string.cosn_payment_success_screen_auto_pay_later_upsale_title
            is OrderPackData.BookingData.PaymentOnSpot -> R.string.cosn_payment_on_spot_upsale_title
        })

    /**
     * PayLater assembles a CompositeText of six parts in order: the head resource with the
     * ceil-formatted final price, a space, the booking-until date, a dot, a space, and the tail
     * resource. The other variants use a single resource whose format arguments are the date
     * and/or the ceil-formatted final order price.
     */
    private fun formatDetailedInfo(fullPrice: Price, bookingData: OrderPackData.BookingData): TextUiModel
        = when (bookingData) {
            is OrderPackData.BookingData.PayLater -> CompositeText(
                TextResource(
                    R.string.cosn_payment_success_screen_booking_upsale_booking_info_head,
                    priceFormatter.ceilFormat(fullPrice)
                ),
                whitespaceText,
                bookingUntilDateFormatter.format(bookingData.value.untilDateTime),
                dotText,
                whitespaceText,
                TextResource(R.string.cosn_payment_success_screen_booking_upsale_booking_info_tail)
            )
            is OrderPackData.BookingData.AutoPayLater -> TextResource(
                R.string.cosn_payment_success_screen_auto_pay_later_upsale_detailed_info,
                threeLetterMonthDateFormatter.format(bookingData.value.autoDateTime, false),
                priceFormatter.ceilFormat(fullPrice)
            )
            is OrderPackData.BookingData.PaymentOnSpot -> TextResource(
                R.string.cosn_payment_success_screen_payment_on_spot_upsale_detailed_info,
                priceFormatter.ceilFormat(fullPrice)
            )
        }

    /**
     * For PayLater, the cancellation amount is bookingData.value.price, not the final order price
     * used in the detailed info. PaymentOnSpot is delegated whole to
     * PaymentOnSpotCancellationInfoFormatter.
     */
    private fun formatCancellationInfo(bookingData: OrderPackData.BookingData): TextUiModel
        = when (bookingData) {
            is OrderPackData.BookingData.PayLater -> TextResource(
                R.string.cosn_payment_success_screen_booking_upsale_cancellation_info,
                priceFormatter.ceilFormat(bookingData.value.price)
            )
            is OrderPackData.BookingData.AutoPayLater -> TextResource(
                R.string.cosn_payment_success_screen_auto_pay_later_upsale_cancellation_info,
                threeLetterMonthDateFormatter.format(bookingData.value.untilDateTime, false)
            )
            is OrderPackData.BookingData.PaymentOnSpot -> cancellationInfoFormatter.format(bookingData.value)
        }

    /**
     * Only PayLater has its own button label; PaymentOnSpot and AutoPayLater share one resource.
     */
    private fun formatOrderDetailsButton(bookingData: OrderPackData.BookingData): TextUiModel
        = TextResource(when (bookingData) {
            is OrderPackData.BookingData.PayLater -> R.string.cosn_payment_success_screen_booking_upsale_order_details_button_title
            is OrderPackData.BookingData.PaymentOnSpot,
            is OrderPackData.BookingData.AutoPayLater -> R.string.cosn_payment_success_screen_any_upsale_order_details_button_title
        })
}
