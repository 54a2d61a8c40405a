/*
 * Turns search-form commands into flows of domain events by calling the travel-date, geo-point,
 * voyager, selected-product and travel-class repositories. Each command goes through handleCommand
 * or handleCancelableCommand to a private method that returns a cold Flow. Save-only operations
 * become flows that emit nothing. Reads, and saves whose results matter, map repository output to
 * a Domain event. Two events, hiding an error hint and clearing the suggest-open state, are
 * emitted only after a delay that suspends inside the flow.
 */
package ru.torbetra.new_search.presentation.model.handler

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

import org.threeten.bp.LocalDate

import ru.torbetra.elm.DefaultCommandHandler
import ru.torbetra.new_search.domain.model.GeoPointDirection
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.repository.GeoPointRepo
import ru.torbetra.new_search.domain.repository.SelectedProductRepo
import ru.torbetra.new_search.domain.repository.TravelClassRepo
import ru.torbetra.new_search.domain.repository.TravelDateRepo
import ru.torbetra.new_search.domain.repository.VoyagerRepo
import ru.torbetra.new_search.presentation.ext.zip
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand
import ru.torbetra.new_search.presentation.model.reducer.SearchFormEvent
import ru.torbetra.new_search.presentation.model.reducer.SearchFormEvent.Domain

/**
 * ioDispatcher is not stored here and is only passed on to DefaultCommandHandler.
 */
