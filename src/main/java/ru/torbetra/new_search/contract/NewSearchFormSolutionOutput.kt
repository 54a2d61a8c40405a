/*
 * Lists every result the new search form can send out: a notice that the form was shown, and
 * requests to open the suggest, voyagers picker, tours, feed or hotel details screens. Because the
 * interface is sealed, a `when` over it is exhaustive.
 */
package ru.torbetra.new_search.contract

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.new_search.domain.model.NewSearchFormData
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.model.NewSearchSuggestConfig
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

sealed interface NewSearchFormSolutionOutput {

    /**
     * Wrapping a single field in an inline value class keeps these outputs light while still
     * letting them be told apart by type.
     */
    @JvmInline
    value class OnSearchFormShown(val selectedProductType: NewSearchProductType) :
        NewSearchFormSolutionOutput

    @JvmInline
    value class OpenSuggest(val config: NewSearchSuggestConfig) :
        NewSearchFormSolutionOutput

    @JvmInline
    value class OpenNewVoyagers(val config: VoyagersPickerSolutionConfig) :
        NewSearchFormSolutionOutput

    /**
     * Tours needs no arguments, so a data object suffices and gets a readable `toString`.
     */
    data object OpenTours : NewSearchFormSolutionOutput

    data class OpenFeed(val searchId: SearchId, val newSearchFormData: NewSearchFormData) :
        NewSearchFormSolutionOutput

    /**
     * Both `childrenAges` and `detailsQueryParams` are nullable, so consumers must handle null.
     */
    data class OpenHotelDetails(
        val hotelId: NonEmptyString,
        val checkInDate: LocalDate,
        val checkOutDate: LocalDate,
        val adultsCount: Int,
        val childrenAges: List<Int>?,
        val detailsQueryParams: Map<String, String>?,
    ) : NewSearchFormSolutionOutput
}
