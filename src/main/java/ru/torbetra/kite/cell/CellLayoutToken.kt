/*
 * Maps each layout token to the vertical padding it applies; larger token numbers give more
 * padding.
 */
package ru.torbetra.kite.cell

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class CellLayoutToken(val paddingVertical: Dp) {
    _600(10.dp),
    _500(8.dp),
    _300(4.dp),
    _200(2.dp),
    _100(0.dp);
}
