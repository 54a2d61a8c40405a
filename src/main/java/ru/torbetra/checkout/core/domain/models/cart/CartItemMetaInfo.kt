/*
 * Models hotel-only metadata for a cart item as a sealed type, carrying limits such as the allowed
 * check-in window and the comment length.
 */
package ru.torbetra.checkout.core.domain.models.cart

import org.threeten.bp.ZonedDateTime

/**
 * Метаданные для позиции (необходимые для каталования товара, но не приобретения, например время заезда в отель)
 */
sealed interface CartItemMetaInfo {
    /**
     * Pairs these limits with the values selected for the same hotel item.
     */
    data class Hotel(
        val rules: Rules, val data: CartItemMetaInfoData.Hotel
    ) : CartItemMetaInfo {
        data class Rules(
            /**
             * мин время заезда
             */
            val minCheckInTime: ZonedDateTime,

            /**
             * макс время заезда
             */
            val maxCheckInTime: ZonedDateTime,

            /**
             * длина комментария в символах
             */
            val maxCommentLength: Int
        )
    }
}
