/*
 * Declares the closed set of commands the search form emits as side-effect requests: loading data
 * and geo points, saving picked points, dates, product type, travellers and class, caching points,
 * and timing the error hint.
 */
package ru.torbetra.new_search.presentation.model.reducer

import org.threeten.bp.LocalDate
import ru.torbetra.elm.CancelableCommand
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.new_search.domain.model.GeoPointDirection
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.NewSearchProductType

/**
 * Sealed, so a `when` over these commands must cover every case or fail to compile.
 */
sealed interface SearchFormCommand {
    data object GetAllData : SearchFormCommand
    data object CleanSuggestOpenState : SearchFormCommand
    /**
     * This is the only command that also implements CancelableCommand; the delay's unit is not set
     * here.
     */
    @JvmInline
    value class HideErrorHintWithDelay(val delay: Long) :
        SearchFormCommand, CancelableCommand

    @JvmInline
    value class GetAllGeoPoints(val direction: GeoPointDirection) :
        SearchFormCommand

    @JvmInline
    value class SaveGeoPoints(val geoPoints: List<NewSearchGeoPoint>) :
        SearchFormCommand

    @JvmInline
    value class SaveForwardDate(val date: LocalDate) :
        SearchFormCommand

    /**
     * Both dates travel in one command, with no ordering check between them here.
     */
    data class SaveBothDate(val forwardDate: LocalDate, val backwardDate: LocalDate) :
        SearchFormCommand

    @JvmInline
    value class SaveSelectedProductType(
        val selectedProductType: NewSearchProductType
    ) : SearchFormCommand

    @JvmInline
    value class SaveGeoPointFrom(
        val geoPoint: NewSearchGeoPoint
    ) : SearchFormCommand

    @JvmInline
    value class SaveGeoPointTo(
        val geoPoint: NewSearchGeoPoint
    ) : SearchFormCommand

    /**
     * NonEmptyList guarantees at least one voyager.
     */
    data class SaveVoyagersAndTravelClass(
        val voyagers: NonEmptyList<Voyager>,
        val travelClass: TravelClass
    ) : SearchFormCommand

    data class SaveTravelClass(
        val travelClass: TravelClass
    ) : SearchFormCommand

    data class SaveVoyagers(
        val voyagers: NonEmptyList<Voyager>
    ) : SearchFormCommand

    /**
     * Has the same payload as SaveGeoPoints, but a separate type so handlers can tell them apart;
     * an empty list is allowed.
     */
    data class SaveGeoPointsToCache(val geoPoints: List<NewSearchGeoPoint>) : SearchFormCommand
}
