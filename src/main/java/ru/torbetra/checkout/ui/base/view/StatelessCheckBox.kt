package ru.torbetra.checkout.ui.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A check box that a tap does not toggle: its state is only what the screen's state sets, and a
 * tap just reaches the click listener.
 */
class StatelessCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatCheckBox(context, attrs) {

    override fun toggle() = Unit

    /** Dims the box while it is not enabled. */
    fun setTransparency(isEnabled: Boolean) {
        alpha = if (isEnabled) ENABLED_ALPHA else DISABLED_ALPHA
    }

    private companion object {
        const val ENABLED_ALPHA = 1f
        const val DISABLED_ALPHA = 0.5f
    }
}
