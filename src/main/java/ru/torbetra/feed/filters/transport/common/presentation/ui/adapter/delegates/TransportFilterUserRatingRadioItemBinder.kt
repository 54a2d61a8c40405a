/*
 * Binds one user-rating radio row in the transport filter list. It casts the delegate's binding
 * and item, then copies the enabled and selected flags and the optional primary and secondary
 * texts onto the root view. Finally it sets the radio button's primary text with the text and
 * background colours. The item is cast both to FilterRadioItem and to FilterUserRatingRadioItem,
 * so it must satisfy both casts or a ClassCastException is thrown.
 */
package ru.torbetra.feed.filters.transport.common.presentation.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterUserRatingRadioItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterRadioButtonBinding
import ru.torbetra.foundation.presentation.model.resolve

internal class TransportFilterUserRatingRadioItemBinder(
    private val listItemAdapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
) : (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        val binding = listItemAdapterDelegate.binding as FdfsItemFilterRadioButtonBinding
        binding.root.apply {
            isEnabled = (listItemAdapterDelegate.item as FilterRadioItem<*>).isEnabled
            isChecked = (listItemAdapterDelegate.item as FilterRadioItem<*>).isSelected

            // Visibility follows only whether the text is null. When it is null the text is not
            // reassigned, so a recycled view keeps its previous string but hidden.
            isPrimaryTextVisible = (listItemAdapterDelegate.item as FilterRadioItem<*>).primaryText != null
            (listItemAdapterDelegate.item as FilterRadioItem<*>).primaryText?.let {
                primaryText = resolve(it)
            }

            isSecondaryTextVisible = (listItemAdapterDelegate.item as FilterRadioItem<*>).secondaryText != null
            (listItemAdapterDelegate.item as FilterRadioItem<*>).secondaryText?.let {
                secondaryText = resolve(it)
            }
        }

        // The rating label goes on the inner radio button and is resolved through the delegate's
        // context, while the root's texts above use the root view's resolve.
        binding.radiobutton.setPrimaryTextWithColors(
            listItemAdapterDelegate.context.resolve((listItemAdapterDelegate.item as FilterUserRatingRadioItem<*>).text),
            (listItemAdapterDelegate.item as FilterUserRatingRadioItem<*>).textColor,
            (listItemAdapterDelegate.item as FilterUserRatingRadioItem<*>).bgColor,
        )
    }
}
