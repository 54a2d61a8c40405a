/*
 * The adapter of the calendar's filter row: the loading placeholder, or the filter shortcuts, whose
 * taps go to the view model.
 */
package ru.torbetra.calendar.presentation.list.adapters

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.torbetra.calendar.presentation.CalendarViewModel
import ru.torbetra.calendar.presentation.list.delegates.filterShortcutAdapterDelegate
import ru.torbetra.calendar.presentation.list.delegates.filtersLoadingAdapterDelegate
import ru.torbetra.calendar.presentation.list.diff_util.FilterShortcutDiffCallback
import ru.torbetra.calendar.presentation.model.CalendarFiltersItem

internal class FiltersAdapter(
    viewModel: CalendarViewModel,
) : AsyncListDifferDelegationAdapter<CalendarFiltersItem>(
    FilterShortcutDiffCallback(),
    filterShortcutAdapterDelegate(viewModel::onFilterShortcutClick),
    filtersLoadingAdapterDelegate(),
)
