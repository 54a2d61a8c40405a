/*
 * Shows the buy-next-ticket button label, resolved from the view state that was captured when this
 * object was built.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

internal class BuyNextTicketText(
    private val state: MtpDetailsViewState,
) {
    @Composable
    operator fun invoke() {
        Text(text = state.buyNextTicketButtonText?.resolve().orEmpty())
    }
}
