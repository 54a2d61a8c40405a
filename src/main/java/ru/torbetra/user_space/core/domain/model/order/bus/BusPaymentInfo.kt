/*
 * Groups the payment side of a bus order into immutable values: a required full price plus
 * optional positions, current payment, document state, refund and refund conditions. Each nullable
 * field may be absent on its own, and a present positions list always holds at least one element.
 */
package ru.torbetra.user_space.core.domain.model.order.bus

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.GeneralOrderPaymentDocumentsState
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentPosition
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Refund

/**
 * As a data class it gets value equality and copy, so changing one field means copying the rest.
 */
data class BusPaymentInfo(
    val fullPrice: Price,
    val paymentPositions: NonEmptyList<PaymentPosition>?,
    val currentPayment: CurrentPayment?,
    val paymentDocumentsState: GeneralOrderPaymentDocumentsState<BusDocumentType>?,
    val refund: Refund?,
    val refundConditions: BusRefundConditions?
) {
    /**
     * Current payment record: its own total, order status, optional non-empty items and a
     * non-refundable flag, kept apart from the outer full price.
     */
    data class CurrentPayment(
        val total: Price,
        val status: BusOrderStatus,
        val items: NonEmptyList<PaymentItem>?,
        val isNonRefundable: Boolean
    )
}
