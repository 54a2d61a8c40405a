/*
 * Draws the small icon button that opens or closes a warning block: a tap calls the supplied
 * callback, and the accordion arrow shows the expanded flag from the given WarningInfo.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.kite.AccordionIcon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryNeutralIconButton

internal class ClosableWarningButtonContent(
    private val onExpandWarningClick: () -> Unit,
    private val warningInfo: MtpDetailsViewState.WarningInfo,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Modifier.align comes from RowScope, so this must be invoked inside a Row, where it
        // centres the button vertically.
        SecondaryNeutralIconButton(
            modifier = Modifier.align(Alignment.CenterVertically),
            size = ButtonSize._200,
            onClick = onExpandWarningClick,
        ) {
            // The arrow only reflects isExpanded; it never flips it, so it changes only when a new
            // WarningInfo arrives.
            AccordionIcon(
                warningInfo.isExpanded,
                null,
                tint = KiteTheme.colors.contentWarningPrimary,
            )
        }
    }
}
