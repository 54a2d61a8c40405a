/*
 * Models the button text color: Primary leaves it Unspecified, while Secondary carries a color
 * chosen by the caller.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.ui.graphics.Color

internal sealed class ButtonColorsState(open val buttonsTextColor: Color) {

    object Primary : ButtonColorsState(Color.Unspecified)

    data class Secondary(
        override val buttonsTextColor: Color
    ) : ButtonColorsState(buttonsTextColor)
}
