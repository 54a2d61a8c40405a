/*
 * Draws the offline banner's button caption from the model's buttonText in bold 17 style and
 * blackberry colour, kept to one line; being a RowScope extension, it can only be called inside a
 * Row.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.presentation.order.general.model.OfflineModeBannerUiModel

@Composable
fun RowScope.OfflineBannerButtonText(model: OfflineModeBannerUiModel) {
    // With maxLines 1 and ellipsis overflow, a caption too long for the row is cut and ends in an
    // ellipsis rather than wrapping.
    Text(
        text = model.buttonText.resolve(),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = TutuTextStyles.directBold17,
        color = TutuTheme.colors.blackberry
    )
}
