/*
 * Shows the wallet balance cell: a fixed "Баланс" label, then a body chosen by the Resource state.
 * Data shows the resolved balance text, Error shows a retry block that sends a UI event through
 * dispatchEvent, and Loading shows a spinner. The caller owns the state and handles the event;
 * this function only maps state to UI.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.content_block

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.wallet.solution.ui.personal_account.model.store.event.PersonalAccountUiEvent
import ru.torbetra.wallet.solution.ui.personal_account.view.error.ErrorBlock
import ru.torbetra.wallet.solution.ui.personal_account.view.model.WalletBalance

@Composable
internal fun WalletBalanceBlock(
    walletBalanceState: Resource<WalletBalance>,
    dispatchEvent: (PersonalAccountUiEvent) -> Unit,
) {
    // Keeps 2 dp between the label and the body that follows it.
    Cell(
        verticalArrangement = Arrangement.spacedBy(space = 2.dp),
    ) {
        PrimaryLabelValue(
            label = {
                Text(
                    text = "Баланс",
                    color = KiteTheme.colors.contentNeutralSecondary,
                    style = TypographyTokens.compact400,
                )
            },
        )
        // The label is drawn in every state, and any Resource state other than the three matched
        // here adds nothing under it.
        when (walletBalanceState) {
            is Resource.Data -> {
                PrimaryLabelValue(
                    label = {
                        Text(
                            text = walletBalanceState.data.amountText.resolve(),
                            color = KiteTheme.colors.contentNeutralPrimary,
                            style = TypographyTokens.big600,
                        )
                    },
                    typographyStyle = TypographyStyle.Accent,
                )
            }

            is Resource.Error -> {
                // Retry does not reload anything here. It only dispatches
                // ContentBlockErrorRetryClicked, and whoever handles the event does the reload.
                ErrorBlock(
                    modifier = Modifier.padding(top = 8.dp),
                    onRetryClick = {
                        dispatchEvent.invoke(PersonalAccountUiEvent.ContentBlockErrorRetryClicked)
                    },
                )
            }

            // Loading is matched by equality rather than by type, so it is a single object with no
            // payload.
            Resource.Loading -> {
                Loader()
            }

            else -> {}
        }
    }
}
