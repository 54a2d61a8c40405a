/*
 * Stacks a list of links as clickable text in a column with 6dp spacing. A click reports the
 * tapped item back through onLinkClick, leaving navigation to the caller.
 */
package ru.torbetra.checkout.ui.base.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.torbetra.checkout.ui.base.model.item.MoreInfoItem
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.resolve

@Composable
fun MoreInfoLinks(
    modifier: Modifier = Modifier,
    state: NonEmptyList<MoreInfoItem.Link>,
    onLinkClick: (MoreInfoItem.Link) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Links are drawn in list order, and each click lambda captures its own link, so the
        // callback receives exactly the item that was tapped.
        state.forEach { link ->
            Text(
                text = link.title.resolve(),
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable { onLinkClick(link) },
                style = TutuTextStyles.roboto13.copy(color = TutuTheme.colors.link)
            )
        }
    }
}
