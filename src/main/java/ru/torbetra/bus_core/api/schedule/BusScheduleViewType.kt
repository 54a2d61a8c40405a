package ru.torbetra.bus_core.api.schedule

/** How an offer is shown in the schedule list; an unknown value from the backend reads as null. */
enum class BusScheduleViewType {
    DEFAULT,
}
