/*
 * Defines the closed set of one-off actions for the search form, each carrying the data its target
 * needs; because the interface is sealed, an exhaustive when over it must handle every case.
 */
package ru.torbetra.new_search.presentation.model.reducer

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.new_search.domain.model.NewSearchFormData
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.model.NewSearchSuggestConfig
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig
import ru.torbetra.newcalendar.CalendarConfig

sealed interface SearchFormSideEffect {
    data class OpenFeed(
        val searchId: SearchId,
        val searchFormData: NewSearchFormData,
    ) : SearchFormSideEffect

    /**
     * Single-property effects are inline value classes, so each can be represented by its wrapped
     * value without a separate wrapper allocation.
     */
    @JvmInline
    value class OnSearchFormShown(val selectedProductType: NewSearchProductType) : SearchFormSideEffect

    @JvmInline
    value class OpenNewVoyagersPicker(val config: VoyagersPickerSolutionConfig) : SearchFormSideEffect

    @JvmInline
    value class OpenSuggest(val suggestConfig: NewSearchSuggestConfig) : SearchFormSideEffect

    @JvmInline
    value class OpenCalendar(val config: CalendarConfig) : SearchFormSideEffect

    /**
     * Null childrenAges or detailsQueryParams means the value was omitted, which is distinct from
     * an empty list or map.
     */
    data class OpenHotelDetails(
        val hotelId: NonEmptyString,
        val checkInDate: LocalDate,
        val checkOutDate: LocalDate,
        val adultsCount: Int,
        val childrenAges: List<Int>?,
        val detailsQueryParams: Map<String, String>?,
    ) : SearchFormSideEffect

    /**
     * Needs no payload, so a single data object instance serves every emission.
     */
    data object OpenTours : SearchFormSideEffect
}
