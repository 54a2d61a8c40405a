/*
 * Pairs a hotel error status text with the color it is shown in.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelErrorStatusUiModel(
    val text: TextUiModel,
    val color: ColorUiModel
)
