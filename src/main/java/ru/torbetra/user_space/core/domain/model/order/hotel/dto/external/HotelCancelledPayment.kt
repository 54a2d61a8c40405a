/*
 * Outcome of a cancelled hotel payment: either a refund wrapping the shared Refund value, or a
 * fine in one of three payment states. The hierarchy is sealed, so a when over it can be
 * exhaustive with no else branch.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Price
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Refund

sealed interface HotelCancelledPayment {

    /**
     * The inline wrapper lets the shared Refund type join this sealed hierarchy without changing
     * Refund itself.
     */
    @JvmInline
    value class HotelRefund(val refundValue: Refund) : HotelCancelledPayment

    sealed interface Fine : HotelCancelledPayment {

        /**
         * Every fine state declares this, so card digits can be read without checking the state;
         * it may be null in any state.
         */
        val cardLastDigits: String?

        /**
         * Статус - ожидание оплаты
         */
        @JvmInline
        value class Awaits(override val cardLastDigits: String?) : Fine

        /**
         * Статус - оплата прошла
         *
         * @param price сумма оплаты
         */
        data class Completed(
            override val cardLastDigits: String?,
            val price: Price,
            val paymentItems: NonEmptyList<PaymentItem>?
        ) : Fine

        /**
         * Статус - ошибка оплаты
         */
        @JvmInline
        value class Failed(override val cardLastDigits: String?) : Fine
    }
}
