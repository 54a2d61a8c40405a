package ru.torbetra.support.email.send

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link that is drawn without an underline.
 */
class URLSpanNoUnderline(url: String) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
