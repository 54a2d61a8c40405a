/*
 * Links inside a TextView: a span drawn in one colour and in another while it is pressed, and the
 * movement method that presses and clicks such spans without making the text selectable.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

class ColorizedClickableSpan(
    @ColorInt private val clickableColor: Int,
    @ColorInt private val pressedColor: Int,
    private val onClick: () -> Unit,
) : ClickableSpan() {

    /**
     * Read in updateDrawState; the movement method sets it and then invalidates the view so the
     * new colour gets drawn.
     */
    var isPressed: Boolean = false

    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(textPaint: TextPaint) {
        // Replaces the default link colour and turns off the underline that ClickableSpan draws by
        // default.
        textPaint.color = if (isPressed) pressedColor else clickableColor
        textPaint.isUnderlineText = false
    }
}

object ClickableMovementMethod : LinkMovementMethod() {

    /**
     * Only down, up and cancel are handled; any other action returns false at once and leaves the
     * pressed flags as they are.
     */
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP &&
            action != MotionEvent.ACTION_CANCEL
        ) {
            return false
        }
        val span = if (action == MotionEvent.ACTION_CANCEL) null else spanAt(widget, buffer, event)
        buffer.getSpans(0, buffer.length, ColorizedClickableSpan::class.java).forEach {
            // Only the span under a down stays pressed; up and cancel (which finds no span) clear
            // every flag, so a tap shows the pressed colour, then the normal one.
            it.isPressed = action == MotionEvent.ACTION_DOWN && it === span
        }
        // The click goes to the span under the lifted finger, which may differ from the one
        // pressed.
        if (action == MotionEvent.ACTION_UP) span?.onClick(widget)
        Selection.removeSelection(buffer)
        widget.invalidate()
        // True only when a clickable span was under the touch.
        return span != null
    }

    private fun spanAt(widget: TextView, buffer: Spannable, event: MotionEvent): ClickableSpan? {
        val layout = widget.layout ?: return null
        // Touch point to layout coordinates: x 50 with left padding 16 and no scroll gives 34.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        // Any ClickableSpan counts here, not just the coloured kind; where several cover the
        // offset, the first returned wins.
        return buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
    }
}
