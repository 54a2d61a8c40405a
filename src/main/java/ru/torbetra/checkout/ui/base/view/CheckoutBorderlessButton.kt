/*
 * Sets a text view up as a borderless button: clickable, focusable, vertically centred, with
 * cbbText read once from the XML.
 */
package ru.torbetra.checkout.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import ru.torbetra.checkout.solution.R
import ru.torbetra.icon.Icon
import ru.torbetra.icon.resolve

/** A borderless text button with an optional icon before its text (attribute cbbText). */
class CheckoutBorderlessButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        isFocusable = true
        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CheckoutBorderlessButton, 0, 0)
            try {
                // A missing cbbText yields null and leaves any android:text the superclass already
                // set.
                array.getString(R.styleable.CheckoutBorderlessButton_cbbText)?.let(::setText)
            } finally {
                array.recycle()
            }
        }
    }

    fun setIcon(icon: Icon?) {
        // Start edge, so the right side in RTL layouts; null clears the icon, and the other three
        // sides are cleared on every call.
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon?.let(context::resolve), null, null, null)
    }
}
