package ru.torbetra.chat.ui.main.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.chat.ui.main.model.item.ChatListItem

/**
 * A view-binding delegate for one kind of chat row; by default it takes every item of type I.
 */
internal inline fun <reified I : ChatListItem, B : ViewBinding> chatListItemAdapterDelegate(
    noinline inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    noinline on: (item: ChatListItem, items: List<ChatListItem>, position: Int) -> Boolean =
        { item, _, _ -> item is I },
    noinline block: AdapterDelegateViewBindingViewHolder<I, B>.() -> Unit,
): AdapterDelegate<List<ChatListItem>> = adapterDelegateViewBinding<I, ChatListItem, B>(
    viewBinding = { layoutInflater, parent -> inflate(layoutInflater, parent, false) },
    on = on,
    block = block,
)

/**
 * A delegate for a chat row that is drawn with Compose: the row is one ComposeView.
 */
internal inline fun <reified I : ChatListItem> chatListItemAdapterDelegate(
    noinline block: AdapterDelegateViewBindingViewHolder<I, ComposeItemBinding>.() -> Unit,
): AdapterDelegate<List<ChatListItem>> = chatListItemAdapterDelegate<I, ComposeItemBinding>(
    inflate = { _, parent, _ -> ComposeItemBinding(ComposeView(parent.context)) },
    block = block,
)

/** The binding of a row that is a single ComposeView. */
internal class ComposeItemBinding(private val composeView: ComposeView) : ViewBinding {
    override fun getRoot(): ComposeView = composeView
}

internal val AdapterDelegateViewBindingViewHolder<*, ComposeItemBinding>.composeView: ComposeView
    get() = binding.root
