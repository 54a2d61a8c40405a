package ru.torbetra.chat.ui.main.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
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
