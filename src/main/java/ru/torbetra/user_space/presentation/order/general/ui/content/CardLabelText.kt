/*
 * Draws a compact outlined text label from a text model and one color. The text is drawn in that
 * color, and the rounded border uses a faded version of it.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceTextStyles

@Composable
fun CardLabelText(
    text: TextUiModel,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Text(
        text = text.resolve(),
        modifier = modifier
            .border(1.dp, color.copy(alpha = 0.4f), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 5.dp)
            .clickableElement(onClick),
        color = color,
        style = UserSpaceTextStyles.narrowRoboto13
    )
}

@Preview
@Composable
private fun CardLabelTextPreview() {
    CardLabelText(
        text = PlainText("Текст"),
        color = TutuTheme.colors.blackberry
    )
}
