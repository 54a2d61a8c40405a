/*
 * Draws a full-width row with the caller's text on the left and a grey right-arrow icon on the
 * right, and makes the whole block clickable. The text model is resolved to displayable text at
 * the point of drawing.
 */
package ru.torbetra.user_space.presentation.base.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.presentation.order.general.ui.content.icons.ArrowRightIcon
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

@Composable
fun RowWithAdditionalInfo(
    text: TextUiModel,
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit = {}
) {
    // The clickable modifier comes before the caller's modifier, so any padding the caller passes
    // lies inside the touch area and its ripple.
    Column(
        modifier = Modifier
            .clickable(onClick = onItemClick)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth together with SpaceBetween pins the text to the start and the arrow to the
        // far end, however short the text is.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GeneralContentText(text = text.resolve())
            ArrowRightIcon(color = TutuTheme.colors.sashagrey)
        }
    }
}

/**
 * Renders the row with a fixed PlainText sample and a no-op click handler.
 */
@Composable
private fun RowWithAdditionalInfoPreview() {
    RowWithAdditionalInfo(
        text = PlainText("Какой-то текст"),
        modifier = Modifier,
        onItemClick = {}
    )
}
