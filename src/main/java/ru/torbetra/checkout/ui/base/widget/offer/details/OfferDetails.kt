/*
 * Renders the shared upper part of an offer details block as a top-aligned column: a separator, an
 * 8dp gap, a badge row only when badges exist, then the caller's content. Badge taps go straight
 * to the caller's handler, and the content runs in the same ColumnScope.
 */
package ru.torbetra.checkout.ui.base.widget.offer.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.checkout.ui.base.model.state.offer.OfferBadgeUiModel
import ru.torbetra.checkout.ui.base.widget.offer.badge.OfferBadgeContainer
import ru.torbetra.kite.HorizontalSeparator

/**
 * Base offer details block: separator + optional badges + caller-supplied
 * payload [content].
 */
@Composable
internal fun OfferDetails(
    modifier: Modifier = Modifier,
    badges: ImmutableList<OfferBadgeUiModel>,
    onBadgeClick: (OfferBadgeUiModel) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        HorizontalSeparator()
        Spacer(modifier = Modifier.height(8.dp))
        // An empty list adds no badge spacers, so content sits 8dp below the separator; otherwise
        // badges start 8 + 12 = 20dp below it, with 8dp before content.
        if (badges.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            OfferBadgeContainer(badges = badges, onBadgeClick = onBadgeClick)
            Spacer(modifier = Modifier.height(8.dp))
        }
        content()
    }
}
