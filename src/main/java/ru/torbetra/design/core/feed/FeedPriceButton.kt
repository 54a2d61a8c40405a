/*
 * A price card of the feed: two labels on the left (a name and a second line) and the price on
 * the right with a short text before it ("from").
 */
package ru.torbetra.design.core.feed

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import ru.torbetra.kite.color.ColorPalette

class FeedPriceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before init, so all four TextViews exist when init adds them.
     * Sizes are in sp and follow the user's font scale, and palette colours are turned into ARGB
     * ints once.
     */
    private val firstLabel = text(15f, ColorPalette.halva900.toArgb())
    private val secondLabel = text(13f, ColorPalette.halva600.toArgb())
    private val priceText = text(13f, ColorPalette.halva600.toArgb())
    private val price = text(17f, ColorPalette.curacao550.toArgb())

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 12 dp on every side in pixels, e.g. 12 × 2.0 = 24 px at density 2.0; toInt truncates
        // fractions.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // Width 0 with weight 1 gives the label column all the width left after priceText and
        // price have taken their wrapped widths, so long labels are squeezed before the price is.
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(firstLabel)
            addView(secondLabel)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // Added in this order, priceText sits just left of price at the right end.
        addView(priceText)
        addView(price)
    }

    private fun text(sizeSp: Float, color: Int) = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(color)
    }

    /**
     * A null text empties the label; each setter touches only its own TextView.
     */
    fun setFirstLabelText(text: CharSequence?) {
        firstLabel.text = text
    }

    fun setSecondLabelText(text: CharSequence?) {
        secondLabel.text = text
    }

    fun setPrice(text: CharSequence?) {
        price.text = text
    }

    fun setPriceText(text: CharSequence?) {
        priceText.text = text
    }
}
