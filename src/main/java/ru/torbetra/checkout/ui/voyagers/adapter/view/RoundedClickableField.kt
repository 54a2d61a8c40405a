/*
 * A vertical LinearLayout with two TextViews, a hint over a value, that responds to taps instead
 * of typing. The hint and text properties read and write those views directly. XML attributes may
 * fill them when inflated, and setHighlight recolours only the hint.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.torbetra.checkout.solution.R

/**
 * A field that is chosen by a tap rather than typed: a hint above its value (attributes rcfHint and
 * rcfText), highlighted while it holds an error.
 */
class RoundedClickableField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvHint = TextView(context)
    private val tvText = TextView(context)

    var hint: CharSequence
        get() = tvHint.text
        /**
         * Naming the setter assignHint keeps it from clashing with the setHint(CharSequence)
         * below, which would otherwise have the same JVM signature.
         */
        @JvmName("assignHint")
        set(value) {
            tvHint.text = value
        }

    var text: CharSequence
        get() = tvText.text
        /**
         * Named assignText for the same reason: the explicit setText(CharSequence) below would
         * otherwise clash with the property setter.
         */
        @JvmName("assignText")
        set(value) {
            tvText.text = value
        }

    init {
        orientation = VERTICAL
        isClickable = true
        isFocusable = true
        // The order of addView puts the hint above the value in the vertical layout.
        addView(tvHint)
        addView(tvText)
        // getString returns null for an attribute that is not set, in which case that TextView
        // keeps its empty text. The array is recycled in finally even if reading fails.
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedClickableField, 0, 0)
            try {
                array.getString(R.styleable.RoundedClickableField_rcfHint)?.let { hint = it }
                array.getString(R.styleable.RoundedClickableField_rcfText)?.let { text = it }
            } finally {
                array.recycle()
            }
        }
    }

    fun setHint(hint: CharSequence) {
        this.hint = hint
    }

    fun setText(text: CharSequence) {
        this.text = text
    }

    /**
     * Changes only the hint colour, red while highlighted and grey otherwise. The value text keeps
     * its colour, and any hint colour set by a style is overwritten by either call.
     */
    fun setHighlight(isHighlighted: Boolean) {
        tvHint.setTextColor(if (isHighlighted) Color.RED else Color.GRAY)
    }
}
