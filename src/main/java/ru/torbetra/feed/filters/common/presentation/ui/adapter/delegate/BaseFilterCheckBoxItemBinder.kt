/*
 * Binds a checkbox filter row from the holder's current item, then hands the holder to the
 * injected onBind hook. It has the payload-list callback shape, and every call rewrites the
 * enabled state, checked state and both texts.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterCheckBoxBinding
import ru.torbetra.foundation.presentation.model.resolve

internal class BaseFilterCheckBoxItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<FilterCheckBoxItem<*>, FdfsItemFilterCheckBoxBinding>,
    private val onBind: (
        AdapterDelegateViewBindingViewHolder<FilterCheckBoxItem<*>, FdfsItemFilterCheckBoxBinding>
    ) -> Unit,
) : (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        val binding = holder.binding

        binding.root.isEnabled = holder.item.isEnabled
        binding.root.isChecked = holder.item.isSelected

        // primaryText is resolved unconditionally, while secondaryText also controls visibility. A
        // null secondary text only hides the line and leaves the previous text in the recycled
        // view.
        binding.root.primaryText = holder.item.primaryText.resolve(binding.root.context)
        binding.root.isSecondaryTextVisible = holder.item.secondaryText != null
        holder.item.secondaryText?.let { binding.root.secondaryText = it.resolve(binding.root.context) }

        // This runs last, so the hook sees the fields set above and may override them.
        onBind(holder)
    }
}
