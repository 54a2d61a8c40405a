/*
 * Turns each user action on the search form into three kinds of output: a new screen state, side
 * effects that open other screens, and commands that save data. reduce sends each event type to
 * one private handler. Each handler reads the state it is given, may replace it with state {
 * copy(...) }, and emits sideEffect or command blocks. The suggest and voyager pickers set
 * isDialogOpened and return early when it is already set, so a repeated tap opens nothing twice.
 * Submit runs SearchFormValidator first, then either opens results with default dates and travel
 * class, or shows the error and schedules hiding it.
 */
package ru.torbetra.new_search.presentation.model.reducer

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.elm.ReducerDsl
import ru.torbetra.foundation.models.GeoType
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.rightOrNull
import ru.torbetra.new_search.common.value
import ru.torbetra.new_search.domain.model.GeoPointDirection
import ru.torbetra.new_search.domain.model.NewSearchFormData
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.domain.model.TravelDate
import ru.torbetra.new_search.domain.model.TravelDateType
import ru.torbetra.new_search.domain.model.getCityName
import ru.torbetra.new_search.presentation.model.config.ConfigFactory
import ru.torbetra.new_search.presentation.model.mapper.SearchFormVoyagersValidationErrorMapper
import ru.torbetra.new_search.presentation.model.mapper.VoyagersRulesMapper
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand.CleanSuggestOpenState
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand.GetAllData
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand.GetAllGeoPoints
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand.HideErrorHintWithDelay
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand.SaveBothDate
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand.SaveForwardDate
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand.SaveGeoPointFrom
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand.SaveGeoPointTo
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand.SaveGeoPoints
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand.SaveGeoPointsToCache
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand.SaveSelectedProductType
import ru.torbetra.new_search.presentation.model.reducer.SearchFormSideEffect.OnSearchFormShown
import ru.torbetra.new_search.presentation.model.reducer.SearchFormSideEffect.OpenFeed
import ru.torbetra.new_search.presentation.model.reducer.SearchFormSideEffect.OpenNewVoyagersPicker
import ru.torbetra.new_search.presentation.model.state.SearchFormScreenState
import ru.torbetra.new_search.presentation.model.validator.SearchFormValidator
import ru.torbetra.newcalendar.CalendarDirectionType

/**
 * Holds no form data of its own. Everything it needs comes from the state argument, and every
 * result leaves through the DSL's state, sideEffect and command blocks.
 */
