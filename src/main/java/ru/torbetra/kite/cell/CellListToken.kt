/*
 * Maps each list token to a vertical padding; padding rises by 1.dp per 50 of token number.
 */
package ru.torbetra.kite.cell

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class CellListToken(val paddingVertical: Dp) {
    _500(8.dp),
    _450(7.dp),
    _400(6.dp),
    _350(5.dp),
    _300(4.dp),
    _250(3.dp),
    _150(1.dp),
    _100(0.dp),
}
