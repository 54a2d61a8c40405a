/*
 * Defines the closed set of events a search form can receive, split into Ui events for user
 * interactions and Domain events that carry data back to the form. Both groups are sealed, so a
 * when over SearchFormEvent, Ui or Domain can be exhaustive, and adding a subtype makes every such
 * branch handle it. Single-value events are inline value classes, events without a payload are
 * data objects, and multi-field events are data classes compared by value.
 */
package ru.torbetra.new_search.presentation.model.reducer

import kotlin.jvm.JvmInline

import org.threeten.bp.LocalDate

import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.new_search.domain.model.GeoPointDirection
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.model.TravelDate

sealed interface SearchFormEvent {

    sealed interface Ui : SearchFormEvent {

        @JvmInline
        value class SelectForwardDate(val date: LocalDate) : Ui

        @JvmInline
        value class ChangeProduct(val productType: NewSearchProductType) : Ui

        @JvmInline
        value class SelectSuggest(val geoPoint: NewSearchGeoPoint) : Ui

        data object ClickForwardDate : Ui

        data object ClickReturnDate : Ui

        data object ClickReturnDateClear : Ui

        /**
         * The travel class may be null here, unlike VoyagersAndTravelClassSaved, which always
         * carries one.
         */
        data class ChangeVoyagers(val voyagers: NonEmptyList<Voyager>, val travelClass: TravelClass?) : Ui

        @JvmInline
        value class ClickSuggest(val direction: GeoPointDirection) : Ui

        data object ClickSwapSuggests : Ui

        data object ClickSubmitBtn : Ui

        /**
         * Both dates arrive in one event, and nothing in this type checks that the return date is
         * not before the forward one.
         */
        data class SelectBothDate(val forwardDate: LocalDate, val backwardDate: LocalDate) : Ui

        data object ClickVoyagerPicker : Ui

        data object DismissTooltip : Ui

        data object SyncAllData : Ui
    }

    sealed interface Domain : SearchFormEvent {

        data class VoyagersAndTravelClassSaved(
            val voyagers: NonEmptyList<Voyager>,
            val travelClass: TravelClass
        ) : Domain

        data class VoyagersSaved(val voyagers: NonEmptyList<Voyager>) : Domain

        data class TravelClassSaved(val travelClass: TravelClass) : Domain

        data object HideErrorHint : Domain

        /**
         * Either date may be null, so one saved date can be set while the other is absent.
         */
        data class TravelDatesSaved(
            val forwardTravelDate: TravelDate?,
            val backwardTravelDate: TravelDate?
        ) : Domain

        data class AllGeoPointsReceived(
            val geoPoints: List<NewSearchGeoPoint>,
            val direction: GeoPointDirection
        ) : Domain

        data object CleanSuggestOpenState : Domain

        @JvmInline
        value class GeoPointFromSaved(val geoPoint: NewSearchGeoPoint) : Domain

        @JvmInline
        value class GeoPointToSaved(val geoPoint: NewSearchGeoPoint) : Domain

        /**
         * Only voyagers and the product type are required, and voyagers cannot be empty; every
         * other field may be null and must be handled when absent.
         */
        data class AllDataReceived(
            val voyagers: NonEmptyList<Voyager>,
            val selectedProductType: NewSearchProductType,
            val geoPointFrom: NewSearchGeoPoint?,
            val geoPointTo: NewSearchGeoPoint?,
            val forwardTravelDate: TravelDate?,
            val backwardTravelDate: TravelDate?,
            val travelClass: TravelClass?
        ) : Domain
    }
}
