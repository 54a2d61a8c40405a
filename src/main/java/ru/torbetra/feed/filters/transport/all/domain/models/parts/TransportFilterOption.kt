/*
 * A quick option of the filters screen: a shortcut over one filter of the set that the user turns
 * on or off.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut

interface TransportFilterOption<FILTERS, FILTER> : TransportFilterPart<FILTERS, FILTER>, BaseTransportFilterShortcut<FILTERS>
