/*
 * Output from the history list screen; OnHotelClick carries the chosen Hotel.
 */
package ru.torbetra.hotels_history.presentation.list

import ru.torbetra.hotels_history_core.domain.model.Hotel

public sealed interface HotelsHistoryListScreenOutput {

    public data class OnHotelClick(val hotel: Hotel) : HotelsHistoryListScreenOutput

}
