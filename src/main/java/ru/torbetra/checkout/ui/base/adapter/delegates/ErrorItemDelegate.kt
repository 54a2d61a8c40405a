/*
 * Builds a list delegate for ErrorItem that renders the item's value through the root view's bind
 * helper and forwards action-button taps to the caller.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.checkout.solution.databinding.CosnItemBaseErrorBinding
import ru.torbetra.checkout.ui.base.model.item.ErrorItem
import ru.torbetra.checkout.utils.bind
import ru.torbetra.foundation.presentation.model.ListItem

fun errorItemDelegate(
    onActionClicked: (ErrorItem) -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<ErrorItem, ListItem, CosnItemBaseErrorBinding>(
        { layoutInflater, parent -> CosnItemBaseErrorBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Registered once per holder. The click reads the holder's current item, so a recycled
        // view reports the item it shows at that moment.
        binding.root.setActionButtonListener { onActionClick(onActionClicked) }

        bind { _ -> binding.root.bind(item.state) }
    }

private fun AdapterDelegateViewBindingViewHolder<ErrorItem, CosnItemBaseErrorBinding>.onActionClick(
    onActionClicked: (ErrorItem) -> Unit,
) {
    onActionClicked(item)
}
