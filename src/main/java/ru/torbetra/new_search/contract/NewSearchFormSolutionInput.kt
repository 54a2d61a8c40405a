/*
 * Closed set of events the new search form accepts, covering suggest and geo point results, dialog
 * dismissal, calendar picks and voyager choices. It is sealed, so a when over these events must
 * handle every case.
 */
package ru.torbetra.new_search.contract

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint

sealed interface NewSearchFormSolutionInput {

    data object SuggestSelected : NewSearchFormSolutionInput

    /**
     * As a value class, it wraps a single geo point and can avoid a separate wrapper object where
     * inlined.
     */
    @JvmInline
    value class OnSuggestResult(val geoPoint: NewSearchGeoPoint) : NewSearchFormSolutionInput

    data class ReceiveGeoPoint(val geoPoint: NewSearchGeoPoint) : NewSearchFormSolutionInput

    data object DismissDialog : NewSearchFormSolutionInput

    /**
     * Calendar picks sit under their own sealed sub-interface so they can be matched as a group or
     * one by one.
     */
    sealed interface Calendar : NewSearchFormSolutionInput {
        data class OnForwardDateSelected(
            val date: LocalDate
        ) : Calendar

        data class OnBothDateSelected(
            val forwardDate: LocalDate,
            val backwardDate: LocalDate
        ) : Calendar
    }

    /**
     * travelClass is nullable, so a voyagers result can arrive without a class choice.
     */
    data class OnVoyagersResult(
        val voyagers: NonEmptyList<Voyager>,
        val travelClass: TravelClass?
    ) : NewSearchFormSolutionInput
}
