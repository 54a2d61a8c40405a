/*
 * Binds nothing for loading items; the holder only shows its inflated layout.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.checkout.solution.databinding.CosnItemBaseLoadingBinding
import ru.torbetra.checkout.ui.base.model.item.LoadingDataItem

/** Пустышка. */
internal object LoadingDataItemHolderBinder :
    (AdapterDelegateViewBindingViewHolder<LoadingDataItem, CosnItemBaseLoadingBinding>) -> Unit {

    /**
     * Leaves the holder unchanged on every bind.
     */
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<LoadingDataItem, CosnItemBaseLoadingBinding>) {
    }
}
