package ru.torbetra.bus_core.domain.busroute.filter

/** A part of the day that a route may depart in, from startHour (inclusive) to endHour (exclusive). */
enum class HourRangeProperty(val startHour: Int, val endHour: Int) {
    NIGHT(0, 6),
    MORNING(6, 12),
    DAY(12, 18),
    EVENING(18, 24);

    /** Whether a departure time "HH:mm" falls in this range; an unreadable time does not. */
    fun isTimeInRange(time: String): Boolean {
        val hour = time.substringBefore(':').trim().toIntOrNull() ?: return false
        return hour in startHour until endHour
    }
}
