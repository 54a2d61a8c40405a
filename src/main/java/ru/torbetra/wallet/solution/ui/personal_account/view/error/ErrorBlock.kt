/*
 * Shows a full-width panel with a centered status block holding a localized error title and a
 * retry button that calls the caller's callback.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.FlatButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.statusblock.StatusBlock
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.wallet.solution.R

/**
 * Holds no state of its own, so a retry does nothing unless the caller reloads data in
 * onRetryClick.
 */
@Composable
internal fun ErrorBlock(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    // Full width is applied first and the caller's modifier is appended after it, so a passed
    // modifier adds to the panel rather than replacing that width.
    Panel(
        modifier = Modifier.fillMaxWidth().then(modifier),
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The retry button carries a fixed test tag; UI tests that look it up by that string
            // break if it is renamed.
            StatusBlock(
                modifier = Modifier
                    .padding(
                        top = 12.dp,
                        bottom = 8.dp,
                    ),
                topSlot = {
                    Text(
                        text = stringResource(R.string.wlt_error_block_title),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = KiteTheme.colors.contentNeutralSecondary,
                        style = TypographyTokens.compact500,
                    )
                },
                bottomSlot = {
                    FlatButton(
                        onClick = onRetryClick,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                            .testTag("WALLET_PERSONAL_ACCOUNT/ERROR_BLOCK_RETRY_BUTTON"),
                    ) {
                        // The button's only content is the localized try-again text wrapped in
                        // PrimaryLabelValue.
                        PrimaryLabelValue(
                            label = {
                                Text(
                                    text = stringResource(R.string.wlt_error_try_again_action),
                                )
                            }
                        )
                    }
                },
                content = {},
            )
        }
    }
}
