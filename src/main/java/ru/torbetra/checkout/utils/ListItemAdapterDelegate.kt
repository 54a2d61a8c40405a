/*
 * Builds a list adapter delegate for one item type I from a view binding's inflate function and
 * a block that sets up the view holder. The two-argument form is for lists of ListItem.
 */
package ru.torbetra.checkout.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.foundation.presentation.model.ListItem

inline fun <reified I : T, T, V : ViewBinding> listItemAdapterDelegate(
    noinline inflate: (LayoutInflater, ViewGroup, Boolean) -> V,
    noinline block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit = ListItemBindingNoOp,
): AdapterDelegate<List<T>> =
    adapterDelegateViewBinding<I, T, V>(
        viewBinding = { inflater, parent -> inflate(inflater, parent, false) },
        block = block,
    )

@JvmName("listItemAdapterDelegateOfListItems")
inline fun <reified I : ListItem, V : ViewBinding> listItemAdapterDelegate(
    noinline inflate: (LayoutInflater, ViewGroup, Boolean) -> V,
    noinline block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit = ListItemBindingNoOp,
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<I, ListItem, V>(inflate, block)
