/*
 * Turns a hotel order's info section into the UI model for the order-details block. The block
 * holds the order and booking numbers, the creation time, an optional cancellation line and either
 * a customer-only or a full additional-info variant. The public build is the single entry point,
 * and two private helpers map the domain's sealed variants onto matching UI variants. Every date
 * goes through the shared OrderDateTimeFormatter with STATUS_DATE_TIME, so all timestamps in the
 * block read the same way. Customer, accommodation-rule and check-in guarantee pieces are
 * delegated to injected builders, and the support contacts are passed only to the guarantee
 * builder.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.hotel.model.HotelOrderInfoBlockUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelOrderInfoBlockUiModelBuilder @Inject constructor(
    private val dateTimeFormatter: OrderDateTimeFormatter,
    private val customerUiModelBuilder: HotelCustomerUiModelBuilder,
    private val hotelAccommodationRulesUiModelBuilder: HotelAccommodationRulesUiModelBuilder,
    private val checkInGuaranteeUiModelBuilder: HotelCheckInGuaranteeUiModelBuilder,
) {

    /**
     * The booking number feeds two fields: a formatted text line and a BookingNumber wrapper for
     * hotelOrderNumberUrl. cancellationInfo stays null when the order carries none, so no
     * cancellation line is built. Contacts are not read here but are handed on to
     * resolveAdditionalOrderInfo.
     */
    fun build(contacts: List<TutuSupportContact>, orderInfo: HotelOrder.Info): HotelOrderInfoBlockUiModel {
        return HotelOrderInfoBlockUiModel(
            orderNumberText = TextResource(
                R.string.ussn_tutu_order_number_text,
                orderInfo.orderNumber,
            ),
            bookingOrderNumberText = TextResource(
                R.string.ussn_hotel_book_order_number_text,
                orderInfo.bookingOrderNumber,
            ),
            bookingOrderNumber = HotelOrderInfoBlockUiModel.BookingNumber(
                value = orderInfo.bookingOrderNumber
            ),
            creationInfo = TextResource(
                R.string.ussn_status_create_date_time_text,
                dateTimeFormatter.format(
                    dateTime = orderInfo.createdAtDateTime,
                    format = OrderDateTimeFormat.STATUS_DATE_TIME,
                ),
            ),
            additionalInfo = resolveAdditionalOrderInfo(
                orderNumber = orderInfo.orderNumber,
                contacts = contacts,
                additionalInfo = orderInfo.additionalInfo,
            ),
            cancellationInfo = orderInfo.cancellationInfo
                ?.let(::buildCancellationInfo),
        )
    }

    private fun buildCancellationInfo(
        cancellationInfo: HotelOrder.Info.CancellationInfo,
    ): TextUiModel {
        // This when is exhaustive over the sealed variants. Cancelled and Cancelling differ only
        // in the string resource, and both format the stored date-time with STATUS_DATE_TIME. A
        // new variant must be handled here or this expression no longer compiles.
        return when (cancellationInfo) {
            is HotelOrder.Info.CancellationInfo.Cancelled -> {
                TextResource(
                    R.string.ussn_status_cancelled_date_time_text,
                    dateTimeFormatter.format(
                        dateTime = cancellationInfo.cancelledAtDateTime,
                        format = OrderDateTimeFormat.STATUS_DATE_TIME,
                    ),
                )
            }

            is HotelOrder.Info.CancellationInfo.Cancelling -> {
                TextResource(
                    R.string.ussn_status_cancelling_date_time_text,
                    dateTimeFormatter.format(
                        dateTime = cancellationInfo.cancellationRequestAtDateTime,
                        format = OrderDateTimeFormat.STATUS_DATE_TIME,
                    ),
                )
            }
        }
    }

    private fun resolveAdditionalOrderInfo(
        orderNumber: String,
        contacts: List<TutuSupportContact>,
        additionalInfo: HotelOrder.Info.AdditionalInfo,
    ): HotelOrderInfoBlockUiModel.AdditionalInfo {
        // The Customer variant carries only the customer, while Full adds accommodation rules and
        // an optional check-in guarantee. The guarantee is built only when checkInGuaranteeText is
        // non-null; otherwise guaranteeCheckIn is left null. The order number and contacts are
        // used only for that guarantee.
        return when (additionalInfo) {
            is HotelOrder.Info.AdditionalInfo.Customer -> {
                HotelOrderInfoBlockUiModel.AdditionalInfo.Customer(
                    customerUiModel = customerUiModelBuilder.build(additionalInfo.customer),
                )
            }

            is HotelOrder.Info.AdditionalInfo.Full -> {
                HotelOrderInfoBlockUiModel.AdditionalInfo.Full(
                    customerUiModel = customerUiModelBuilder.build(additionalInfo.customer),
                    accommodationRulesUiModel = hotelAccommodationRulesUiModelBuilder.build(
                        accommodationRules = additionalInfo.accommodationRules,
                    ),
                    checkInGuarantee = additionalInfo.checkInGuaranteeText
                        ?.let { text ->
                            checkInGuaranteeUiModelBuilder.build(
                                orderNumber = orderNumber,
                                checkInGuaranteeText = text,
                                contacts = contacts,
                            )
                        },
                )
            }
        }
    }
}
