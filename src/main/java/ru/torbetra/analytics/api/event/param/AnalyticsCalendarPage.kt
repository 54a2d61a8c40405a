/*
 * Calendar page identifiers, each holding the string reported for it; the schedule entries send a
 * with_date suffix that their constant names omit.
 */
package ru.torbetra.analytics.api.event.param

enum class AnalyticsCalendarPage(val value: String) {
    MAIN("main"),
    AVIA_OFFERS("avia_offers"),
    TRAIN_SCHEDULE("train_schedule_with_date"),
    BUS_SCHEDULE("bus_schedule_with_date"),
    HOTELS_OFFERS("hotels_offers"),
    HOTELS_DETAILS("hotels_details"),
    AVIA_SUCCESS("avia_success"),
    TRAIN_SUCCESS("train_success"),
    BUS_SUCCESS("bus_success")
}
