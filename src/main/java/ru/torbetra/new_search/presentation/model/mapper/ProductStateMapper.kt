/*
 * Converts the whole search form screen state into the product-specific state type chosen by
 * selectedProductType, passing across only the fields that product uses. ALL and AVIA carry the
 * travel class, and BUS and TRAIN drop it. HOTELS keeps only the destination point, dates,
 * voyagers, validation error and tooltip flag.
 */
package ru.torbetra.new_search.presentation.model.mapper

import javax.inject.Inject
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.presentation.model.state.SearchFormProductState
import ru.torbetra.new_search.presentation.model.state.SearchFormScreenState

class ProductStateMapper @Inject constructor() {

    /**
     * A new product state is built on every call. The subtype depends only on selectedProductType;
     * the other fields of the screen state never affect which one is returned.
     */
    fun mapToProductState(
        state: SearchFormScreenState
    ): SearchFormProductState = when (state.selectedProductType) {
        NewSearchProductType.ALL -> {
            SearchFormProductState.All(
                voyagersRules = state.voyagers,
                validationError = state.validationError,
                isVisibleTooltip = state.isVisibleTooltip,
                geoPointTo = state.geoPointTo,
                forwardTravelDate = state.forwardTravelDate,
                backwardTravelDate = state.backwardTravelDate,
                geoPointFrom = state.geoPointFrom,
                travelClass = state.travelClass
            )
        }

        NewSearchProductType.AVIA -> {
            SearchFormProductState.Transport.Avia(
                voyagersRules = state.voyagers,
                validationError = state.validationError,
                isVisibleTooltip = state.isVisibleTooltip,
                geoPointTo = state.geoPointTo,
                forwardTravelDate = state.forwardTravelDate,
                backwardTravelDate = state.backwardTravelDate,
                geoPointFrom = state.geoPointFrom,
                travelClass = state.travelClass
            )
        }

        // Bus and train states have the same fields as avia, minus travelClass.
        NewSearchProductType.BUS -> {
            SearchFormProductState.Transport.Bus(
                voyagersRules = state.voyagers,
                validationError = state.validationError,
                isVisibleTooltip = state.isVisibleTooltip,
                geoPointTo = state.geoPointTo,
                forwardTravelDate = state.forwardTravelDate,
                backwardTravelDate = state.backwardTravelDate,
                geoPointFrom = state.geoPointFrom
            )
        }

        NewSearchProductType.TRAIN -> {
            SearchFormProductState.Transport.Train(
                voyagersRules = state.voyagers,
                validationError = state.validationError,
                isVisibleTooltip = state.isVisibleTooltip,
                geoPointTo = state.geoPointTo,
                forwardTravelDate = state.forwardTravelDate,
                backwardTravelDate = state.backwardTravelDate,
                geoPointFrom = state.geoPointFrom
            )
        }

        // Hotels use geoPointTo as their only location; the screen's geoPointFrom and travelClass
        // are left out.
        NewSearchProductType.HOTELS -> {
            SearchFormProductState.Hotel(
                voyagersRules = state.voyagers,
                geoPointTo = state.geoPointTo,
                forwardTravelDate = state.forwardTravelDate,
                backwardTravelDate = state.backwardTravelDate,
                validationError = state.validationError,
                isVisibleTooltip = state.isVisibleTooltip
            )
        }

        // TOURS has no form state, and mapping it throws IllegalStateException, so it must not be
        // the selected type when this is called.
        NewSearchProductType.TOURS -> {
            throw IllegalStateException()
        }
    }
}
