/*
 * One-off effects that the calendar view model sends to the screen. A bottom-sheet effect carries
 * the signal that BottomSheetLayout acts on; Collapse hides the sheet.
 */
package ru.torbetra.newcalendar.presentation.model

internal sealed interface CalendarUiEffect {

    sealed interface BottomSheetEffect : CalendarUiEffect {
        val effect: Unit
            get() = Unit
    }

    data object Collapse : BottomSheetEffect
}
