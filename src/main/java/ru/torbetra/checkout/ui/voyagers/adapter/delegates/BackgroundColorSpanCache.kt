/*
 * Keeps one BackgroundColorSpan per ColorUiModel. The colour is resolved against the given
 * context, with the alpha applied, only when that colour's span is first built.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.delegates

import android.content.Context
import android.text.style.BackgroundColorSpan
import ru.torbetra.design.withAlpha
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.resolve

internal object BackgroundColorSpanCache {

    private val cache = mutableMapOf<ColorUiModel, BackgroundColorSpan>()

    /**
     * The cache key is only the colour. A later call with the same colour but a different alpha or
     * context gets the span built by the first call.
     */
    fun get(context: Context, backgroundColor: ColorUiModel, backgroundColorAlpha: Float): BackgroundColorSpan {
        return cache[backgroundColor] ?: run {
            // The alpha fraction is scaled to a 0 to 100 integer before withAlpha applies it; for
            // example, 0.5 becomes 50.
            val background = resolve(context, backgroundColor).withAlpha(alpha = (backgroundColorAlpha * 100).toInt())
            BackgroundColorSpan(background).also {
                cache[backgroundColor] = it
            }
        }
    }
}
