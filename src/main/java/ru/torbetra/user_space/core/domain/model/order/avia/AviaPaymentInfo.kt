/*
 * Immutable data model of an Avia order's payment side: full price, optional payment positions,
 * the current payment, a refund, an extra charge still due and payment documents state. Nested
 * classes group each payment's total with its status and items, and every nullable field stands
 * for a part that may be absent.
 */
package ru.torbetra.user_space.core.domain.model.order.avia

import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.AviaDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.GeneralOrderPaymentDocumentsState
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentPosition
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Refund

/**
 * List fields use NonEmptyList?, so an absent list is null and an empty list cannot be stored.
 */
data class AviaPaymentInfo(
    val fullPrice: Price,
    val paymentPositions: NonEmptyList<PaymentPosition>?,
    val currentPayment: CurrentPayment?,
    val refund: Refund?,
    val needToPayExtra: NeedToPayExtra?,
    val paymentDocumentsState: GeneralOrderPaymentDocumentsState<AviaDocumentType>?
) {

    /**
     * Items may be null even when a total is set.
     */
    data class CurrentPayment(
        val total: Price,
        val status: AviaOrderStatus,
        val items: NonEmptyList<PaymentItem>?,
        val isNonRefundable: Boolean
    )

    /**
     * Same shape as CurrentPayment, without the non-refundable flag.
     */
    data class CancelledPayment(
        val total: Price,
        val status: AviaOrderStatus,
        val items: NonEmptyList<PaymentItem>?
    )

    /**
     * AvailableTill is nullable, so an extra charge may carry no deadline.
     */
    data class NeedToPayExtra(
        val total: Price,
        val availableTill: ZonedDateTime?
    )
}
