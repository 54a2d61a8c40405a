/*
 * Models the results the search form can receive: a picked geo point, voyagers with an optional
 * travel class, or calendar dates.
 */
package ru.torbetra.new_search.presentation.ui

import kotlin.jvm.JvmInline

import org.threeten.bp.LocalDate

import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint

sealed interface SearchFormInput {

    @JvmInline
    value class OnSuggestResult(val geoPoint: NewSearchGeoPoint) : SearchFormInput

    /**
     * The voyager list can never be empty, while the travel class may be null.
     */
    data class OnVoyagersResult(
        val voyagers: NonEmptyList<Voyager>,
        val travelClass: TravelClass?,
    ) : SearchFormInput

    /**
     * A calendar result is either one forward date or a forward and backward pair, and the order
     * of the pair is not checked here.
     */
    sealed interface Calendar : SearchFormInput {

        @JvmInline
        value class OnForwardDateSelected(val date: LocalDate) : Calendar

        data class OnBothDateSelected(
            val forwardDate: LocalDate,
            val backwardDate: LocalDate,
        ) : Calendar
    }
}
