/*
 * An empty or error state of a view-based screen: an icon, a title, a description and a button,
 * stacked in the centre. Parts that are not set stay hidden.
 */
package ru.torbetra.design.core

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.toArgb
import ru.torbetra.kite.color.ColorPalette

class EmptyWithActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Every part starts hidden and shows only once its setter gives it content.
     */
    private val iconView = ImageView(context).apply { visibility = View.GONE }
    private val titleView = text(19f, ColorPalette.halva900.toArgb())
    private val descrView = text(15f, ColorPalette.halva600.toArgb())
    private val actionButton = ProgressButton(context).apply { visibility = View.GONE }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(iconView)
        addView(titleView)
        addView(descrView)
        addView(actionButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = padding })
    }

    /**
     * Shared setup of the title and the description: centred text, hidden until show gives it
     * non-empty text.
     */
    private fun text(sizeSp: Float, color: Int) = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(color)
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    /**
     * Once set, the icon stays visible, since nothing here hides it again.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        iconView.setImageResource(iconRes)
        iconView.visibility = View.VISIBLE
    }

    /**
     * Context.getText keeps any styling in the string resource, so styled titles keep their spans.
     */
    fun setTitle(@StringRes titleRes: Int) = setTitle(context.getText(titleRes))

    fun setTitle(title: CharSequence?) = titleView.show(title)

    fun setDescr(@StringRes descrRes: Int) = setDescr(context.getText(descrRes))

    fun setDescr(descr: CharSequence?) = descrView.show(descr)

    /**
     * The button shows only after a text is set. Calling setAction alone attaches the listener to
     * a button that is still hidden.
     */
    fun setButtonText(@StringRes textRes: Int) {
        actionButton.setText(textRes)
        actionButton.visibility = View.VISIBLE
    }

    fun setAction(action: () -> Unit) {
        actionButton.setOnClickListener { action() }
    }

    /**
     * Uses GONE, so a hidden view takes no space in its parent.
     */
    fun setVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Null or empty text hides the view, so passing null clears a part that was shown.
     */
    private fun TextView.show(value: CharSequence?) {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
