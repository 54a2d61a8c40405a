/*
 * Builds a centred vertical block in code: the four children are created with the view and stacked
 * in the order they are added, and other code in the module fills them through the internal
 * fields.
 */
package ru.torbetra.checkout.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.torbetra.design.FilledButton

/** A screen's or a list's error: icon, title, description and one action button. */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    internal val ivIcon = ImageView(context)
    internal val tvTitle = TextView(context)
    internal val tvDescription = TextView(context)
    internal val btnAction = FilledButton(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(ivIcon)
        addView(tvTitle)
        addView(tvDescription)
        addView(btnAction)
    }

    fun setActionButtonListener(listener: () -> Unit) {
        // The caller's lambda receives no View; each call replaces the listener set before.
        btnAction.setOnClickListener { listener() }
    }
}
