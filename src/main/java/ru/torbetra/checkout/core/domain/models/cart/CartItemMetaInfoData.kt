/*
 * Holds the values selected for a hotel cart item, paired with the limits in
 * CartItemMetaInfo.Hotel.
 */
package ru.torbetra.checkout.core.domain.models.cart

import org.threeten.bp.ZonedDateTime

sealed interface CartItemMetaInfoData {
    /**
     * The selected check-in time may be null, unlike the non-null bounds in Rules.
     */
    data class Hotel(
        /**
         * Выбранное время заезда
         */
        val selectedCheckInTime: ZonedDateTime?,
        /**
         * Комментарий для отеля
         */
        val comment: String,
        /**
         * Отправить билеты в отель
         */
        val isSendToHotel: Boolean
    ) : CartItemMetaInfoData
}
