/*
 * A quick option of the avia filters screen.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters

interface AviaFilterOption<FILTER> : AviaFilterPart<FILTER>, TransportFilterOption<AviaFilters, FILTER>
