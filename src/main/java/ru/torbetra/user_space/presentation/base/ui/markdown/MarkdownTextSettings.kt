/*
 * Bundles the text, link, bullet, line spacing and heading options that a Markwon instance is
 * built from, with heading sizes kept per level from h1 to h6.
 */
package ru.torbetra.user_space.presentation.base.ui.markdown

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

data class MarkdownTextSettings(
    val style: TextStyle,
    val linkStyle: SpanStyle? = null,
    val isTextSelectable: Boolean = false,
    val bulletWidth: Dp,
    val lineSpacingExtra: Float = 0f,
    val lineSpacingMultiplier: Float = 1f,
    val headerTextSizeMultipliers: HeaderTextSizeMultipliers,
    val headerFontWeight: FontWeight,
) {

    /**
     * Per-level heading size factors, passed on in h1-to-h6 order.
     */
    data class HeaderTextSizeMultipliers(
        val h1: Float,
        val h2: Float,
        val h3: Float,
        val h4: Float,
        val h5: Float,
        val h6: Float,
    )
}
