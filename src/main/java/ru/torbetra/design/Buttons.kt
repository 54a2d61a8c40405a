/*
 * The buttons of the view-based screens: FilledButton (brand blue with white text) and
 * OutlineButton (brand blue outline and text on a clear background), both with rounded corners.
 */
package ru.torbetra.design

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.ui.graphics.toArgb
import ru.torbetra.kite.color.ColorPalette

open class FilledButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        isAllCaps = false
        setTextColor(Color.WHITE)
        // A null stroke leaves the filled button without a border.
        background = roundedBackground(context, fill = ColorPalette.curacao550.toArgb(), stroke = null)
    }

    /**
     * Non-null exactly while progress is shown, so it stores the label and also serves as the
     * progress flag.
     */
    private var textBeforeProgress: CharSequence? = null

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled buttons draw at 40% opacity, and every call sets alpha again.
        alpha = if (enabled) 1f else 0.4f
    }

    /** While in progress the button takes no taps and shows an ellipsis instead of its text. */
    fun setInProgress(inProgress: Boolean) {
        // A call that repeats the current state returns at once, so a second setInProgress(true)
        // cannot save the ellipsis as the label.
        if (inProgress == (textBeforeProgress != null)) return
        if (inProgress) {
            textBeforeProgress = text
            text = "…"
        } else {
            text = textBeforeProgress
            textBeforeProgress = null
        }
        // Only taps are blocked; enabled state and opacity stay as they were.
        isClickable = !inProgress
    }
}

open class OutlineButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        isAllCaps = false
        setTextColor(ColorPalette.curacao550.toArgb())
        background = roundedBackground(context, fill = Color.TRANSPARENT, stroke = ColorPalette.curacao550.toArgb())
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.4f
    }
}

/**
 * Sizes are dp times density: at density 2.0 the corners are 24 px and the stroke 2 px.
 */
private fun roundedBackground(context: Context, fill: Int, stroke: Int?): GradientDrawable {
    val density = context.resources.displayMetrics.density
    return GradientDrawable().apply {
        cornerRadius = 12 * density
        color = ColorStateList.valueOf(fill)
        // toInt truncates, so at density 1.5 the stroke is 1 px; a null stroke draws no border.
        if (stroke != null) setStroke((1 * density).toInt(), stroke)
    }
}
