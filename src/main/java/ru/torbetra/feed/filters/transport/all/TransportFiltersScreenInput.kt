/*
 * Input of the transport filters screen from its solution: the screen takes none.
 */
package ru.torbetra.feed.filters.transport.all

sealed interface TransportFiltersScreenInput
