/*
 * Renders an order section as a top-start column: an optional bold subtitle, then every text block
 * of the model in list order, each drawn by GeneralContentText. The subtitle's text and its spacer
 * are emitted together or not at all, and the gaps between blocks depend only on each block's
 * index.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.presentation.base.util.PreviewCompositionLocalWrapper
import ru.torbetra.user_space.presentation.order.general.model.SectionUiModel
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

@Composable
internal fun SectionedContent(
    model: SectionUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When subtitle is null, neither the text nor its 4dp spacer is emitted, so the first
        // block sits at the column's top edge.
        model.subtitle?.let { subtitle ->
            Text(
                text = subtitle.resolve(),
                color = TutuTheme.colors.blackberry,
                style = TutuTextStyles.directBold15
            )
            // Since the first block's own spacer is 0dp, this 4dp is the whole gap between the
            // subtitle and the first block.
            Spacer(modifier = Modifier.height(4.dp))
        }
        // The first block gets no gap, every following one an 8dp gap
        model.textBlocks.forEachIndexed { index, textBlock ->
            Spacer(modifier = Modifier.height(if (index == 0) 0.dp else 8.dp))
            // An empty textBlocks list draws nothing here, leaving only the subtitle, or an empty
            // column if it is null too.
            GeneralContentText(textBlock)
        }
    }
}

@Preview
@Composable
private fun SectionedContentPreview() {
    PreviewCompositionLocalWrapper {
        // Two blocks are given, so the preview shows both the 0dp gap before the first block and
        // the 8dp gap before the second.
        SectionedContent(
            model = SectionUiModel(
                subtitle = PlainText("Заголовок"),
                textBlocks = listOf(
                    PlainText("\u2022123"),
                    PlainText("\u2022 111\n\u2022 222")
                )
            )
        )
    }
}
