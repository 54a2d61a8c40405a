package ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * A view-binding delegate of a list of ListItems for the items of type [I]; [inflate] is the
 * binding's inflate(inflater, parent, attachToParent).
 */
inline fun <reified I : ListItem, V : ViewBinding> listItemAdapterDelegate(
    noinline inflate: (LayoutInflater, ViewGroup, Boolean) -> V,
    noinline block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<I, ListItem, V>(
        viewBinding = { inflater, parent -> inflate(inflater, parent, false) },
        block = block,
    )

/**
 * A Compose delegate of a list of ListItems for the items of type [I]: each holder's item view is a
 * ComposeView, whose content the block sets (with setContent in bind, or once with content).
 */
inline fun <reified I : ListItem> listItemAdapterDelegate(
    noinline block: AdapterDelegateComposeViewHolder<I>.() -> Unit,
): AdapterDelegate<List<ListItem>> =
    DslComposeListAdapterDelegate<I, ListItem>(
        typedChecker = { item, _, _ -> item is I },
        compose = { parent ->
            ComposeView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        },
        block = block,
    )
