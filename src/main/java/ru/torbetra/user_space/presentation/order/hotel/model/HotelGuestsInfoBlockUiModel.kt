/*
 * Holds a hotel guest block: a count title, shown names, optional text for further guests, the
 * adult count and each child's age.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelGuestsInfoBlockUiModel(
    val guestsNumberTitle: TextUiModel,
    val guestNames: ImmutableList<TextUiModel>,
    val moreGuestsString: TextUiModel?,
    val adultsCount: Int,
    val childrenAges: ImmutableList<Int>,
)
