/*
 * Renders a required bold subtitle with one content text directly beneath it in a top-start
 * column. Both colours can be set by the caller; the subtitle colour goes to Text and the content
 * colour is passed on to GeneralContentText.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.presentation.order.general.model.SubtitleWithContentUiModel
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

@Composable
internal fun SubtitleWithContent(
    model: SubtitleWithContentUiModel,
    modifier: Modifier = Modifier,
    subTitleColor: Color = Color.Unspecified,
    color: Color = Color.Unspecified
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With Color.Unspecified as the color argument, Text takes its colour from the given style
        // instead.
        Text(
            text = model.subtitle.resolve(),
            color = subTitleColor,
            style = TutuTextStyles.directBold15
        )
        // No spacer is placed above the content, so it follows the subtitle with no added gap,
        // unlike the 4dp used in SectionedContent.
        GeneralContentText(model.content, color = color)
    }
}

@Preview
@Composable
private fun SubtitleWithContentPreview() {
    // Only the model is passed, so both colours stay Color.Unspecified in this preview.
    SubtitleWithContent(
        model = SubtitleWithContentUiModel(
            PlainText("Заголовок"),
            PlainText("контент")
        )
    )
}
