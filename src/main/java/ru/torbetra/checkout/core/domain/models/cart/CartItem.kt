package ru.torbetra.checkout.core.domain.models.cart

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.base.DetailedPrice
import ru.torbetra.checkout.core.domain.models.base.UserPricePosition
import ru.torbetra.checkout.core.domain.models.offer.OfferPack

/**
 * Товар в корзине
 */
data class CartItem(
    /**
     * Идентификатор позиции в корзине от бэка
     */
    val id: Id,
    val status: Status,
    /**
     * Выбранный оффер
     */
    val offerPack: OfferPack,
    /**
     * Метаданные для позиции (необходимые для каталования товара, но не приобретения, например время заезда в отель)
     */
    val metaInfo: CartItemMetaInfo?,
    val detailedPrice: DetailedPrice,
    val priceList: List<UserPricePosition.Default>
) {

    /**
     * Статус товара в корзине
     */
    enum class Status {
        /**
         * Только добавлен в корзину
         */
        NEW,

        /**
         * Готов к бронированию
         */
        READY_TO_BOOK,

        /**
         * Забронирован
         */
        BOOKED,

        /**
         * Устарел
         */
        EXPIRED
    }

    /**
     * Идентификатор позиции в корзине. Не путать с идентификатором товара!
     */
    @JvmInline
    value class Id(val value: String) : Serializable
}
