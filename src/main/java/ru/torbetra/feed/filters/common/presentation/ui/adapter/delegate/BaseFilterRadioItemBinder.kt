/*
 * Binds a radio filter row from the holder's current item, then calls the injected onBind hook.
 * Unlike the checkbox binder, both text lines are optional here. Each call rewrites the enabled
 * state, checked state and both texts.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterRadioButtonBinding
import ru.torbetra.foundation.presentation.model.resolve

internal class BaseFilterRadioItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<FilterRadioItem<*>, FdfsItemFilterRadioButtonBinding>,
    private val onBind: (
        AdapterDelegateViewBindingViewHolder<FilterRadioItem<*>, FdfsItemFilterRadioButtonBinding>
    ) -> Unit,
) : (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        val binding = holder.binding

        binding.root.isEnabled = holder.item.isEnabled
        binding.root.isChecked = holder.item.isSelected

        // Visibility is set from nullness before the text. A null text only hides its line, so a
        // recycled view keeps its old, hidden text.
        binding.root.isPrimaryTextVisible = holder.item.primaryText != null
        holder.item.primaryText?.let {
            binding.root.primaryText = it.resolve(binding.root.context)
        }

        binding.root.isSecondaryTextVisible = holder.item.secondaryText != null
        holder.item.secondaryText?.let {
            binding.root.secondaryText = it.resolve(binding.root.context)
        }

        // This is called after all standard fields are set, so the hook can override any of them.
        onBind(holder)
    }
}
