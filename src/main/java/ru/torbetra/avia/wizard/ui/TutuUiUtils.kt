/*
 * Helpers for styled text. Here, one phrase of a string becomes a coloured tap target with no
 * underline.
 */
package ru.torbetra.avia.wizard.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

object TutuUiUtils {

    /**
     * Makes linkText a tappable phrase in the link colour that runs action: where beginningText
     * holds it, in place; else it is added after beginningText.
     */
    fun highlightUrlInText(
        @ColorInt linkColor: Int,
        beginningText: String,
        linkText: String,
        action: () -> Unit,
    ): CharSequence {
        // Only the first match is linked. An empty linkText matches at 0 and yields a zero-length
        // span.
        val start = beginningText.indexOf(linkText)
        val text = if (start >= 0) beginningText else beginningText + linkText
        // For example, "Read terms" with linkText "terms" gives start 5 and span 5..10. With
        // linkText "rules" the text becomes "Read termsrules" and the span is 10..15. No space is
        // inserted.
        val linkStart = if (start >= 0) start else beginningText.length
        return SpannableString(text).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = action()

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = linkColor
                        // The underline is removed, so only the colour marks the phrase as
                        // tappable.
                        ds.isUnderlineText = false
                    }
                },
                linkStart,
                linkStart + linkText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
