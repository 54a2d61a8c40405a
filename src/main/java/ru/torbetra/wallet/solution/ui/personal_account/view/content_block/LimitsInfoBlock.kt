/*
 * Shows the wallet limits section: a title, then a body that switches with a crossfade according
 * to the loading state of the limits. A loading state shows a loader, and an error state shows an
 * error panel whose click sends a retry event to the caller. Loaded data becomes a panel with one
 * title/value cell per limit row. Each row can also have a progress bar with a smaller caption for
 * the remaining amount. The caller owns both the state and the event handling, and this code only
 * reads and forwards them.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.content_block

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.PersistentList

import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.progresscell.ProgressCell
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.wallet.solution.R
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountUiEvent
import ru.torbetra.wallet.solution.ui.personal_account.view.error.ErrorBlock
import ru.torbetra.wallet.solution.ui.personal_account.view.model.WalletLimits

/**
 * Takes no modifier, so it always fills the parent's width and sizes its height to whatever the
 * current state draws.
 */
@Composable
internal fun LimitsInfoBlock(
    limitsState: Resource<WalletLimits>,
    dispatchEvent: (PersonalAccountUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The loader and the error panel share this fixed height so that switching between them
        // does not change the layout. The data branch has no fixed height and grows with its rows.
        val blockHeight = 218.dp
        SemanticText(
            text = stringResource(R.string.wlt_limits_block_title),
            style = SemanticTextStyle.HeaderXS,
            color = KiteTheme.colors.contentNeutralPrimary,
        )
        // Crossfade starts a fade whenever the new state is not equal to the one it is showing. A
        // reload that goes Data, then Loading, then Data fades twice.
        Crossfade(
            targetState = limitsState,
            label = "Limits Crossfade"
        ) { state ->
            when (state) {
                // Loading is matched as a single value rather than with a type check, unlike the
                // other two branches.
                Resource.Loading -> {
                    PanelLoader(modifier = Modifier.height(blockHeight))
                }
                is Resource.Error -> {
                    // The test tag lets UI tests find the error panel. Clicking it only dispatches
                    // the retry event, and any reload is left to whoever handles the event.
                    ErrorBlock(
                        modifier = Modifier
                            .height(blockHeight)
                            .testTag("WALLET_PERSONAL_ACCOUNT/LIMITS/ERROR"),
                        onRetryClick = { dispatchEvent(PersonalAccountUiEvent.ContentBlockErrorRetryClicked) },
                    )
                }
                is Resource.Data -> {
                    // Only the rows of the loaded limits are passed on, so nothing else in
                    // WalletLimits is drawn here.
                    LimitsBlockContent(list = state.data.rows)
                }
                else -> {}
            }
        }
    }
}

@Composable
private fun LimitsBlockContent(list: PersistentList<WalletLimits.Row>) {
    Panel(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list still draws the panel, containing only its 6 dp vertical padding.
            list.forEach { item ->
                Cell(modifier = Modifier.padding(vertical = 2.dp)) {
                    PrimaryLabelValue(
                        label = {
                            Text(
                                text = item.title.resolve()
                            )
                        },
                        value = {
                            Text(
                                text = item.limitValue.resolve()
                            )
                        },
                    )
                }
                // The progress bar is drawn only when progressRatio is non-null. Its value is
                // converted to Float for ProgressCell.
                item.progressRatio?.let { progress ->
                    ProgressCell(
                        modifier = Modifier.padding(bottom = 6.dp),
                        progress = progress.toFloat(),
                    ) {
                        // The remaining-amount caption sits inside the progress bar. A row that
                        // has actualRemainingValue but no progressRatio therefore shows no
                        // caption.
                        item.actualRemainingValue?.let { actualRemainingValue ->
                            SecondaryLabelValue(
                                label = {
                                    Text(
                                        text = actualRemainingValue.resolve(),
                                        style = TypographyTokens.text400
                                    )
                                },
                                valueColor = KiteTheme.colors.contentNeutralSecondary
                            )
                        }
                    }
                }
            }
        }
    }
}
