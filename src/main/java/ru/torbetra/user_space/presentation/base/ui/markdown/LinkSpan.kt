/*
 * A markdown link span that hands taps to a Markwon LinkResolver and draws with an optional
 * typeface plus the theme's link style.
 */
package ru.torbetra.user_space.presentation.base.ui.markdown

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import io.noties.markwon.LinkResolver
import io.noties.markwon.core.MarkwonTheme

internal class LinkSpan(
    private val typeface: Typeface?,
    private val theme: MarkwonTheme,
    val link: String,
    private val resolver: LinkResolver
) : URLSpan(link) {

    override fun onClick(widget: View) {
        resolver.resolve(widget, link)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Set before applyLinkStyle so the theme's link styling lands on top of it.
        typeface?.let { ds.typeface = it }
        theme.applyLinkStyle(ds)
    }
}
