/*
 * Applies domain events (data loaded, points, dates, travellers or class saved, hint and suggest
 * flags) to the search form screen state through the ReducerDsl builder, using state { } blocks to
 * set the next state and sideEffect { } blocks to emit one-off effects. reduce picks one handler
 * per event type. Handlers that change points or dates go through validateError, which runs
 * SearchFormValidator on the candidate state. The traveller handlers rebuild voyagersConfig with
 * VoyagersRulesMapper, keyed by the selected product type.
 */
package ru.torbetra.new_search.presentation.model.reducer

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.elm.ReducerDsl
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.TravelDate
import ru.torbetra.new_search.domain.model.TravelDateType
import ru.torbetra.new_search.presentation.model.config.ConfigFactory
import ru.torbetra.new_search.presentation.model.mapper.VoyagersRulesMapper
import ru.torbetra.new_search.presentation.model.state.SearchFormScreenState
import ru.torbetra.new_search.presentation.model.validator.SearchFormValidator

class SearchFormDomainReducer @Inject constructor(
    private val configFactory: ConfigFactory,
    private val validator: SearchFormValidator,
    private val voyagersRulesMapper: VoyagersRulesMapper
) : ReducerDsl<
        SearchFormEvent.Domain,
        SearchFormScreenState,
        SearchFormSideEffect,
        SearchFormCommand
        >() {

    // The when is exhaustive over SearchFormEvent.Domain, so adding an event subtype forces a new
    // branch here.
    override fun reduce(state: SearchFormScreenState, event: SearchFormEvent.Domain) {
        when (event) {
            is SearchFormEvent.Domain.AllDataReceived -> reduceAllDataReceived(
                event = event
            )
            is SearchFormEvent.Domain.GeoPointFromSaved -> reduceGeoPointFromSaved(
                state = state,
                event = event.geoPoint
            )
            is SearchFormEvent.Domain.GeoPointToSaved -> reduceGeoPointToSaved(
                state = state,
                event = event.geoPoint
            )
            is SearchFormEvent.Domain.AllGeoPointsReceived -> reduceAllGeoPointsReceived(
                state = state,
                event = event
            )
            is SearchFormEvent.Domain.TravelDatesSaved -> reduceDateTravelReturnSaved(
                state = state,
                event = event
            )
            is SearchFormEvent.Domain.VoyagersAndTravelClassSaved -> reduceVoyagersAndTravelClassSaved(
                state = state,
                event = event
            )
            is SearchFormEvent.Domain.HideErrorHint -> reduceHideErrorHint()
            is SearchFormEvent.Domain.CleanSuggestOpenState -> reduceCleanSuggestOpenState()
            is SearchFormEvent.Domain.VoyagersSaved -> reduceVoyagersSaved(
                state = state,
                event = event
            )
            is SearchFormEvent.Domain.TravelClassSaved -> reduceTravelClassSaved(
                event = event
            )
        }
    }

    private fun reduceAllDataReceived(event: SearchFormEvent.Domain.AllDataReceived) {
        // today is read once, so the forward and return dates are checked against the same day.
        val today = LocalDate.now()

        // Dates in the past are dropped; the forward date falls back to today
        val forwardDate = event.forwardTravelDate
            ?.takeIf { it.date >= today }
            ?: TravelDate(TravelDateType.FORWARD, today)

        // Unlike the forward date, a past return date becomes null rather than today; for example,
        // with today the 10th, a saved forward date of the 8th becomes the 10th, and a return date
        // of the 9th is cleared.
        val backwardDate = event.backwardTravelDate
            ?.takeIf { it.date >= today }

        state {
            copy(
                voyagers = voyagersRulesMapper.map(
                    productType = event.selectedProductType,
                    voyagers = event.voyagers
                ),
                selectedProductType = event.selectedProductType,
                geoPointFrom = event.geoPointFrom,
                geoPointTo = event.geoPointTo,
                travelClass = event.travelClass,
                forwardTravelDate = forwardDate,
                backwardTravelDate = backwardDate
            )
        }

        // Emitted after the state update and carries the loaded product type.
        sideEffect {
            SearchFormSideEffect.OnSearchFormShown(
                selectedProductType = event.selectedProductType
            )
        }
    }

    private fun reduceGeoPointFromSaved(
        state: SearchFormScreenState,
        event: NewSearchGeoPoint?
    ) {
        // A null point is stored as is and clears the departure point.
        val newState = state.copy(geoPointFrom = event)
        validateError(newState)
    }

    private fun reduceGeoPointToSaved(
        state: SearchFormScreenState,
        event: NewSearchGeoPoint?
    ) {
        // Same as the departure case, but for the arrival point.
        val newState = state.copy(geoPointTo = event)
        validateError(newState)
    }

    private fun reduceAllGeoPointsReceived(
        state: SearchFormScreenState,
        event: SearchFormEvent.Domain.AllGeoPointsReceived
    ) {
        // The suggest config combines the event's direction and stations with the points, product
        // type and searchId already held in state; the state itself is not changed here.
        val config = configFactory.createSuggestConfig(
            selectedProductType = state.selectedProductType,
            direction = event.direction,
            geoPointFrom = state.geoPointFrom,
            geoPointTo = state.geoPointTo,
            cachedGeoPoints = event.geoPoints,
            searchId = state.searchId
        )

        sideEffect { SearchFormSideEffect.OpenSuggest(config) }
    }

    private fun reduceDateTravelReturnSaved(
        state: SearchFormScreenState,
        event: SearchFormEvent.Domain.TravelDatesSaved
    ) {
        // Destructuring takes the event's first two components in order, forward date then return
        // date.
        val (forwardDate, backwardDate) = event
        // A null forward date keeps the previous one, while a null return date clears it, which
        // drops the return trip.
        val newState = state.copy(
            forwardTravelDate = forwardDate ?: state.forwardTravelDate,
            backwardTravelDate = backwardDate
        )
        validateError(newState)
    }

    private fun reduceVoyagersAndTravelClassSaved(
        state: SearchFormScreenState,
        event: SearchFormEvent.Domain.VoyagersAndTravelClassSaved
    ) {
        state {
            // Uses the product type already in state, since this event carries only travellers and
            // class.
            copy(
                voyagers = voyagersRulesMapper.map(
                    productType = state.selectedProductType,
                    voyagers = event.voyagers
                ),
                travelClass = event.travelClass
            )
        }
    }

    private fun reduceVoyagersSaved(
        state: SearchFormScreenState,
        event: SearchFormEvent.Domain.VoyagersSaved
    ) {
        state {
            copy(
                voyagers = voyagersRulesMapper.map(
                    productType = state.selectedProductType,
                    voyagers = event.voyagers
                )
            )
        }
    }

    private fun reduceTravelClassSaved(
        event: SearchFormEvent.Domain.TravelClassSaved
    ) {
        // Only the class changes, so voyagers is left as it was.
        state {
            copy(
                travelClass = event.travelClass
            )
        }
    }

    private fun reduceHideErrorHint() {
        state {
            copy(isVisibleTooltip = false)
        }
    }

    private fun reduceCleanSuggestOpenState() {
        state {
            copy(isDialogOpened = false)
        }
    }

    // The candidate state is validated, and the result is compared with the validationError it
    // carries; that field is copied over from the previous state, so this detects whether the edit
    // changed the error.
    private fun validateError(newState: SearchFormScreenState) {
        val validationError = validator.validate(newState)

        // When the error changes, the shown validationError is set to null along with the new
        // values; otherwise the candidate state replaces the current one unchanged.
        if (newState.validationError != validationError) {
            state {
                newState.copy(
                    validationError = null
                )
            }
        } else {
            state { newState }
        }
    }
}
