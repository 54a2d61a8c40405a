/*
 * The toolbar of the chat screens: the tutu toolbar on a brand gradient (brand blue to deep
 * blue), with its main icon settable on its own.
 */
package ru.torbetra.design

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.compose.ui.graphics.toArgb
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.icon.Icon
import ru.torbetra.kite.color.ColorPalette

class GradientToolbar : TutuToolbar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(ColorPalette.curacao550.toArgb(), ColorPalette.curacao900.toArgb()),
        )
    }

    fun setMainIcon(icon: Icon) = setMainAction(icon)
}
