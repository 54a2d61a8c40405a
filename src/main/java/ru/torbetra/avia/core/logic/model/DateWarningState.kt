package ru.torbetra.avia.core.logic.model

/** How a segment point's date relates to the date the flight starts on */
enum class DateWarningState {
    NONE,
    NEXT_DAY,
    ANOTHER_DAY,
}
