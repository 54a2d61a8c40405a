/*
 * Builds the list delegate for LoadingDataItem rows. It inflates the base loading layout through
 * view binding with attachToParent set to false, so the RecyclerView adds the row itself.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.checkout.solution.databinding.CosnItemBaseLoadingBinding
import ru.torbetra.checkout.ui.base.model.item.LoadingDataItem
import ru.torbetra.foundation.presentation.model.ListItem

/** Shows the loading row of a list. */
fun loadingDataItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<LoadingDataItem, ListItem, CosnItemBaseLoadingBinding>(
        { layoutInflater, parent -> CosnItemBaseLoadingBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The row's setup goes to LoadingDataItemHolderBinder, which receives the delegate's
        // builder scope as this.
        LoadingDataItemHolderBinder(this)
    }
