/*
 * Models the status notice for a hotel order as a closed set of variants, each carrying only the
 * data its case needs. Because the interface is sealed, a when over it can be exhaustive, and
 * adding a variant makes every such when handle it. The data-free cases are data objects, so they
 * compare equal and print by name.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact

sealed interface HotelBubbleInfo {
    data object NonRefundable : HotelBubbleInfo
    /**
     * PaymentFailed and AwaitsPayment hold identical fields and differ only by type, so consumers
     * must branch on the variant, not the contents.
     */
    data class PaymentFailed(
        val cardLastDigits: String?,
        val totalPrice: Price?,
        val fineDateTime: ZonedDateTime,
        val fineType: HotelCancellationFineType,
        val refundConditions: HotelRefundConditions,
    ) : HotelBubbleInfo
    data object Cancelling : HotelBubbleInfo
    /**
     * refundedItems is a NonEmptyList, so a Refund cannot exist without at least one item;
     * expectedRefundDateParagraphs may be null, but when present it is non-empty.
     */
    data class Refund(
        val totalPrice: Price?,
        val refundedItems: NonEmptyList<PaymentItem>,
        val cancelDateTime: ZonedDateTime?,
        val paymentDocuments: HotelOrderPaymentDocumentsState?,
        val refundConditions: HotelRefundConditions,
        val refundType: HotelRefundType,
        val expectedRefundDateParagraphs: NonEmptyList<String>?,
        val userEmail: String,
    ) : HotelBubbleInfo
    data class PayLater(
        val payLaterInfo: HotelPayLaterInfo,
        val isImportantMsg: Boolean,
    ) : HotelBubbleInfo
    data class CancellationFailed(
        val orderNumber: String,
        val contacts: List<TutuSupportContact>,
    ) : HotelBubbleInfo
    data class DeadlineExceeded(
        val deadLineDateTime: ZonedDateTime,
        val refundConditions: HotelRefundConditions,
    ) : HotelBubbleInfo
    data class AwaitsPayment(
        val cardLastDigits: String?,
        val totalPrice: Price?,
        val fineDateTime: ZonedDateTime,
        val fineType: HotelCancellationFineType,
        val refundConditions: HotelRefundConditions,
    ) : HotelBubbleInfo
    /**
     * Unlike Refund, paymentItems here may be null, yet a present list still holds at least one
     * item.
     */
    data class CancellationFine(
        val paymentItems: NonEmptyList<PaymentItem>?,
        val totalPrice: Price?,
        val cancelDateTime: ZonedDateTime?,
        val fineDateTime: ZonedDateTime,
        val fineType: HotelCancellationFineType,
        val refundConditions: HotelRefundConditions,
        val paymentDocuments: HotelOrderPaymentDocumentsState?,
    ) : HotelBubbleInfo
}
