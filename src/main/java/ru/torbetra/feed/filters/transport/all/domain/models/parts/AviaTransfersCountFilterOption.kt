package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTransfersCountFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.shortcut.delegate.aviaTransfersCountFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut

/**
 * Быстрый фильтр по количеству пересадок.
 */
data class AviaTransfersCountFilterOption(
    val transfersCount: Int,
    override val filter: AviaTransfersCountFilter,
) : AviaTransfersFilterOption<AviaTransfersCountFilter>, BaseTransportFilterShortcut<AviaFilters> by
        aviaTransfersCountFilterShortcutDelegate(
            transfersCount,
            { it is AviaTransfersCountFilterOption && it.transfersCount == transfersCount },
        )
