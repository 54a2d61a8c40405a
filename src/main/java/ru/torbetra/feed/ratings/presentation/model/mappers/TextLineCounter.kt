/*
 * Counts the lines that a text takes at a text size within the screen's width less its margins.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers

import androidx.annotation.DimenRes

interface TextLineCounter {
    fun countLines(text: CharSequence, @DimenRes textSizeDimenId: Int, @DimenRes marginHorizontalDimenId: Int): Int
}
