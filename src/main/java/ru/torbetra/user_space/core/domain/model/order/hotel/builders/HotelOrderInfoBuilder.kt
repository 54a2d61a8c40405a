/*
 * Builds the info section of a hotel order: order numbers and creation time, customer and
 * accommodation details, and an optional cancellation notice. The cancelled flag is computed once
 * in build and passed to both helpers, so one rule decides both whether accommodation rules are
 * hidden and whether a Cancelled notice appears. An order paid on site that is still awaiting
 * payment, or whose payment failed, is treated as cancelled here even though its status is not
 * CANCELLED.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.ZonedDateTime

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCustomer
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelOrder.Info
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelAccommodation
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelOrderInfoBuilder @Inject constructor() {

    fun build(hotelOrderPack: HotelOrderPack): HotelOrder.Info = with(hotelOrderPack) {
        val isOrderCancelled = isOrderCancelled(
            status = status,
            isOnSite = payment.details.isOnSite,
        )

        Info(
            orderNumber = orderDetails.orderNumber,
            bookingOrderNumber = orderDetails.bookingOrderNumber,
            createdAtDateTime = orderDetails.createdAt,
            additionalInfo = buildAdditionalInfo(
                isOrderCancelled = isOrderCancelled,
                customer = customer,
                accommodation = accommodation,
            ),
            cancellationInfo = buildCancellationInfo(
                isOrderCancelled = isOrderCancelled,
                isOrderCancelling = status == HotelOrderPack.Status.CANCELLING,
                cancelledAtDateTime = cancellationInfo.cancelledAtDateTime,
                cancellationRequestAtDateTime = cancellationInfo.cancellationRequestedAtDateTime,
            ),
        )
    }

    private fun buildCancellationInfo(
        isOrderCancelled: Boolean,
        isOrderCancelling: Boolean,
        cancelledAtDateTime: ZonedDateTime?,
        cancellationRequestAtDateTime: ZonedDateTime?,
    ): Info.CancellationInfo? {
        // The actual cancellation time is preferred and the request time is the fallback, so an
        // order that has only a request time still gets a date.
        val cancelledAt = cancelledAtDateTime ?: cancellationRequestAtDateTime

        // Without either time, no notice is produced, even for a cancelled order.
        return when {
            isOrderCancelled && cancelledAt != null -> Info.CancellationInfo.Cancelled(cancelledAt)
            isOrderCancelling && cancelledAt != null -> Info.CancellationInfo.Cancelling(cancelledAt)
            else -> null
        }
    }

    private fun buildAdditionalInfo(
        isOrderCancelled: Boolean,
        customer: HotelCustomer,
        accommodation: HotelAccommodation,
    ): Info.AdditionalInfo = if (isOrderCancelled) {
        Info.AdditionalInfo.Customer(customer = customer)
    } else {
        Info.AdditionalInfo.Full(
            customer = customer,
            checkInGuaranteeText = MarkdownText(accommodation.checkInGuaranteeText.text)
                .takeIf { accommodation.checkInGuaranteed },
            accommodationRules = buildAccommodationRules(accommodation),
        )
    }

    private fun buildAccommodationRules(
        accommodation: HotelAccommodation,
    ): Info.AdditionalInfo.AccommodationRules = with(accommodation) {
        Info.AdditionalInfo.AccommodationRules(
            checkInDateTime = checkInDateTime,
            checkOutDateTime = checkOutDateTime,
            policies = policies.map {
                Info.AdditionalInfo.AccommodationRules.Policy(
                    type = it.type.name,
                    title = it.title,
                    paragraphs = it.paragraphs,
                )
            },
        )
    }

    /**
     * Example: AWAITS_PAYMENT with on-site payment counts as cancelled, while AWAITS_PAYMENT with
     * prepayment does not. CANCELLED counts whatever the payment type.
     */
    private fun isOrderCancelled(status: HotelOrderPack.Status, isOnSite: Boolean): Boolean {
        val cancelledByStatus = status == HotelOrderPack.Status.CANCELLED
        val cancelledByOnSitePayment =
            (status == HotelOrderPack.Status.AWAITS_PAYMENT || status == HotelOrderPack.Status.PAYMENT_FAILED) && isOnSite
        return cancelledByStatus || cancelledByOnSitePayment
    }
}
