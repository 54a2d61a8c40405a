package ru.torbetra.avia.seat.selection.models.presentation.common

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size of a seat on the seat map: the seat itself, its corner radius and an icon drawn on it */
enum class SeatSize(val size: Dp, val roundedCorner: Dp, val imageSize: Dp) {
    SMALL(size = 24.dp, roundedCorner = 4.dp, imageSize = 12.dp),
    MEDIUM(size = 36.dp, roundedCorner = 6.dp, imageSize = 20.dp),
}
