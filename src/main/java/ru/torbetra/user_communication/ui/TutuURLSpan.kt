/*
 * Draws a text link in a fixed color with an optional underline, and by default passes its url to
 * context.openUrl on click.
 */
package ru.torbetra.user_communication.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import ru.torbetra.core.ext.openUrl

/**
 * Обертка над ClickableSpan для настройки цвета ссылки
 */
class TutuURLSpan(
    private val url: String,
    @ColorInt private val linkColor: Int,
    private val isUnderlineText: Boolean = false,
    private val onClickHandler: (View) -> Unit = { view -> view.context.openUrl(url) }
) : ClickableSpan() {

    // super applies ClickableSpan's default link style first; the two lines after it replace that
    // style, so links stay without underline unless asked.
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = isUnderlineText
        ds.color = linkColor
    }

    override fun onClick(widget: View) {
        onClickHandler(widget)
    }
}
