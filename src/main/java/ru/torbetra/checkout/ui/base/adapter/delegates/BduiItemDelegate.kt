/*
 * Builds the list delegate that draws a BduiItem: the server-driven component that the checkout bdui
 * provider shows for the item's component id, inside a ComposeView that takes the screen's
 * ViewModelStoreOwner.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates

import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.bdui.CheckoutBduiProvider
import ru.torbetra.checkout.ui.base.model.item.BduiItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.DslComposeListAdapterDelegate

internal fun bduiItemDelegate(
    bduiProvider: CheckoutBduiProvider,
    lifecycleOwner: ViewModelStoreOwner,
): AdapterDelegate<List<ListItem>> = DslComposeListAdapterDelegate<BduiItem, ListItem>(
    typedChecker = { item, _, _ -> item is BduiItem },
    compose = { parent -> composeItemView(parent, lifecycleOwner) },
    block = {
        bind {
            val id = item.component.id
            composeView.setContent {
                bduiProvider.Component(modifier = Modifier, view = composeView, id = id)
            }
        }
    }
)