class SearchFormUiReducer @Inject constructor(
    private val validator: SearchFormValidator,
    private val configFactory: ConfigFactory,
    private val todayDateProvider: TodayDateProvider,
    private val voyagersValidationErrorMapper: SearchFormVoyagersValidationErrorMapper,
    private val voyagersRulesMapper: VoyagersRulesMapper
) : ReducerDsl<SearchFormEvent.Ui, SearchFormScreenState, SearchFormSideEffect, SearchFormCommand>() {

    /**
     * The when is used as the Unit result, so it must be exhaustive; a new Ui event type will not
     * compile until it gets a branch here.
     */
    override fun reduce(
        state: SearchFormScreenState,
        event: SearchFormEvent.Ui
    ): Unit = when (event) {
        is SearchFormEvent.Ui.ChangeProduct -> reduceChangeProduct(state, event.productType)
        is SearchFormEvent.Ui.ClickSuggest -> reduceClickSuggest(state, event.direction)
        is SearchFormEvent.Ui.SelectSuggest -> reduceSelectSuggest(event.geoPoint)
        is SearchFormEvent.Ui.ClickSwapSuggests -> reduceClickSwapDirections(state)
        is SearchFormEvent.Ui.ClickForwardDate -> reduceClickForwardDate(state)
        is SearchFormEvent.Ui.ClickReturnDate -> reduceClickReturnDate(state)
        is SearchFormEvent.Ui.SelectForwardDate -> reduceSelectForwardDate(event.date)
        is SearchFormEvent.Ui.SelectBothDate -> reduceSelectBothDate(event)
        is SearchFormEvent.Ui.ClickVoyagerPicker -> reduceClickVoyagerPicker(state)
        is SearchFormEvent.Ui.ClickSubmitBtn -> reduceClickSubmitBtn(state)
        is SearchFormEvent.Ui.SyncAllData -> reduceSyncAllData(state)
        is SearchFormEvent.Ui.DismissTooltip -> reduceDismissTooltip()
        is SearchFormEvent.Ui.ClickReturnDateClear -> reduceClickReturnDateClear(state)
        is SearchFormEvent.Ui.ChangeVoyagers -> reduceChangeVoyagers(event)
    }

    private fun reduceChangeProduct(
        oldState: SearchFormScreenState,
        event: NewSearchProductType
    ) {
        // Picking the product that is already selected is a no-op, so the voyager rules, the
        // tooltip and the save are not redone.
        if (oldState.selectedProductType == event) return
        // Tours only opens its own screen: selectedProductType keeps the previous product and
        // nothing is saved.
        if (event == NewSearchProductType.TOURS) {
            sideEffect { SearchFormSideEffect.OpenTours }
            return
        }
        // The same raw voyagers are re-validated under the new product's rules, so a passenger set
        // valid for one product may fail for another.
        val rules = voyagersRulesMapper.map(
            productType = event,
            voyagers = oldState.voyagers.rawVoyagers
        )
        // In validatedVoyagers the right side holds the failure; its errorType is mapped to the
        // hint shown on the form, and a valid set yields null.
        val voyagersError = rules.validatedVoyagers.rightOrNull
            ?.let { voyagersValidationErrorMapper.map(it.errorType) }
        // If the voyagers accepted under the new rules differ from those under the old ones, the
        // tooltip is switched on to tell the user.
        val needDropTravelClass = rules.validatedVoyagers.value() != oldState.voyagers.validatedVoyagers.value()
        state {
            copy(
                voyagers = rules,
                selectedProductType = event,
                validationError = voyagersError,
                isVisibleTooltip = needDropTravelClass
            )
        }
        // The auto-hide is only scheduled when there is an error to hide, using the shared
        // ERROR_HINT_DELAY.
        if (voyagersError != null) command { HideErrorHintWithDelay(ERROR_HINT_DELAY) }
        // The product is saved even when the voyagers fail validation; the error only affects the
        // hint.
        command { SaveSelectedProductType(event) }
    }

    private fun reduceClickSuggest(oldState: SearchFormScreenState, event: GeoPointDirection) {
        // Guards against a second tap while a dialog is already open; the flag is set before any
        // command goes out.
        if (oldState.isDialogOpened) return
        state { copy(isDialogOpened = true) }
        // The suggest open state is cleaned first, then the geo points for the tapped direction
        // are requested.
        command { CleanSuggestOpenState }
        command { GetAllGeoPoints(event) }
    }

    private fun reduceSelectSuggest(event: NewSearchGeoPoint) {
        // Only a save command for the matching direction is issued; this handler leaves the state
        // unchanged.
        command {
            when (event.direction) {
                GeoPointDirection.FROM -> SaveGeoPointFrom(event)
                GeoPointDirection.TO -> SaveGeoPointTo(event)
            }
        }
    }

    private fun reduceClickSwapDirections(oldState: SearchFormScreenState) {
        val geoPointFrom = oldState.geoPointFrom
        val geoPointTo = oldState.geoPointTo
        // With both points empty there is nothing to swap. With one set, it moves to the other
        // side and the first side becomes null.
        if (geoPointFrom == null && geoPointTo == null) return
        // Each point keeps its data and only gets the opposite direction
        val geoPoints = buildList<NewSearchGeoPoint> {
            // The same copy is written per subtype because each subtype has its own copy, which
            // cannot be called through the common type.
            geoPointFrom?.let {
                add(
                    when (it) {
                        is NewSearchGeoPoint.All -> it.copy(direction = GeoPointDirection.TO)
                        is NewSearchGeoPoint.Train -> it.copy(direction = GeoPointDirection.TO)
                        is NewSearchGeoPoint.Bus -> it.copy(direction = GeoPointDirection.TO)
                        is NewSearchGeoPoint.Avia -> it.copy(direction = GeoPointDirection.TO)
                    }
                )
            }
            geoPointTo?.let {
                add(
                    when (it) {
                        is NewSearchGeoPoint.All -> it.copy(direction = GeoPointDirection.FROM)
                        is NewSearchGeoPoint.Train -> it.copy(direction = GeoPointDirection.FROM)
                        is NewSearchGeoPoint.Bus -> it.copy(direction = GeoPointDirection.FROM)
                        is NewSearchGeoPoint.Avia -> it.copy(direction = GeoPointDirection.FROM)
                    }
                )
            }
        }
        // The state swaps the objects as they are, with their old direction fields. Only the saved
        // list carries the flipped directions, and it holds one or two entries.
        state {
            copy(
                geoPointFrom = geoPointTo,
                geoPointTo = geoPointFrom
            )
        }
        command { SaveGeoPoints(geoPoints) }
    }

    private fun reduceClickForwardDate(oldState: SearchFormScreenState) {
        val today = todayDateProvider.get()
        // With no forward date chosen yet, the calendar opens on today.
        val travelDate = oldState.forwardTravelDate ?: TravelDate(
            dateType = TravelDateType.FORWARD,
            date = today
        )
        // Without both points, or when the factory returns null, no calendar opens and the tap is
        // ignored.
        val geoPointFrom = oldState.geoPointFrom ?: return
        val geoPointTo = oldState.geoPointTo ?: return
        val backwardTravelDate = oldState.backwardTravelDate
        val calendarConfig = configFactory.createCalendarConfig(
            selectedProductType = oldState.selectedProductType,
            voyagers = oldState.voyagers.validatedVoyagers.value(),
            geoPointFrom = geoPointFrom,
            geoPointTo = geoPointTo,
            forwardDate = travelDate,
            backwardDate = backwardTravelDate,
            directionType = CalendarDirectionType.FORWARD
        ) ?: return
        sideEffect { SearchFormSideEffect.OpenCalendar(calendarConfig) }
    }

    /**
     * Same as the forward date click except for the BACKWARD calendar direction; the forward date
     * still defaults to today when unset.
     */
    private fun reduceClickReturnDate(oldState: SearchFormScreenState) {
        val today = todayDateProvider.get()
        val travelDate = oldState.forwardTravelDate ?: TravelDate(
            dateType = TravelDateType.FORWARD,
            date = today
        )
        val geoPointFrom = oldState.geoPointFrom ?: return
        val geoPointTo = oldState.geoPointTo ?: return
        val backwardTravelDate = oldState.backwardTravelDate
        val calendarConfig = configFactory.createCalendarConfig(
            selectedProductType = oldState.selectedProductType,
            voyagers = oldState.voyagers.validatedVoyagers.value(),
            geoPointFrom = geoPointFrom,
            geoPointTo = geoPointTo,
            forwardDate = travelDate,
            backwardDate = backwardTravelDate,
            directionType = CalendarDirectionType.BACKWARD
        ) ?: return
        sideEffect { SearchFormSideEffect.OpenCalendar(calendarConfig) }
    }

    private fun reduceSelectForwardDate(event: LocalDate) {
        // The chosen date is passed straight to a save command, with no state change.
        command { SaveForwardDate(event) }
    }

    private fun reduceSelectBothDate(event: SearchFormEvent.Ui.SelectBothDate) {
        command { SaveBothDate(event.forwardDate, event.backwardDate) }
    }

    /**
     * Same double-tap guard as the suggest click; the picker config is built from the state passed
     * in, before the flag change.
     */
    private fun reduceClickVoyagerPicker(state: SearchFormScreenState) {
        if (state.isDialogOpened) return
        state { copy(isDialogOpened = true) }
        command { CleanSuggestOpenState }
        reduceClickNewVoyagersPicker(state)
    }

    private fun reduceClickNewVoyagersPicker(oldState: SearchFormScreenState) {
        // travelClass may be null here; the factory receives it as it is.
        val config = configFactory.createNewVoyagersPickerConfig(
            selectedProductType = oldState.selectedProductType,
            voyagers = oldState.voyagers.validatedVoyagers.value(),
            travelClass = oldState.travelClass
        )
        sideEffect { OpenNewVoyagersPicker(config) }
    }

    private fun reduceChangeVoyagers(event: SearchFormEvent.Ui.ChangeVoyagers) {
        command { SearchFormCommand.SaveVoyagers(event.voyagers) }
        // The travel class is only saved when the event carries one, so a null keeps the stored
        // class.
        event.travelClass?.let { command { SearchFormCommand.SaveTravelClass(it) } }
    }

    private fun reduceClickSubmitBtn(oldState: SearchFormScreenState) {
        // A null result means the form is valid; any error skips the whole search branch.
        val validationError = validator.validate(oldState)
        if (validationError == null) {
            val searchId = SearchId.new()
            // A destination id is only taken from an All point; for other point types it stays
            // null and the hotel route cannot be chosen.
            val geoPointToCommonGeoId = (oldState.geoPointTo as? NewSearchGeoPoint.All)
                ?.commonGeoId
                ?.value.getNonEmptyOrNull()

            val forwardTravelDate = oldState.forwardTravelDate ?: TravelDate(
                dateType = TravelDateType.FORWARD,
                date = todayDateProvider.get()
            )
            // The default return date is the day after the forward date, so a forward date of day
            // D gives D+1. Only the hotel branch uses this default.
            val backwardTravelDate = oldState.backwardTravelDate ?: TravelDate(
                dateType = TravelDateType.BACKWARD,
                date = forwardTravelDate.date.plusDays(1)
            )
            val voyagers = oldState.voyagers
            // ECONOMY is the fallback class when none has been picked.
            val travelClass = oldState.travelClass ?: TravelClass.ECONOMY
            // Goes to hotel details only when the destination is an All point of type HOTEL that
            // has an id; every other case opens the feed.
            if (oldState.geoPointTo is NewSearchGeoPoint.All &&
                oldState.geoPointTo.geoType == GeoType.HOTEL &&
                geoPointToCommonGeoId != null
            ) {
                sideEffect {
                    // Every non-adult passenger is treated as a child and sent by age, so two
                    // adults and one passenger aged 5 give adults = 2 and children = [5].
                    val adultsCount =
                        voyagers.rawVoyagers.filter { it.type == PassengerType.ADULT }.size
                    val withoutAdults =
                        voyagers.rawVoyagers.filterNot { it.type == PassengerType.ADULT }
                    val childrenAges = withoutAdults.map { it.age }
                    SearchFormSideEffect.OpenHotelDetails(
                        hotelId = geoPointToCommonGeoId,
                        checkInDate = forwardTravelDate.date,
                        checkOutDate = backwardTravelDate.date,
                        adultsCount = adultsCount,
                        childrenAges = childrenAges,
                        detailsQueryParams = emptyMap()
                    )
                }
            } else {
                sideEffect {
                    // The feed gets the raw backward date, which may be null, so a search with no
                    // return date stays one-way despite the default computed above.
                    OpenFeed(
                        searchId = searchId,
                        searchFormData = NewSearchFormData(
                            fromGeoPoint = oldState.geoPointFrom,
                            toGeoPoint = oldState.geoPointTo,
                            forwardDate = forwardTravelDate,
                            backwardDate = oldState.backwardTravelDate,
                            selectedProductType = oldState.selectedProductType,
                            voyagers = voyagers.validatedVoyagers.value(),
                            travelClass = travelClass
                        )
                    )
                }
            }
            // The same searchId goes to the feed and into the state's searchId; the hotel branch
            // stores it too, although it is not passed to that screen.
            state { copy(validationError = null, searchId = searchId) }
            command {
                val geoPointsToSave = buildList {
                    // The origin is cached only when its city name is not blank, while any
                    // non-null destination is cached.
                    if (oldState.geoPointFrom !== null && oldState.geoPointFrom.getCityName().isNotBlank()) {
                        add(oldState.geoPointFrom)
                    }
                    if (oldState.geoPointTo !== null) {
                        add(oldState.geoPointTo)
                    }
                }
                SaveGeoPointsToCache(geoPointsToSave)
            }
        } else {
            // On failure the tooltip shows the error and is hidden again after ERROR_HINT_DELAY.
            state { copy(validationError = validationError, isVisibleTooltip = true) }
            command { HideErrorHintWithDelay(ERROR_HINT_DELAY) }
        }
    }

    private fun reduceSyncAllData(oldState: SearchFormScreenState) {
        // With no raw voyagers, both the data request and the shown event are skipped.
        if (oldState.voyagers.rawVoyagers.isEmpty()) return
        command { GetAllData }
        sideEffect { OnSearchFormShown(oldState.selectedProductType) }
    }

    private fun reduceDismissTooltip() {
        state { copy(isVisibleTooltip = false) }
    }

    private fun reduceClickReturnDateClear(oldState: SearchFormScreenState) {
        // Only the forward date is saved again; if none is set, nothing is emitted.
        oldState.forwardTravelDate?.date?.let { command { SaveForwardDate(it) } }
    }

    companion object {
        /**
         * The one delay value shared by every HideErrorHintWithDelay command in this reducer.
         */
        const val ERROR_HINT_DELAY = 10_000L
    }
}
