/*
 * Holds the only two radio sizes, since the constructor is private, and derives the bullet and
 * border sizes from the given dimensions.
 */
package ru.torbetra.kite.radio

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class RadioSize private constructor(
    internal val backgroundSize: Dp,
    internal val borderRadius: Dp,
    internal val borderWidth: Dp,
    internal val errorBorderWidth: Dp,
) {

    internal val borderSize = borderRadius / 2

    /**
     * _400 gives 16 - 8 = 8.dp and _500 gives 20 - 10 = 10.dp.
     */
    internal val bulletSize = backgroundSize - borderRadius

    /**
     * Only two instances can exist, so anything that is not _400 is _500.
     */
    override fun toString() = if (this == _400) "400" else "500"

    companion object {

        val _400 = RadioSize(
            backgroundSize = 16.dp,
            borderRadius = 8.dp,
            borderWidth = 1.dp,
            errorBorderWidth = 4.dp
        )

        val _500 = RadioSize(
            backgroundSize = 20.dp,
            borderRadius = 10.dp,
            borderWidth = 1.dp,
            errorBorderWidth = 4.dp
        )
    }
}
