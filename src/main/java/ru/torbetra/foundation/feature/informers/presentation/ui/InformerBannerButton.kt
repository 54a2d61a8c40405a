/*
 * Draws informer buttons in a wrapping row and picks each button's colors from its style enum.
 * Each click passes back the button that was tapped. The previews build one sample button per
 * style and render it through the same composable.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.banner.BannerButton
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.models.getNonEmpty

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InformerButtons(
    modifier: Modifier = Modifier,
    buttons: ArrayList<InformerButton>,
    onClicked: (InformerButton) -> Unit,
) {
    // An empty list emits nothing, so the modifier, with any size or padding it carries, is never
    // applied to an empty row.
    if (buttons.isNotEmpty()) {
        // Buttons wrap onto new lines when they don't fit. The 8.dp gap applies only between
        // buttons on the same line.
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            buttons.forEach { button ->
                val style = when (button.style) {
                    InformerButton.Style.FILLED -> InformerButtonStyle.filled()
                    InformerButton.Style.OUTLINE -> InformerButtonStyle.outline()
                }
                BannerButton(
                    text = button.text.value,
                    textColor = style.textColor,
                    borderColor = style.borderColor,
                    backgroundColor = style.backgroundColor,
                    onClick = { onClicked(button) },
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewFilledButton() {
    PreviewButtonStyle(InformerButton.Style.FILLED)
}

@Preview
@Composable
private fun PreviewOutlineButton() {
    PreviewButtonStyle(InformerButton.Style.OUTLINE)
}

/**
 * The sample action is never run, because the preview's onClicked does nothing.
 */
@Composable
private fun PreviewButtonStyle(style: InformerButton.Style) {
    val button = InformerButton(
        id = "id",
        style = style,
        text = "button".getNonEmpty(),
        action = InformerButton.Action.OpenUrl(
            url = "https://google.com".getNonEmpty(),
            openingMethod = InformerButton.Action.OpenUrl.Method.OUTSIDE_APP,
        ),
    )
    InformerButtons(buttons = arrayListOf(button), onClicked = {})
}
