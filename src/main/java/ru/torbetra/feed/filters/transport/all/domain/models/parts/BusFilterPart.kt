/*
 * A part of the bus filters screen.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters

interface BusFilterPart<FILTER> : TransportFilterPart<BusFilters, FILTER>
