/*
 * Predicts how many lines a text will wrap to by laying it out with StaticLayout. It uses a given
 * text size and the screen width minus horizontal margins. Text paints and widths are cached per
 * dimension resource id in companion maps shared by every instance, so repeated counts with the
 * same ids skip the resource lookups.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.annotation.DimenRes

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TextLineCounterImpl @Inject constructor(
    private val context: Context
) : TextLineCounter {

    override fun countLines(text: CharSequence, @DimenRes textSizeDimenId: Int, @DimenRes marginHorizontalDimenId: Int): Int {
        val staticLayoutBuilder = StaticLayout.Builder.obtain(
            text,
            0,
            text.length,
            getTextPaint(textSizeDimenId),
            getWidthPx(marginHorizontalDimenId),
        )

        // Only lineCount is read. The layout is built with no extra line spacing and no font
        // padding.
        return staticLayoutBuilder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build()
            .lineCount
    }

    // Available text width: screen width minus the horizontal margin on both sides
    private fun getWidthPx(@DimenRes marginHorizontalDimenId: Int): Int {
        // Each width is computed on the first use of a margin id and reused from the shared map
        // while the screen width stays the same.
        val screenWidthPx = context.resources.displayMetrics.widthPixels
        if (screenWidthPx != cachedScreenWidthPx) {
            cachedMarginHorizontalToWidthMap.clear()
            cachedScreenWidthPx = screenWidthPx
        }
        return cachedMarginHorizontalToWidthMap.getOrPut(marginHorizontalDimenId) {
            // getDimen already gives whole pixels. With a 16dp margin, density 2.75 and
            // widthPixels 1080, that gives 44 px and a width of 1080 − 88 = 992.
            val marginPx = getDimen(context, marginHorizontalDimenId)
            context.resources.displayMetrics.widthPixels - marginPx * 2
        }
    }

    private fun getTextPaint(@DimenRes textSizeDimenId: Int): TextPaint {
        // A paint is built once per text-size id with antialiasing and the dimension's pixel size,
        // then shared by later calls.
        return cachedTextSizeToTextPaintMap.getOrPut(textSizeDimenId) {
            TextPaint().apply {
                isAntiAlias = true
                textSize = context.resources.getDimension(textSizeDimenId)
            }
        }
    }

    private companion object {
        /**
         * These maps live in the companion, so they outlive any single instance and its
         * ScreenScope, and all instances share them.
         */
        private val cachedTextSizeToTextPaintMap = mutableMapOf<Int, TextPaint>()
        private val cachedMarginHorizontalToWidthMap = mutableMapOf<Int, Int>()
        private var cachedScreenWidthPx = -1
    }
}
