/*
 * Builds a list adapter delegate that draws FeedBduiListItem entries with the content from the
 * bdui provider, hosted in a ComposeView. Each new view takes the parent's ViewModelStoreOwner
 * when it is created. On bind, that owner is read back and provided through
 * LocalViewModelStoreOwner.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.bdui

import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.presentation.feed.model.item.bdui.FeedBduiListItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.DslComposeListAdapterDelegate

public fun feedBduiItemDelegate(
    bduiProvider: FeedBduiProvider,
): AdapterDelegate<List<ListItem>> {
    return DslComposeListAdapterDelegate<FeedBduiListItem, ListItem>(
        typedChecker = { item: ListItem, _, _ -> item is FeedBduiListItem },
        compose = { parent: ViewGroup ->
            ComposeView(parent.context).apply {
                // Copies the parent's ViewModelStoreOwner onto the new view when it is created, so
                // the lookup inside setContent can find it.
                setViewTreeViewModelStoreOwner(parent.findViewTreeViewModelStoreOwner())
            }
        },
        block = {
            bind {
                val composeView = this.composeView
                // Each bind replaces the whole composition, so a recycled holder shows only the
                // area of the item bound last.
                composeView.setContent {
                    // With no owner found, the content returns early and stays empty instead of
                    // failing.
                    val viewModelStoreOwner =
                        composeView.findViewTreeViewModelStoreOwner() ?: return@setContent

                    CompositionLocalProvider(
                        LocalViewModelStoreOwner provides viewModelStoreOwner,
                        content = {
                            bduiProvider.Composable(
                                modifier = Modifier,
                                view = this.itemView,
                                area = item.value.areaName
                            )
                        }
                    )
                }
            }
        }
    )
}
