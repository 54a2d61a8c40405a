/*
 * Manages the checkout upsales block: it loads upsales for a cart item, tracks which option of
 * each upsale is selected, and keeps the avia_seats upsale's chosen seats in step with the
 * passengers. Every public method runs as an intent that reads the current state, replaces it
 * through the reducer or state builder, saves selections to the repository, and emits UI events or
 * analytics. Seat conflicts are checked after each search or re-search: if a selected seat has
 * become occupied, the feature shows a modal, and its two answers lead either to choosing a
 * different seat or to clearing the selection.
 */
package ru.torbetra.checkout.ui.feature.upsales

import ru.torbetra.foundation.utils.leftOrNull
import javax.inject.Inject
import ru.torbetra.avia.seat.selection.utils.sortByInfant
import ru.torbetra.checkout.analytics.feature.upsales.UpsalesFeatureAnalytics
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo
import ru.torbetra.checkout.ui.feature.submitted_user_data.SubmittedUserDataFeatureState
import ru.torbetra.checkout.ui.feature.upsales.builder.UpsaleDetailedInfoBuilder
import ru.torbetra.checkout.ui.feature.upsales.builder.UpsalesFeatureStateBuilder
import ru.torbetra.checkout.ui.feature.upsales.builder.VoyagerSegmentHashBuilder
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsOccupiedMapper
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsPassengerMapper
import ru.torbetra.checkout.ui.feature.upsales.reducer.UpsalesFeatureStateReducer
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.checkout.ui.feature.upsales.utils.hasDiffByAliasOrPrice
import ru.torbetra.checkout.utils.isAnySeatSelected
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

/**
 * Starts from the state builder's initial state, which the search method expects to be Loading,
 * and runs on the main dispatcher.
 */
