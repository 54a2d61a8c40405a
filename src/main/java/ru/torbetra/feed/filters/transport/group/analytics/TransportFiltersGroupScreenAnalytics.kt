/*
 * What the transport filter group screen reports: a tap on one of its check boxes.
 */
package ru.torbetra.feed.filters.transport.group.analytics

import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption

interface TransportFiltersGroupScreenAnalytics {

    fun sendCheckBoxChangedEvent(item: FilterCheckBoxItem<TransportFilterOption<*, *>>)
}
