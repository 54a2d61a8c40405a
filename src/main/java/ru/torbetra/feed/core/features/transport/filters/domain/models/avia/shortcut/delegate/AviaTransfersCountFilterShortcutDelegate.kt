/*
 * Toggles one fixed transfers count inside the avia transfers-count filter. `apply` adds the count
 * to the chosen values and `clear` removes it. Both write the changed filter back through
 * `AviaFilters.update` and return a new `AviaFilters`. The overridden methods are final, so a
 * subclass only supplies the count.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia.shortcut.delegate

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut

/**
 * Базовый класс для шорткатов, изменяющих фильтр авиа предложений
 * по заданному количеству пересадок.
 */
internal abstract class AviaTransfersCountFilterShortcutDelegate(

    private val transfersCount: Int

) : BaseTransportFilterShortcut<AviaFilters> {

    /**
     * A negative count fails construction with IllegalArgumentException, so every instance holds
     * zero or more.
     */
    init {
        require(transfersCount >= 0)
    }

    final override fun apply(filters: AviaFilters): AviaFilters {
        val transfersCountFilter = filters.transfersCount
        val updatedTransfersCountFilter = transfersCountFilter
            .addValueToChosen(value = transfersCount)
        return filters.update(updatedTransfersCountFilter)
    }

    final override fun clear(filters: AviaFilters): AviaFilters {
        val transfersCountFilter = filters.transfersCount
        val updatedTransfersCountFilter = transfersCountFilter
            .removeValueFromChosen(value = transfersCount)
        return filters.update(updatedTransfersCountFilter)
    }

    /**
     * Both conditions must hold, so a chosen value does not count while the filter reports itself
     * not applied.
     */
    final override fun isApplied(filters: AviaFilters): Boolean {
        val transfersCountFilter = filters.transfersCount
        return transfersCountFilter.isApplied &&
            transfersCountFilter.chosenValues.contains(transfersCount)
    }

    /**
     * The shortcut is offered only when the filter is supported and the offers actually contain
     * this count; for example, a count of 2 absent from `availableValues` gives false.
     */
    final override fun canBeApplied(filters: AviaFilters): Boolean {
        val transfersCountFilter = filters.transfersCount
        return transfersCountFilter.isSupported &&
            transfersCountFilter.availableValues.contains(transfersCount)
    }
}
