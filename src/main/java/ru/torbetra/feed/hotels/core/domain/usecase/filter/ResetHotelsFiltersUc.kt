/*
 * Takes all filters off the hotels feed.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.filter

interface ResetHotelsFiltersUc {
    operator fun invoke()
}

internal class ResetHotelsFiltersUcImpl(
    private val resetHotelsFilters: () -> Unit,
) : ResetHotelsFiltersUc {
    override fun invoke() = resetHotelsFilters()
}
