/*
 * Holds the search form's state as one immutable value per product kind. The sealed interface
 * declares the fields every product shares, the nested Transport interface adds a departure point,
 * and data classes hold the actual values. Every property defaults to null or false, so an empty
 * form needs no arguments and is later changed through copy. Because the hierarchy is sealed,
 * exhaustive when expressions over it must be updated whenever a subtype is added.
 */
package ru.torbetra.new_search.presentation.model.state

import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.TravelDate
import ru.torbetra.new_search.presentation.model.validator.ValidationError

sealed interface SearchFormProductState {

    /**
     * The star projection accepts rules of any voyager type, so readers cannot rely on the type
     * argument without a cast.
     */
    val voyagersRules: VoyagersValidationRules<*>?
    val validationError: ValidationError?

    val isVisibleTooltip: Boolean

    /**
     * Only the destination point is shared by all products; the origin lives in Transport and in
     * All, and Hotel has none.
     */
    val geoPointTo: NewSearchGeoPoint?
    val forwardTravelDate: TravelDate?
    val backwardTravelDate: TravelDate?

    data class All(
        override val voyagersRules: VoyagersValidationRules<*>? = null,
        override val validationError: ValidationError? = null,
        override val isVisibleTooltip: Boolean = false,
        override val geoPointTo: NewSearchGeoPoint? = null,
        override val forwardTravelDate: TravelDate? = null,
        override val backwardTravelDate: TravelDate? = null,
        val geoPointFrom: NewSearchGeoPoint? = null,
        val travelClass: TravelClass? = null,
    ) : SearchFormProductState

    /**
     * Hotel lists the shared fields in a different constructor order from the other classes, so
     * use named arguments to avoid mixing them up.
     */
    data class Hotel(
        override val voyagersRules: VoyagersValidationRules<*>? = null,
        override val geoPointTo: NewSearchGeoPoint? = null,
        override val forwardTravelDate: TravelDate? = null,
        override val backwardTravelDate: TravelDate? = null,
        override val validationError: ValidationError? = null,
        override val isVisibleTooltip: Boolean = false,
    ) : SearchFormProductState

    /**
     * All declares its own geoPointFrom without being a Transport, so code that reads the origin
     * through Transport misses All and must handle it separately.
     */
    sealed interface Transport : SearchFormProductState {

        val geoPointFrom: NewSearchGeoPoint?

        data class Avia(
            override val voyagersRules: VoyagersValidationRules<*>? = null,
            override val validationError: ValidationError? = null,
            override val isVisibleTooltip: Boolean = false,
            override val geoPointTo: NewSearchGeoPoint? = null,
            override val forwardTravelDate: TravelDate? = null,
            override val backwardTravelDate: TravelDate? = null,
            override val geoPointFrom: NewSearchGeoPoint? = null,
            val travelClass: TravelClass? = null,
        ) : Transport

        /**
         * Train and Bus have no travel class, unlike Avia and All.
         */
        data class Train(
            override val voyagersRules: VoyagersValidationRules<*>? = null,
            override val validationError: ValidationError? = null,
            override val isVisibleTooltip: Boolean = false,
            override val geoPointTo: NewSearchGeoPoint? = null,
            override val forwardTravelDate: TravelDate? = null,
            override val backwardTravelDate: TravelDate? = null,
            override val geoPointFrom: NewSearchGeoPoint? = null,
        ) : Transport

        data class Bus(
            override val voyagersRules: VoyagersValidationRules<*>? = null,
            override val validationError: ValidationError? = null,
            override val isVisibleTooltip: Boolean = false,
            override val geoPointTo: NewSearchGeoPoint? = null,
            override val forwardTravelDate: TravelDate? = null,
            override val backwardTravelDate: TravelDate? = null,
            override val geoPointFrom: NewSearchGeoPoint? = null,
        ) : Transport
    }
}
