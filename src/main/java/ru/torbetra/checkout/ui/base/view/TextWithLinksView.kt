/*
 * A TextView that shows a TextUiModel with its links made clickable and reports link clicks to one
 * listener.
 */
package ru.torbetra.checkout.ui.base.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import ru.torbetra.checkout.utils.toText
import ru.torbetra.design.TextWithLinksFormatter
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

class TextWithLinksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr) {

    /**
     * The formatter receives this value when setText runs, so a listener set afterwards does not
     * reach text that is already shown.
     */
    private var linkClickListener: (String) -> Unit = {}

    init {
        // Needed for the formatted link spans to receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Rebuilt from the displayed characters, not the model that was passed to setText.
     */
    val text: TextUiModel
        get() = getText().toText()

    fun setText(value: TextUiModel) {
        setText(TextWithLinksFormatter.format(value.resolve(context), linkClickListener))
    }

    fun setLinkClickListener(listener: (String) -> Unit) {
        linkClickListener = listener
    }
}
