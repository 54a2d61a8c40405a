/*
 * Turns text with HTML links (<a href="...">) into styled text whose links are clickable spans:
 * a tap hands the link's address to the listener instead of opening it.
 */
package ru.torbetra.design

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat

object TextWithLinksFormatter {

    fun format(text: String, linkClickListener: (String) -> Unit): CharSequence {
        val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val result = SpannableStringBuilder(html)
        for (span in result.getSpans(0, result.length, URLSpan::class.java)) {
            val start = result.getSpanStart(span)
            val end = result.getSpanEnd(span)
            val url = span.url
            result.removeSpan(span)
            result.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = linkClickListener(url)
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return result
    }
}
