/*
 * Defines a sealed list item with exactly two stateless variants, so a when over it must handle
 * both.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.items

import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Элемент списка. Контейнер со списком номеров объекта размещения.
 */
internal sealed interface HotelDetailsRoomListItem : ListItem {

    data object V1 : HotelDetailsRoomListItem
    data object V2 : HotelDetailsRoomListItem
}
