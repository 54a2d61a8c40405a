/*
 * Tells the diff how calendar days and months changed between lists: a day matches by number,
 * month and year, a month by number and year, and matched items compare contents with ==.
 */
package ru.torbetra.calendar.presentation.list.diff_util

import ru.torbetra.calendar.presentation.model.CalendarItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

internal class CalendarDaysDiffCallback : SimpleDiffCallback<CalendarItem>() {

    init {
        // Both payloadBuilders always return true, so a change payload carries no detail about
        // which fields differ.
        addDiffingParams<CalendarItem.Day>(
            areItemsTheSame = { oldItem, newItem ->
                oldItem.number == newItem.number &&
                    oldItem.month == newItem.month &&
                    oldItem.year == newItem.year
            },

            areContentsTheSame = { oldItem, newItem -> oldItem == newItem },

            changePayload = { _, _ -> true }
        )
        addDiffingParams<CalendarItem.Month>(
            areItemsTheSame = { oldItem, newItem -> oldItem.number == newItem.number && oldItem.year == newItem.year },

            areContentsTheSame = { oldItem, newItem -> oldItem == newItem },

            changePayload = { _, _ -> true }
        )
    }
}
