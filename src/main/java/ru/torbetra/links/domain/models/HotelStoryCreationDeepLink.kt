package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Данные для открытия создания нового stories
 *
 * @param hotelGeoId идентификатор отеля
 * */

data class HotelStoryCreationDeepLink(
    val hotelGeoId: NonEmptyString,
) : DeepLink
