/*
 * Lays out the expanded body of a warning, turning each entry of its info list into one
 * paragraph-styled text line, stacked top to bottom. It is an extension on
 * AnimatedVisibilityScope, so it is meant to be invoked as the content of an AnimatedVisibility
 * block that shows and hides it.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.TextColors

internal class ClosableWarningAccordionContent(
    private val warningInfo: MtpDetailsViewState.WarningInfo,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The 16 dp bottom padding separates the last paragraph from what follows. No extra
        // spacing is added between paragraphs.
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Entries render in list order. An empty list still yields a column that takes the 16
            // dp padding.
            warningInfo.info.forEach {
                SemanticText(
                    text = it.resolve(),
                    color = TextColors.primary,
                    style = SemanticTextStyle.ParagraphS,
                )
            }
        }
    }
}
