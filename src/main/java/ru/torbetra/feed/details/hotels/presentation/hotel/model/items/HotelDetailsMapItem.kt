package ru.torbetra.feed.details.hotels.presentation.hotel.model.items

import ru.torbetra.feed.details.hotels.presentation.base.model.MapCameraPosition
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Элемент списка с данными для карты объекта размещения.
 *
 * @property address адрес.
 * @property nearestPlace ближайшее место.
 * @property mapCameraPosition положение камеры.
 */
data class HotelDetailsMapItem(
    val address: TextUiModel,
    val nearestPlace: TextUiModel?,
    val mapCameraPosition: MapCameraPosition,
) : ListItem
