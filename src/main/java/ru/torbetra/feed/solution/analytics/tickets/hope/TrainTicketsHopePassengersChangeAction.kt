/*
 * Direction of a passenger-count change, passed to sendPassengersChangeEvent.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope

enum class TrainTicketsHopePassengersChangeAction {
    INCREASE,
    DECREASE
}