class SearchFormCommandHandler @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val dateTravelRepo: TravelDateRepo,
    private val geoPointRepo: GeoPointRepo,
    private val voyagerRepo: VoyagerRepo,
    private val selectedProductRepo: SelectedProductRepo,
    private val travelClassRepo: TravelClassRepo
) : DefaultCommandHandler<SearchFormEvent.Domain, SearchFormCommand>(ioDispatcher) {

    /**
     * Commands without a branch fall to else and yield an empty flow, so they produce no event.
     * HideErrorHintWithDelay is routed only through handleCancelableCommand.
     */
    override fun handleCommand(command: SearchFormCommand): Flow<SearchFormEvent.Domain> {
        return when (command) {
            is SearchFormCommand.GetAllData -> handleGetAllData()
            is SearchFormCommand.SaveSelectedProductType -> handleSaveSelectedProductType(command.selectedProductType)
            is SearchFormCommand.SaveGeoPointFrom -> handleSaveSuggestFrom(command.geoPoint)
            is SearchFormCommand.SaveGeoPointTo -> handleSaveSuggestTo(command.geoPoint)
            is SearchFormCommand.GetAllGeoPoints -> handleGetAllGeoPoints(command.direction)
            is SearchFormCommand.SaveGeoPoints -> handleSwapSuggests(command.geoPoints)
            is SearchFormCommand.SaveForwardDate -> handleSaveForwardDate(command.date)
            is SearchFormCommand.SaveBothDate -> handleSaveBothDate(command)
            is SearchFormCommand.SaveVoyagersAndTravelClass -> handleSavePassengersAndTravelClass(command)
            is SearchFormCommand.SaveGeoPointsToCache -> handleSaveGeoPointsToCache(command)
            is SearchFormCommand.CleanSuggestOpenState -> handleCleanSuggestOpenState()
            is SearchFormCommand.SaveVoyagers -> handleSavePassengers(command)
            is SearchFormCommand.SaveTravelClass -> handleSaveTravelClass(command)
            else -> emptyFlow()
        }
    }

    /**
     * HideErrorHintWithDelay is the only command this method handles. Every other command reaching
     * it gets an empty flow.
     */
    override fun handleCancelableCommand(command: SearchFormCommand): Flow<SearchFormEvent.Domain> {
        return when (command) {
            is SearchFormCommand.HideErrorHintWithDelay -> handleHideErrorHintWithDelay(command.delay)
            else -> emptyFlow()
        }
    }

    /**
     * Combines six repository flows into one AllDataReceived event. The lambda parameters must
     * stay in the same order as the flows passed in. The fifth value, from getAllDatesFlow, is
     * destructured into forward and backward dates, which become two separate fields of the event.
     */
    private fun handleGetAllData() = zip(
        voyagerRepo.getAllVoyagersFlow(),
        selectedProductRepo.getSelectedProductFlow(),
        geoPointRepo.getGeoPointFromFlow(),
        geoPointRepo.getGeoPointToFlow(),
        dateTravelRepo.getAllDatesFlow(),
        travelClassRepo.getTravelClassFlow()
    ) { voyagers, selectedProduct, geoPointFrom, geoPointTo, (forwardDate, backwardDate), travelClass ->
        Domain.AllDataReceived(
            voyagers,
            selectedProduct,
            geoPointFrom,
            geoPointTo,
            forwardDate,
            backwardDate,
            travelClass,
        )
    }

    /**
     * flatMapMerge into emptyFlow keeps the save running for its side effect but replaces each
     * emitted value with nothing. The resulting flow finishes without producing any event.
     */
    private fun handleSaveSelectedProductType(command: NewSearchProductType) =
        selectedProductRepo.saveSelectedProductTypeFlow(command).flatMapMerge { emptyFlow<Domain>() }

    /**
     * Each value the save flow emits becomes a GeoPointFromSaved event. The To variant below
     * mirrors this with GeoPointToSaved.
     */
    private fun handleSaveSuggestFrom(command: NewSearchGeoPoint) =
        geoPointRepo.saveGeoPointFromFlow(command)
            .map { Domain.GeoPointFromSaved(it) }

    private fun handleSaveSuggestTo(command: NewSearchGeoPoint) =
        geoPointRepo.saveGeoPointToFlow(command)
            .map { Domain.GeoPointToSaved(it) }

    /**
     * The direction from the command is carried unchanged into the event, so the received list
     * records which direction it was requested for.
     */
    private fun handleGetAllGeoPoints(command: GeoPointDirection) =
        geoPointRepo.getAllGeoPointsFlow()
            .map { Domain.AllGeoPointsReceived(it, command) }

    /**
     * Writes the whole list through insertAllFlow and, like the product-type save, emits no event.
     */
    private fun handleSwapSuggests(command: List<NewSearchGeoPoint>) =
        geoPointRepo.insertAllFlow(command).flatMapMerge { emptyFlow<Domain>() }

    /**
     * Only the forward date is passed here. Both the repository's result and the event still carry
     * a forward and a backward date, destructured from the returned pair.
     */
    private fun handleSaveForwardDate(command: LocalDate) =
        dateTravelRepo.deleteAllAndInsertFlow(command)
            .map { (forwardDate, backwardDate) -> Domain.TravelDatesSaved(forwardDate, backwardDate) }

    private fun handleSaveBothDate(command: SearchFormCommand.SaveBothDate) =
        dateTravelRepo.deleteAllAndInsertFlow(command.forwardDate, command.backwardDate)
            .map { (forwardDate, backwardDate) -> Domain.TravelDatesSaved(forwardDate, backwardDate) }

    /**
     * zip pairs the n-th voyagers result with the n-th travel-class result and ends when either
     * flow ends. If each save emits once, exactly one combined event is produced.
     */
    private fun handleSavePassengersAndTravelClass(command: SearchFormCommand.SaveVoyagersAndTravelClass) =
        voyagerRepo.saveVoyagersFlow(command.voyagers)
            .zip(travelClassRepo.saveTravelClassFlow(command.travelClass)) { voyagers, travelClass ->
                Domain.VoyagersAndTravelClassSaved(
                    voyagers,
                    travelClass
                )
            }

    private fun handleSavePassengers(command: SearchFormCommand.SaveVoyagers) =
        voyagerRepo.saveVoyagersFlow(command.voyagers).map { Domain.VoyagersSaved(it) }

    private fun handleSaveTravelClass(command: SearchFormCommand.SaveTravelClass) =
        travelClassRepo.saveTravelClassFlow(command.travelClass).map { Domain.TravelClassSaved(it) }

    // Waits for the given number of milliseconds, then hides the hint
    private fun handleHideErrorHintWithDelay(command: Long) = flowOf(command)
        .map {
            // flowOf yields a single element, so the delay runs once and exactly one HideErrorHint
            // follows. A value of 0 emits it without waiting.
            delay(it)
            Domain.HideErrorHint
        }

    /**
     * The flow is cold, so the fixed pause starts when the flow is collected, not when this method
     * is called.
     */
    private fun handleCleanSuggestOpenState() = flow {
        delay(DELAY_ANIM)
        emit(Domain.CleanSuggestOpenState)
    }

    /**
     * Stores the geo points in the repository cache and emits no event.
     */
    private fun handleSaveGeoPointsToCache(command: SearchFormCommand.SaveGeoPointsToCache) =
        geoPointRepo.saveGeoPointsToCache(command.geoPoints).flatMapMerge { emptyFlow<Domain>() }

    private companion object {
        /**
         * Given in milliseconds, since it is passed directly to delay.
         */
        const val DELAY_ANIM = 1000L
    }
}
