/*
 * Output of the transport filter group screen to its solution: close the screen.
 */
package ru.torbetra.feed.filters.transport.group

sealed interface TransportFiltersGroupScreenOutput {

    data object Dismiss : TransportFiltersGroupScreenOutput
}
