/*
 * A span that replaces the paint's typeface while it draws and measures text. When the old
 * typeface was bold or italic but the new one is not, it fakes that style with fake-bold text or a
 * skew.
 */
package ru.torbetra.design.core.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(drawState: TextPaint) = apply(drawState)
    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        typeface?.let {
            val oldStyle = paint.typeface?.style ?: 0
            // These are the style bits the old paint had that the new typeface lacks. For example,
            // old BOLD_ITALIC with new ITALIC leaves only BOLD, so only fake bold is turned on.
            val fake = oldStyle and it.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
        }
        // This is assigned even when typeface is null, which clears the paint's typeface.
        paint.typeface = typeface
    }
}
