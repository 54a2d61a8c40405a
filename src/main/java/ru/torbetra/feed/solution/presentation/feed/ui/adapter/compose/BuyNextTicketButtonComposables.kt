/*
 * Keeps the icons and text of the buy-next-ticket button as composable lambdas held on one object,
 * so every caller passes the same instances.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

// Shared composable lambdas used by the "buy next ticket" button.
object BuyNextTicketButtonComposables {

    /**
     * The RowScope receiver means this can only be invoked from a row-scoped slot, and the null
     * description keeps screen readers from announcing it.
     */
    internal val ticketsIcon: @Composable RowScope.() -> Unit = {
        Icon(
            icon = Icons.tickets,
            contentDescription = null
        )
    }

    internal val buyNextTicketText: @Composable () -> Unit = {
        Text(
            text = TextResource(
                R.string.fdsn_buy_next_ticket_btn_text
            ).resolve()
        )
    }

    /**
     * Passes buyNextTicketText itself as the label slot, so editing that text also changes this
     * label.
     */
    internal val buyNextTicketLabel: @Composable LabelValueListControlScope.() -> Unit = {
        PrimaryLabelValue(
            label = buyNextTicketText
        )
    }

    /**
     * This icon is also unlabelled for accessibility.
     */
    internal val crossCircleIcon: @Composable () -> Unit = {
        Icon(
            icon = Icons.cross_circle,
            contentDescription = null
        )
    }
}
