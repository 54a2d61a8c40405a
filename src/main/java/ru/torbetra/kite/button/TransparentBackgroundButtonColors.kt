/*
 * Fixes all three background states to Color.Transparent, so implementers of ButtonColors supply
 * only content colors but may still override these.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

@Suppress("UndocumentedPublicProperty")
interface TransparentBackgroundButtonColors : ButtonColors {
    override val background: Color
        get() = Color.Transparent

    override val backgroundDisabled: Color
        get() = Color.Transparent

    override val backgroundHovered: Color
        get() = Color.Transparent
}
