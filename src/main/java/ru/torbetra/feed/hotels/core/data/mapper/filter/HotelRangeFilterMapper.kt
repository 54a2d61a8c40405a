/*
 * Turns a server range filter into a money or a distance one; a range of another unit, or with
 * bounds the wrong way round, is left out.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter

import java.util.Currency
import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.RangeFilterApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter

internal class HotelRangeFilterMapper @Inject constructor() {

    fun from(apiModel: RangeFilterApiModel): HotelRangeFilter<*>? {
        // Bounds the wrong way round drop the whole filter; equal bounds, such as 5..5, are kept
        // as a one-point range.
        if (apiModel.min > apiModel.max) return null
        val range = apiModel.min..apiModel.max
        // If either selected bound is set, the missing one comes from the full range: min 0, max
        // 100, selectedMin 20 and selectedMax null give 20..100. The selection is not clamped to
        // the full range.
        val selectedRange = if (apiModel.selectedMin != null || apiModel.selectedMax != null) {
            (apiModel.selectedMin ?: apiModel.min)..(apiModel.selectedMax ?: apiModel.max)
        } else {
            null
        }
        // Units match only as the exact lowercase strings below; any other unit gives null.
        return when (apiModel.unit) {
            // A missing currency gives null. An unknown code makes Currency.getInstance throw
            // IllegalArgumentException, which is not caught here.
            UNIT_MONEY -> HotelRangeFilter.Money(
                FilterId(apiModel.id), apiModel.name, range, apiModel.step, selectedRange,
                currency = apiModel.currency?.let(Currency::getInstance),
                isInputSupported = apiModel.isInputSupported,
            )
            UNIT_DISTANCE -> HotelRangeFilter.Distance(
                FilterId(apiModel.id), apiModel.name, range, apiModel.step, selectedRange,
                isInputSupported = apiModel.isInputSupported,
            )
            else -> null
        }
    }

    private companion object {
        const val UNIT_MONEY = "money"
        const val UNIT_DISTANCE = "distance"
    }
}
