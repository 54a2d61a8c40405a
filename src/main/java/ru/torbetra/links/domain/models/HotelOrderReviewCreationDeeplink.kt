package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Информация об оставлении отзыва на отель
 *
 * @param orderNumber номер заказа отеля
 *
 */
@JvmInline
value class HotelOrderReviewCreationDeeplink constructor(
    val orderNumber: NonEmptyString
) : DeepLink
