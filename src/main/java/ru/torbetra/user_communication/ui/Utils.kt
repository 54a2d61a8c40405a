/*
 * Two TextView helpers. One renders HTML and swaps its link spans for custom clickable spans. The
 * other sets optional text and visibility together.
 */
package ru.torbetra.user_communication.ui

import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import ru.torbetra.design.getLinkColor
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.setText

/**
 * The rendering runs in two passes: first the plain HTML result is set, then its links are
 * replaced in a copy that is set again.
 */
@Suppress("DEPRECATION")
fun TextView.setTextAsHtml(
    text: TextUiModel,
    /**
     * По умолчанию стиль ссылок переопределяется их цветом;
     * Можно отменить переопределение или настроить с помощью [linkTagSpanProvider] по вкусу.
     */
    linkTagSpanProvider: ((url: String) -> ClickableSpan)? = { url ->
        TutuURLSpan(url, linkColor = context.getLinkColor())
    }
) {
    // The model is resolved to a string with the view's context, and compact mode separates block
    // elements with single line breaks.
    setText(HtmlCompat.fromHtml(context.resolve(text), HtmlCompat.FROM_HTML_MODE_COMPACT))
    // With a null provider, the URLSpans created from the HTML stay as they are.
    if (linkTagSpanProvider != null) {
        // Ищем тег <a></a> заменяем URLSpan на нашу реализацию ClickableSpan
        val spanned = SpannableString(this.text)
        // getSpans returns an array, so removing spans inside the loop does not disturb the
        // iteration.
        val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
        for (span in spans) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            spanned.removeSpan(span)
            // The new span covers exactly the old range, so a link on characters 4 to 9 stays on 4
            // to 9.
            spanned.setSpan(linkTagSpanProvider(span.url), start, end, 0)
        }
        this.text = spanned
    }
}

/**
 * Установить текст в [TextView]. При отсутствии текста устанавливаем [TextView] видимость [absentTextVisibility]
 */
fun TextView.setTextAndVisibility(text: TextUiModel?, absentTextVisibility: Int = View.GONE) {
    // A null text keeps the previous text and only changes visibility; for example, null with the
    // default leaves the view GONE.
    text?.let { this.setText(it) }
    this.visibility = if (text != null) View.VISIBLE else absentTextVisibility
}
