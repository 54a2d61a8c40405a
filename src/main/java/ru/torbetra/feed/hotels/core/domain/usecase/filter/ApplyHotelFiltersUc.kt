/*
 * Applies the filters that the user has chosen on the filters screen.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.filter

import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters

/**
 * Takes the whole filter set from the filters screen and passes only its mapped form on, without
 * reading the filters already applied.
 */
interface ApplyHotelFiltersUc {
    operator fun invoke(filters: HotelFilters)
}

internal class ApplyHotelFiltersUcImpl(
    private val interactor: HotelsFeedInteractor,
    private val rawFiltersMapper: HotelRawFiltersMapper,
) : ApplyHotelFiltersUc {
    override fun invoke(filters: HotelFilters) {
        // shortcut = null marks that no filter shortcut started this change; the shortcut use case
        // passes its shortcut here instead.
        interactor.applyHotelFilters(rawFiltersMapper.from(filters), shortcut = null)
    }
}
