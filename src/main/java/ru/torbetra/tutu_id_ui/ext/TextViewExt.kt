/*
 * Turns the TextView's text, or one part of it, into a clickable link that runs an optional
 * callback. The link is drawn in the theme's link colour with no underline.
 */
package ru.torbetra.tutu_id_ui.ext

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import ru.torbetra.design.getLinkColor

fun TextView.setupLink(partWithLink: String = text.toString(), action: (() -> Unit)? = null) {
    // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick.
    movementMethod = LinkMovementMethod.getInstance()

    val substringPositions = text.toString().rangeOfSubString(partWithLink)
    // When the range found for partWithLink is empty, the span covers the whole text, from 0 to
    // text.length.
    val startSpanPosition = when {
        substringPositions.isEmpty() -> 0
        else -> substringPositions.first
    }
    val endSpanPosition = when {
        substringPositions.isEmpty() -> text.length
        else -> substringPositions.last
    }
    val string = SpannableString(text)
    string.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            action?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.getLinkColor()
            ds.isUnderlineText = false
        }
    }, startSpanPosition, endSpanPosition, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

    // The text is replaced with a spannable copy that carries the click span.
    setText(string)
}
