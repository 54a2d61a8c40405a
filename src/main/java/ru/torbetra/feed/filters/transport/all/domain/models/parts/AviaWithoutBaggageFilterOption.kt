package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaBaggageFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.shortcut.delegate.aviaBaggageFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage

/**
 * Быстрый фильтр без багажа, который позволяет найти рейсы, не включающие в стоимость билета багаж.
 */
data class AviaWithoutBaggageFilterOption(
    override val filter: AviaBaggageFilter
) : AviaBaggageFilterOption, BaseTransportFilterShortcut<AviaFilters> by
    aviaBaggageFilterShortcutDelegate(
        AviaBaggage.Status.ABSENT,
        { it is AviaWithoutBaggageFilterOption }
    )
