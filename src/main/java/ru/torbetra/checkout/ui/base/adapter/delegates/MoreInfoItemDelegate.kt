/*
 * Builds the list delegate that draws a MoreInfoItem: its row of "more info" links, each tap handed
 * on with the link.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.ui.base.model.item.MoreInfoItem
import ru.torbetra.checkout.ui.base.widget.MoreInfoLinks
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.DslComposeListAdapterDelegate

internal fun moreInfoItemDelegate(
    onLinkClicked: (MoreInfoItem.Link) -> Unit,
): AdapterDelegate<List<ListItem>> = DslComposeListAdapterDelegate<MoreInfoItem, ListItem>(
    typedChecker = { item, _, _ -> item is MoreInfoItem },
    compose = { parent -> composeItemView(parent) },
    block = {
        bind {
            val links = item.links
            composeView.setContent {
                TutuTheme { MoreInfoLinks(state = links, onLinkClick = onLinkClicked) }
            }
        }
    }
)
