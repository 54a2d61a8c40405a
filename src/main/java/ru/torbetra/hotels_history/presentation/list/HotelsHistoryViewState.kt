/*
 * Two screen states: Data holds the mapped hotel items, and Empty holds none.
 */
package ru.torbetra.hotels_history.presentation.list

import ru.torbetra.hotels_history.presentation.list.model.HotelItem

sealed interface HotelsHistoryViewState {
    data class Data(val hotels: List<HotelItem>) : HotelsHistoryViewState

    object Empty : HotelsHistoryViewState
}
