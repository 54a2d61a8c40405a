/*
 * Small views of the view-based screens: a passenger counter, an error with a "load again"
 * button, a warning block and a filter tag.
 */
package ru.torbetra.design

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.toArgb
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.color.ColorPalette
import ru.torbetra.kite.icons.Icons

/** A value between the bounds of a range with minus and plus buttons around it. */
class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val minusButton = ImageView(context).apply { setIcon(Icons.minus_outline) }
    private val valueView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(ColorPalette.halva900.toArgb())
        gravity = Gravity.CENTER
    }
    private val plusButton = ImageView(context).apply { setIcon(Icons.plus_outline) }

    private var range: IntRange = 0..Int.MAX_VALUE

    private var current: Int = 0

    fun getValue(): Int = current

    fun setValue(newValue: Int) {
        current = newValue
        valueView.text = newValue.toString()
        minusButton.isEnabled = newValue > range.first
        minusButton.alpha = if (minusButton.isEnabled) 1f else 0.4f
        plusButton.alpha = if (newValue < range.last) 1f else 0.4f
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(minusButton, LayoutParams(size, size))
        addView(valueView, LayoutParams(size, LayoutParams.WRAP_CONTENT))
        addView(plusButton, LayoutParams(size, size))
        setValue(0)
    }

    /**
     * Plus and minus report taps through the listeners; the shown value changes through setValue.
     * A plus tap at the top of the range reports [maxValueReachListener] instead.
     */
    fun setup(
        range: IntRange,
        plusClickListener: () -> Unit,
        minusClickListener: () -> Unit,
        maxValueReachListener: () -> Unit = {},
    ) {
        this.range = range
        plusButton.setOnClickListener { if (current < range.last) plusClickListener() else maxValueReachListener() }
        minusButton.setOnClickListener { if (current > range.first) minusClickListener() }
        setValue(current)
    }
}

/** The counter's value, as a property. */
var CounterView.value: Int
    get() = getValue()
    set(newValue) = setValue(newValue)

/** An error message with an optional picture and a button that loads the content again. */
class NetworkErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply { setIcon(Icons.wifi_slash) }
    private val messageView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        setTextColor(ColorPalette.halva900.toArgb())
        gravity = Gravity.CENTER
    }
    private val loadAgainButton = ProgressButton(context).apply { setText(R.string.screen_state_error_no_internet_button_title) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView)
        addView(messageView)
        addView(loadAgainButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setErrorMessage(@StringRes messageRes: Int) {
        messageView.setText(messageRes)
    }

    fun setImageVisible(isVisible: Boolean) {
        imageView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setLoadAgainClickListener(listener: () -> Unit) {
        loadAgainButton.setOnClickListener { listener() }
    }
}

/** A warning: an optional title over its text, on a yellow block. */
class WarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        setTextColor(ColorPalette.halva900.toArgb())
    }
    private val textView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(ColorPalette.halva900.toArgb())
    }

    init {
        orientation = VERTICAL
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            cornerRadius = 12 * resources.displayMetrics.density
            color = ColorStateList.valueOf(ColorPalette.banana100.toArgb())
        }
        addView(titleView)
        addView(textView)
    }

    fun setup(title: CharSequence?, text: CharSequence?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        textView.text = text
    }
}

/** A filter tag: a rounded label that is outlined, and filled brand blue while activated. */
class FilterTagButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        // a tag stays tall enough to tap, whatever padding its screen gives it
        minHeight = (40 * resources.displayMetrics.density).toInt()
        updateLook()
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        updateLook()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateLook()
    }

    private fun updateLook() {
        val brand = ColorPalette.curacao550.toArgb()
        val density = resources.displayMetrics.density
        background = GradientDrawable().apply {
            cornerRadius = 16 * density
            color = ColorStateList.valueOf(if (isActivated) brand else Color.TRANSPARENT)
            setStroke((1 * density).toInt(), brand)
        }
        setTextColor(if (isActivated) Color.WHITE else brand)
        alpha = if (isEnabled) 1f else 0.4f
    }
}
