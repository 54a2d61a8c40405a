/*
 * Composable that shows a download-document link as a tappable button. The model's link text is
 * resolved and drawn start-aligned across the button in the headerXXS style, and a tap calls
 * onClick.
 */
package ru.torbetra.user_space.presentation.base.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.FlexButton
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel

@Composable
fun DownloadDocumentButton(
    model: DownloadFileLinkTextUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FlexButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // The modifier argument styles only the button, and the text always fills the button's
        // width.
        SemanticText(
            text = model.linkTextUiModel.text.resolve(),
            style = SemanticTextStyle.HeaderXXS,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
        )
    }
}
