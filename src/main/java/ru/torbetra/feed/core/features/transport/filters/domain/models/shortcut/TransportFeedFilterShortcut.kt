/*
 * A quick filter shown above a transport feed, over that transport's filter set.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut

interface TransportFeedFilterShortcut<FILTERS> : BaseTransportFilterShortcut<FILTERS>
