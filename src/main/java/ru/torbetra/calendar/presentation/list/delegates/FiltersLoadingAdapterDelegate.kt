/*
 * Adapter delegate that shows the filters shimmer layout for CalendarFiltersItem.Loading; its
 * empty block binds nothing, as the placeholder shows no item data.
 */
package ru.torbetra.calendar.presentation.list.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.calendar.databinding.ItemFiltersShimmerBinding
import ru.torbetra.calendar.presentation.model.CalendarFiltersItem

fun filtersLoadingAdapterDelegate() = adapterDelegateViewBinding<
    CalendarFiltersItem.Loading,
    CalendarFiltersItem,
    ItemFiltersShimmerBinding
>(
    viewBinding = { layoutInflater, root -> ItemFiltersShimmerBinding.inflate(layoutInflater, root, false) }
) {}
