/*
 * A stateless no-op with the same function type as the onBind hook of BaseFilterRadioItemBinder.
 * Passing it means a radio row gets only the standard binding and nothing extra.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterRadioButtonBinding

internal object BaseFilterRadioItemEmptyAction1 : (AdapterDelegateViewBindingViewHolder<FilterRadioItem<*>, FdfsItemFilterRadioButtonBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<FilterRadioItem<*>, FdfsItemFilterRadioButtonBinding>) {
        // do Nothing
    }
}
