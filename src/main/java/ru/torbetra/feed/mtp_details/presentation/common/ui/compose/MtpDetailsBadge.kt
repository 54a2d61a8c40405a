/*
 * Draws a BadgeUiModel as a clickable Kite badge. The optional leading content, the optional
 * trailing icon and the text all use the model's content colour, and the badge uses its background
 * colour. The caller's modifier and enabled flag go to the badge itself, while the inner elements
 * use fixed sizes and paddings.
 */
package ru.torbetra.feed.mtp_details.presentation.common.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.feed.solution.foundation.presentation.extensions.rememberPainter
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.text.Text

@Composable
fun MtpDetailsBadge(
    badge: BadgeUiModel,
    onClick: () -> Unit,
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    Badge(
        onClick = onClick,
        leftAddon = badge.leadingContent?.let {
            {
                // Icons are tinted with the content colour at 16 dp. Images keep their own colours
                // and are forced to 24 dp with 8 dp rounded corners, whatever size the parent
                // allows.
                when (it) {
                    is BadgeUiModel.Content.IconUiModel -> Icon(
                        icon = it.value,
                        tint = badge.contentColor,
                        modifier = Modifier.size(16.dp),
                        contentDescription = null
                    )

                    is BadgeUiModel.Content.ImageUiModel -> Image(
                        painter = rememberPainter(it.value),
                        contentDescription = "",
                        modifier = Modifier
                            .requiredSize(24.dp)
                            .clip(RoundedCornerShape(8.dp)),
                    )
                }
            }
        },
        rightAddon = badge.trailingIcon?.let {
            {
                // No size is set here, so the trailing icon keeps the Icon component's own default
                // size.
                Icon(
                    icon = it,
                    tint = badge.contentColor,
                    contentDescription = null
                )
            }
        },
        backgroundColor = badge.backgroundColor,
        isEnabled = isEnabled,
        modifier = modifier
    ) {
        Text(
            text = badge.text.resolve(),
            color = badge.contentColor,
            modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
        )
    }
}
