/*
 * Toggles a filter shortcut: a checked shortcut takes its filter off, an unchecked one puts it on,
 * and the other applied filters stay.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.shortcut

import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut

interface ApplyHotelFilterShortcutsUc {
    operator fun invoke(shortcut: HotelFilterShortcut)
}

internal class ApplyHotelFilterShortcutsUcImpl(
    private val interactor: HotelsFeedInteractor,
    private val rawFiltersMapper: HotelRawFiltersMapper,
) : ApplyHotelFilterShortcutsUc {
    override fun invoke(shortcut: HotelFilterShortcut) {
        val rawFilter = rawFiltersMapper.from(shortcut)
        val applied = interactor.getAppliedFilters()
        val filters = if (shortcut.isChecked) applied - rawFilter else applied + rawFilter
        interactor.applyHotelFilters(filters, shortcut)
    }
}
