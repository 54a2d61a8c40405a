/*
 * Sets typeface and, when given, size while text is both measured and drawn, and sets colour only
 * while it is drawn.
 */
package ru.torbetra.avia.core.ui.spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws text in a typeface, size (none when 0) and colour of its own */
class CustomTextSpan(
    private val typeface: Typeface,
    private val textSizeInPx: Float,
    private val textColor: Int,
) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        apply(textPaint)
        // Colour doesn't change text metrics, so only drawing sets it.
        textPaint.color = textColor
    }

    override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)

    private fun apply(textPaint: TextPaint) {
        textPaint.typeface = typeface
        // A size of 0 or below leaves the paint's own size unchanged.
        if (textSizeInPx > 0f) textPaint.textSize = textSizeInPx
    }
}
