/*
 * Shared view-holder binding callback that does nothing, for list items with no data to bind.
 */
package ru.torbetra.checkout.utils

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object ListItemBindingNoOp : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) = Unit
}
