/*
 * Input of the transport filter group screen from its solution: the screen takes none.
 */
package ru.torbetra.feed.filters.transport.group

sealed interface TransportFiltersGroupScreenInput
