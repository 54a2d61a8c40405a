/*
 * Another stateless no-op with the radio holder-to-Unit type. Calling it reads and changes
 * nothing, so it can fill any slot expecting that function without affecting the row.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterRadioButtonBinding

internal object BaseFilterRadioItemEmptyAction2 : (AdapterDelegateViewBindingViewHolder<FilterRadioItem<*>, FdfsItemFilterRadioButtonBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<FilterRadioItem<*>, FdfsItemFilterRadioButtonBinding>) {

        // Do Nothing
    }
}
