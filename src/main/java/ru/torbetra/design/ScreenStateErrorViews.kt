/*
 * Full-screen error states of the view-based screens: no internet and an unknown error, each a
 * centred title, description and retry button.
 */
package ru.torbetra.design

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.toArgb
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.kite.color.ColorPalette

/**
 * Subclasses supply only three string resources. The internal constructor limits new variants to
 * this module.
 */
abstract class ScreenStateErrorView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes buttonTitle: Int,
) : LinearLayout(context, attrs) {

    private val actionButton = ProgressButton(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // 16 dp in pixels, truncated: density 2.75 gives 44 px. The same value pads all sides and
        // spaces the button from the description.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // Added in order, so the 19sp title sits above the 15sp, lighter description, and both sit
        // above the button.
        addView(text(title, 19f, ColorPalette.halva900.toArgb()))
        addView(text(description, 15f, ColorPalette.halva600.toArgb()))
        actionButton.setText(buttonTitle)
        // The button spans the full width minus padding, with a gap equal to the padding above it.
        addView(actionButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = padding })
    }

    private fun text(@StringRes res: Int, sizeSp: Float, color: Int) = TextView(context).apply {
        setText(res)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(color)
        gravity = Gravity.CENTER
    }

    /**
     * Each call replaces the previous click listener; the lambda is adapted to
     * View.OnClickListener.
     */
    fun setActionButtonListener(listener: () -> Unit) {
        actionButton.setOnClickListener { listener() }
    }
}

/**
 * JvmOverloads produces the (Context) and (Context, AttributeSet) constructors, so the view can be
 * created from code or inflated from layout XML.
 */
class ScreenStateErrorNoInternetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ScreenStateErrorView(
    context,
    attrs,
    R.string.screen_state_error_no_internet_title,
    R.string.screen_state_error_no_internet_description,
    R.string.screen_state_error_no_internet_button_title,
)

class ScreenStateErrorUnknownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ScreenStateErrorView(
    context,
    attrs,
    R.string.screen_state_error_unknown_title,
    R.string.screen_state_error_unknown_description,
    R.string.screen_state_error_unknown_button_title,
)
