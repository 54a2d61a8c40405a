/*
 * A text view that acts as a button, with an arrow icon at its end. setExpanded swaps between two
 * arrow icons instead of turning one. The text can come from the rabbText attribute when inflated,
 * and the arrow is set when the view is constructed.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import ru.torbetra.checkout.solution.R
import ru.torbetra.icon.resolve
import ru.torbetra.kite.icons.Icons

/** A borderless text button whose arrow after the text points down when collapsed and up when expanded. */
class RotatingArrowBorderlessButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        isFocusable = true
        // attrs is null when the view is built in code, so styled attributes are read only when it
        // is inflated. recycle() sits in finally so the TypedArray is released even if reading
        // throws.
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RotatingArrowBorderlessButton, 0, 0)
            try {
                array.getString(R.styleable.RotatingArrowBorderlessButton_rabbText)?.let(::setText)
            } finally {
                array.recycle()
            }
        }
        // Sets the collapsed arrow during construction, so the button shows an arrow before any
        // caller sets its state.
        setExpanded(false)
    }

    fun setExpanded(isExpanded: Boolean) {
        val arrow = if (isExpanded) Icons.angle_arrow_small_up_outline else Icons.angle_arrow_small_down_outline
        // The relative form places the icon at the end side: right in left-to-right layouts, left
        // in right-to-left ones. It uses the icon's own size. Each call clears any start, top or
        // bottom drawable.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.resolve(arrow), null)
    }
}
