/*
 * Holds the three texts of the occupied-seat dialog; the defaults match the single-seat wording
 * that the builder also uses as its fallback.
 */
package ru.torbetra.checkout.ui.avia_seat_occupied.state

import ru.torbetra.avia.seat.selection.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource

class AviaSeatOccupiedViewState(
    val title: TextUiModel = TextResource(R.string.aviaseat_cant_select_seat_one_seat_title),
    val description: TextUiModel = TextResource(R.string.aviaseat_one_seat_occupied_description),
    val reselectSeatsBtnText: TextUiModel = TextResource(R.string.aviaseat_select_another_seat),
)
