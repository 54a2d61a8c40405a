/*
 * Lists what the search form reports to its caller: one sealed subtype per navigation request or
 * notification, each carrying the data it needs. A when expression over SearchFormOutput must
 * therefore cover every case, and adding a subtype makes such expressions fail to compile until it
 * is handled.
 */
package ru.torbetra.new_search.presentation.ui

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.new_search.domain.model.NewSearchFormData
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.model.NewSearchSuggestConfig
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig
import ru.torbetra.newcalendar.CalendarConfig

sealed interface SearchFormOutput {
    /**
     * A single-field value class avoids a wrapper object only where its concrete type is used;
     * passed as SearchFormOutput, it is boxed.
     */
    @JvmInline
    value class OpenSuggest(val suggestConfig: NewSearchSuggestConfig) : SearchFormOutput
    data class OpenFeed(
        val searchId: SearchId,
        val newSearchFormData: NewSearchFormData
    ) : SearchFormOutput

    data object OpenTours : SearchFormOutput

    @JvmInline
    value class OpenCalendar(val config: CalendarConfig) : SearchFormOutput

    @JvmInline
    value class OpenNewVoyagersPicker(val config: VoyagersPickerSolutionConfig) : SearchFormOutput

    /**
     * childrenAges and detailsQueryParams may be null, while hotelId cannot be empty by its type.
     */
    data class OpenHotelDetails(
        val hotelId: NonEmptyString,
        val checkInDate: LocalDate,
        val checkOutDate: LocalDate,
        val adultsCount: Int,
        val childrenAges: List<Int>?,
        val detailsQueryParams: Map<String, String>?,
    ) : SearchFormOutput

    @JvmInline
    value class OnSearchFormShown(val selectedProductType: NewSearchProductType) : SearchFormOutput
}