@ScreenScope
internal class UpsalesFeature @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    private val analytics: UpsalesFeatureAnalytics,
    private val repo: UpsalesRepo,
    private val stateBuilder: UpsalesFeatureStateBuilder,
    private val stateReducer: UpsalesFeatureStateReducer,
    private val detailedInfoBuilder: UpsaleDetailedInfoBuilder,
    private val aviaSeatsOccupiedMapper: AviaSeatsOccupiedMapper,
    private val voyagerSegmentHashBuilder: VoyagerSegmentHashBuilder,
    private val aviaSeatsPassengerMapper: AviaSeatsPassengerMapper,
) : MviFeature<UpsalesFeatureState, UpsalesFeatureEvent>(
    initialState = stateBuilder.buildInitial(),
    coroutineContext = dispatchersProvider.main
), UpsalesFeatureIntents {

    // алиасы апсейлов, для которых уже отправлено событие показа
    private val upsaleShownAliases = mutableSetOf<Upsale.Alias>()

    /**
     * The alias set is never cleared, so each alias is reported at most once for the lifetime of
     * this screen-scoped instance. An alias that is not in the current state is ignored and is not
     * recorded.
     */
    override fun onUpsaleShown(upsaleAlias: Upsale.Alias) = intent {
        val upsale = state.get(upsaleAlias) ?: return@intent
        if (upsaleAlias !in upsaleShownAliases) {
            analytics.sendUpsaleShownEvent(upsale)
            upsaleShownAliases.add(upsaleAlias)
        }
    }

    override fun onUpsaleDetailsClicked(upsaleAlias: Upsale.Alias) = intent {
        val upsale = state.get(upsaleAlias) ?: return@intent
        sendEvent(UpsalesFeatureEvent.OnUpsaleDetailedInfoClicked(detailedInfoBuilder.build(upsale)))
    }

    override fun onAviaSeatSelectionClicked(upsaleAlias: Upsale.Alias) = intent {
        val upsale = state.get(upsaleAlias) ?: return@intent
        analytics.sendAviaSeatSelectionClicked(upsale)
        sendOpenAviaSeatSelection(upsale)
    }

    /**
     * Runs only while the state is Loading, so repeated calls after the first load are ignored. A
     * Left result carries the upsale list; any other result builds the state from an empty list.
     * The occupied-seat check runs once the new state is in place.
     */
    override fun search(cartItemId: String) = intent {
        if (state !is UpsalesFeatureState.Loading) {
            return@intent
        }
        val result = repo.searchUpsales(cartItemId)
        val upsales = result.leftOrNull?.upsales ?: emptyList()
        reduce { stateBuilder.buildSearchedUpsales(upsales) }
        state.loaded?.upsales?.let { analytics.sendUpsalesLoadedEvent(it) }
        handleAviaSeatsOccupied()
    }

    /**
     * Analytics are sent after the reduction, one error event per upsale that still has no
     * selected option, so they match what is highlighted.
     */
    override fun highlightUpsalesWithoutOptions() = intent {
        reduce(stateReducer::reduceHighlightWithoutOptions)
        val upsales = state.upsalesWithoutSelectedOption.map { it.analyticsName }
        upsales.forEach { upsaleAnalyticsName -> analytics.sendUpsaleErrorShown(upsaleAnalyticsName) }
    }

    override fun enableSelection() = intent {
        reduce(stateReducer::reduceEnabled)
    }

    override fun disableSelectionTemporarily() = intent {
        reduce(stateReducer::reduceTemporarilyDisabled)
    }

    override fun disableSelectionPermanently() = intent {
        reduce(stateReducer::reducePermanentlyDisabled)
    }

    /**
     * Rebuilds each selected seat's passenger list from the submitted voyagers, matching them by
     * passenger hash. For example, if a seat has details for hashes A and B and the voyagers are
     * now A and C, then A keeps its seat with a refreshed name, C is added with no seat, and B is
     * dropped. Infants are sorted by sortByInfant.
     */
    override fun handleUserDataState(submittedUserDataState: SubmittedUserDataFeatureState) = intent {
        val aviaSeatsUpsale = getAviaSeatsUpsale() ?: return@intent

        val selectedSeats = aviaSeatsUpsale.selectedSeats
        // A missing loaded user-data state gives an empty voyager list, which clears every seat's
        // passenger details.
        val aviaSeats = aviaSeatsPassengerMapper.mapToAviaSeats(submittedUserDataState.loaded?.voyagers).orEmpty()
        val updatedSelectedSeats = selectedSeats.map { selectedSeat ->
            val newPassengerDetails = aviaSeats.map { aviaSeat ->
                val selectedSeatDetails = selectedSeat.passengerDetails.find {
                    it.passengerHash == aviaSeat.hash
                }
                val passengerName = "${aviaSeat.voyager.firstName} ${aviaSeat.voyager.lastName}"
                if (selectedSeatDetails != null) {
                    // детали для этого пассажира уже есть, достаточно обновить name
                    selectedSeatDetails
                        .copy(
                            passengerName = passengerName,
                        )
                } else {
                    SelectedSeat.PassengerDetails(
                        upsaleOptionId = Upsale.Id(""),
                        seatDetails = null,
                        passengerName = passengerName,
                        passengerHash = aviaSeat.hash,
                        age = aviaSeat.age
                    )
                }
            }
            selectedSeat.copy(
                passengerDetails = newPassengerDetails.sortByInfant()
            )
        }
        updateSelectedSeats(updatedSelectedSeats)
    }

    /**
     * The option alias follows the seats. If any seat is chosen, the upsale's first service option
     * is marked selected; otherwise the empty option's alias is used. Both the seats and the
     * option alias are written to the repository after the state is reduced.
     */
    override fun updateSelectedSeats(selectedSeats: List<SelectedSeat>) = intent {
        val aviaSeatsUpsale = getAviaSeatsUpsale() ?: return@intent
        val upsaleAlias = aviaSeatsUpsale.alias
        val optionAlias = if (selectedSeats.isAnySeatSelected()) {
            aviaSeatsUpsale.serviceOptions.first().alias
        } else {
            Upsale.Option.Empty.aliasForEmptyOption
        }

        reduce {
            stateReducer.reduceSelectedSeats(
                state = this,
                upsaleAlias = upsaleAlias,
                selectedSeats = selectedSeats,
            )
        }
        repo.setSelectedSeats(upsaleAlias.value, selectedSeats)
        repo.setSelectedOptionAlias(upsaleAlias.value, optionAlias.value)
    }

    /**
     * Ignored when a loaded state has selection disabled. Analytics are sent even for a click on
     * the option that is already selected, but in that case the state and the repository are left
     * unchanged.
     */
    override fun onUpsaleOptionClicked(upsaleAlias: Upsale.Alias, optionAlias: Upsale.Option.Alias) = intentIfEnabled {
        val upsale = state.get(upsaleAlias)
        val isUpsaleSelected = upsale?.selectedOptionAlias == optionAlias
        sendUpsaleOptionClickEvent(upsaleAlias, optionAlias, isUpsaleSelected)
        if (isUpsaleSelected) {
            return@intentIfEnabled
        }
        reduce {
            stateReducer.reduceOptionClicked(
                state = this,
                upsaleAlias = upsaleAlias,
                optionAlias = optionAlias,
            )
        }
        repo.setSelectedOptionAlias(upsaleAlias.value, optionAlias.value)
    }

    /**
     * Removes the unavailable seats from the current selection. If no seat remains chosen, the
     * stored selection becomes an empty list. The seat-selection screen is still opened with the
     * mapped seats, and an analytics event is sent only when the seat map exists.
     */
    override fun handleAviaSeatSelectDifferentSeat(unavailableSeats: Map<String, List<Seat.Hash>>) = intent {
        val avia_seatsUpsale = getAviaSeatsUpsale() ?: return@intent
        val updatedSelectedSeats = aviaSeatsOccupiedMapper.mapToOccupiedSeats(
            selectedSeats = avia_seatsUpsale.selectedSeats,
            unavailableSeats = unavailableSeats,
        )
        updateSelectedSeats(
            selectedSeats = if (updatedSelectedSeats.isAnySeatSelected()) updatedSelectedSeats else emptyList(),
        )
        sendOpenAviaSeatSelection(avia_seatsUpsale.copy(selectedSeats = updatedSelectedSeats))

        val upsaleSeatMap = avia_seatsUpsale.box.seatMap ?: return@intent
        analytics.sendOccupiedSeatModalClick(
            shouldSelectAnotherSeat = true,
            seatMap = upsaleSeatMap,
        )
    }

    /**
     * Handles the modal's second answer, which clears the selection. Nothing happens when there is
     * no avia_seats upsale or no seat map, and in that case the analytics event is also skipped.
     */
    override fun clearSelectedSeats() = intent {
        val avia_seatsUpsale = getAviaSeatsUpsale() ?: return@intent
        val upsaleSeatMap = avia_seatsUpsale.box?.seatMap ?: return@intent
        analytics.sendOccupiedSeatModalClick(
            shouldSelectAnotherSeat = false,
            seatMap = upsaleSeatMap,
        )
        updateSelectedSeats(emptyList())
    }

    /**
     * Needs loaded upsales to compare against. The state moves to reloading, and then either the
     * new list replaces it or, on a Right result, the previous loaded state is recovered. The
     * loaded event is sent only when the new list differs from the old one by alias or price.
     */
    override fun research(cartItemId: String) = intentIfEnabled {
        val loadedState = state.loaded ?: return@intentIfEnabled
        val upsales = loadedState.upsales ?: return@intentIfEnabled
        reduce(stateReducer::reduceReloading)
        when (val result = repo.searchUpsales(cartItemId)) {
            is Either.Left -> {
                val newUpsales = result.value.upsales
                reduce { stateBuilder.buildSearchedUpsales(newUpsales) }
                if (newUpsales.hasDiffByAliasOrPrice(upsales)) {
                    analytics.sendUpsalesLoadedEvent(newUpsales)
                }
            }
            is Either.Right -> {
                reduce(stateReducer::recoverLoadedState)
            }
        }
        handleAviaSeatsOccupied()
    }

    /**
     * Reads the state directly rather than inside an intent, and sends analytics only when the
     * avia_seats upsale has a seat map.
     */
    override fun onAviaSeatOccupiedModalClosed() {
        val avia_seatsUpsale = getAviaSeatsUpsale()
        avia_seatsUpsale?.box?.seatMap?.let {
            analytics.sendOccupiedSeatModalClosed(it)
        }
    }

    /**
     * Ends quietly unless seats are selected and at least one entry of the occupied map is
     * non-empty. For example, {segA: [], segB: [h1]} shows the modal because segB has h1.
     */
    private fun handleAviaSeatsOccupied() = intent {
        val avia_seatsUpsale = getAviaSeatsUpsale() ?: return@intent
        if (avia_seatsUpsale.selectedSeats?.isAnySeatSelected() != true) {
            return@intent
        }

        val upsaleOccupiedSeatHashes = aviaSeatsOccupiedMapper.mapAviaSeatsUpsaleToOccupiedSeatHashes(avia_seatsUpsale)
        if (upsaleOccupiedSeatHashes.values.none { it.isNotEmpty() }) {
            return@intent
        }

        getAviaSeatsUpsale()?.box?.seatMap?.let { upsaleSeatMap ->
            analytics.sendOccupiedSeatModalShown(upsaleSeatMap)
        }
        sendEvent(
            UpsalesFeatureEvent.OnShowAviaSeatOccupied(
                selectedSeats = avia_seatsUpsale.selectedSeats,
                unavailableSeats = upsaleOccupiedSeatHashes,
            )
        )
    }

    /**
     * The empty option has no entry in serviceOptions, so its name comes from emptyOption and its
     * value is null. A non-empty alias that matches no option sends no event at all.
     */
    private fun sendUpsaleOptionClickEvent(
        upsaleAlias: Upsale.Alias,
        optionAlias: Upsale.Option.Alias,
        optionWasSelected: Boolean,
    ) {
        val upsales = state.loaded ?: return
        val upsale = upsales.get(upsaleAlias) ?: return
        val clickedOption = upsale.serviceOptions
            .firstOrNull { it.alias == optionAlias }
        val optionAnalyticsName = if (optionAlias.isForEmptyOption()) {
            upsale.emptyOption.analyticsName
        } else {
            clickedOption?.analyticsName ?: return
        }
        analytics.sendUpsaleOptionClickEvent(
            upsale = upsale.analyticsName,
            selectedOption = optionAnalyticsName,
            value = clickedOption?.priceDetails?.price?.total?.amount,
            optionWasSelected = optionWasSelected,
        )
    }

    /**
     * A state that is not Loaded also passes this check, so only a Loaded state with selection
     * disabled blocks the transformer.
     */
    private inline fun intentIfEnabled(crossinline transformer: suspend MviFeature<UpsalesFeatureState, UpsalesFeatureEvent>.() -> Unit) = intent {
        if (state !is UpsalesFeatureState.Loaded || (state as UpsalesFeatureState.Loaded).isSelectionEnabled) {
            transformer()
        }
    }

    /**
     * Returns null before the upsales are loaded or when no upsale has the avia_seats group alias.
     * The first matching upsale wins.
     */
    private fun getAviaSeatsUpsale(): Upsale? = state.loaded?.upsales?.find { it.groupAlias == "avia_seats" }

    /**
     * The voyager-segment hash is always built, but the event is sent only when the upsale has a
     * seat map.
     */
    private fun sendOpenAviaSeatSelection(upsale: Upsale) = intent {
        val selectedSeats = upsale.selectedSeats
        val upsaleSeatMap = upsale.box.seatMap
        val voyagerSegmentHash = voyagerSegmentHashBuilder.build(upsale  )
        upsaleSeatMap?.let {
            sendEvent(
                UpsalesFeatureEvent.OnAviaSeatSelectionClicked(
                    seatMap = it,
                    voyagersPrices = voyagerSegmentHash,
                    selectedSeats = selectedSeats,
                )
            )
        }
    }
}
