/*
 * Builds the default MarkdownTextSettings for user-space markdown.
 */
package ru.torbetra.user_space.presentation.base.ui.defaults

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.user_space.presentation.base.ui.markdown.MarkdownTextSettings

internal object UserSpaceMarkdownSettings {

    /**
     * Body text is narrowRoboto15 in blackberry. Links are drawn in the link color without label
     * decoration, and list items are spaced 6dp apart. The call must run in composition because it
     * reads TutuTheme.
     */
    @Composable
    internal fun defaultMarkdownSettings(): MarkdownTextSettings = MarkdownTextSettings(
        textStyle = UserSpaceTextStyles.narrowRoboto15.copy(color = TutuTheme.colors.blackberry),
        linkTextSpanStyle = SpanStyle(color = TutuTheme.colors.link),
        isLabelTextLinkDecorated = false,
        itemVerticalSpacing = 6.dp,
        numberedListGapSp = UserSpaceTextStyles.narrowRoboto15.lineHeight.value,
        numberedListNumberWeight = 0.6f,
        headerTextSizeMultipliers = headerTextSizeMultipliers,
        numberedListNumberFontWeight = FontWeight.Normal,
        title = null,
    )
}
