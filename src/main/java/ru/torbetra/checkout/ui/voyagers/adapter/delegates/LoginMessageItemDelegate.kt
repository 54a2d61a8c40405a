/*
 * Builds the list delegate that draws a LoginMessageItem: the card that invites the user to log in,
 * whose tap is handed on.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.ui.base.adapter.delegates.composeItemView
import ru.torbetra.checkout.ui.voyagers.model.item.LoginMessageItem
import ru.torbetra.checkout.ui.voyagers.widget.auth.LoginMessageCard
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.DslComposeListAdapterDelegate

internal fun loginMessageItemDelegate(
    onLoginClicked: () -> Unit,
): AdapterDelegate<List<ListItem>> = DslComposeListAdapterDelegate<LoginMessageItem, ListItem>(
    typedChecker = { item, _, _ -> item is LoginMessageItem },
    compose = { parent -> composeItemView(parent) },
    block = {
        bind {
            val state = item
            composeView.setContent {
                TutuTheme { LoginMessageCard(state = state, onClick = onLoginClicked) }
            }
        }
    }
)
