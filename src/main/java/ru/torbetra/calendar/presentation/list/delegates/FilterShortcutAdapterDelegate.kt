/*
 * Renders a CalendarFiltersItem.Shortcut as a FilterTagButton in a RecyclerView adapter delegate,
 * sending clicks to the given callback and turning the shortcut's state into the button's enabled
 * and activated flags.
 */
package ru.torbetra.calendar.presentation.list.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.torbetra.calendar.databinding.ItemCalendarFilterShortcutBinding
import ru.torbetra.calendar.presentation.model.CalendarFiltersItem
import ru.torbetra.design.FilterTagButton
import ru.torbetra.foundation.presentation.model.resolve

fun filterShortcutAdapterDelegate(
    onFilterShortcutClicked: (CalendarFiltersItem.Shortcut) -> Unit
) = adapterDelegateViewBinding<CalendarFiltersItem.Shortcut, CalendarFiltersItem, ItemCalendarFilterShortcutBinding>(
    viewBinding = { layoutInflater, root -> ItemCalendarFilterShortcutBinding.inflate(layoutInflater, root, false) }
) {
    // Set once per view holder, but item is read at click time, so the callback gets whichever
    // shortcut is bound then.
    binding.btnFilterShortcut.setOnClickListener { onFilterShortcutClicked(item) }

    bind {
        with(binding.btnFilterShortcut) {
            text = item.text.resolve(context).toString()

            setState(item.state)
        }
    }
}

private fun FilterTagButton.setState(state: CalendarFiltersItem.Shortcut.State) {
    // Only ACTIVATED marks the button activated, and only DISABLED turns it off.
    val (enabled, activated) = when (state) {
        CalendarFiltersItem.Shortcut.State.ENABLED -> Pair(true, false)
        CalendarFiltersItem.Shortcut.State.ACTIVATED -> Pair(true, true)
        CalendarFiltersItem.Shortcut.State.DISABLED -> Pair(false, false)
    }

    setActivated(activated)
    setEnabled(enabled)
}
