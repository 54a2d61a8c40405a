/*
 * Builds the details screen's top bar, with an empty title and one circular trailing button
 * showing a close icon. Tapping that button calls the supplied back callback.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryIconButton
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.navbar.NavBar

internal class MtpDetailsNavBarContent(
    private val onBackClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        NavBar(
            title = {},
            actions = {
                SecondaryIconButton(
                    shape = CircleShape,
                    size = ButtonSize._300,
                    onClick = onBackClick,
                ) {
                    // The content description is null, so screen readers get no label for this
                    // button.
                    Icon(
                        icon = Icons.cross_outline,
                        contentDescription = null,
                    )
                }
            },
        )
    }
}
