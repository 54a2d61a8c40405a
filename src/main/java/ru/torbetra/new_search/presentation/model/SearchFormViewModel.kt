/*
 * Connects the search form screen to an ELM-style store: UI methods turn user actions into
 * SearchFormEvent values, and results from other screens arrive through screenIO.inputFlow and
 * become events the same way. Each new SearchFormScreenState passes through ProductStateMapper and
 * then SearchFormViewStateMapper to become the view state. Each SearchFormSideEffect is translated
 * into a SearchFormOutput and handed back to screenIO. So screenIO is both the source of inputs
 * and the sink for navigation outputs, and the store sits between those two ends.
 */
package ru.torbetra.new_search.presentation.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.LocalDate
import ru.torbetra.elm.base.ElmViewModel
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.new_search.domain.model.GeoPointDirection
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.new_search.domain.model.NewSearchProductType
import ru.torbetra.new_search.presentation.model.mapper.ProductStateMapper
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand
import ru.torbetra.new_search.presentation.model.reducer.SearchFormEvent
import ru.torbetra.new_search.presentation.model.reducer.SearchFormSideEffect
import ru.torbetra.new_search.presentation.model.state.SearchFormScreenState
import ru.torbetra.new_search.presentation.model.state.SearchFormViewState
import ru.torbetra.new_search.presentation.model.store.SearchFormStoreFactory
import ru.torbetra.new_search.presentation.ui.NewSearchFormScreenIO
import ru.torbetra.new_search.presentation.ui.SearchFormInput
import ru.torbetra.new_search.presentation.ui.SearchFormOutput
import ru.torbetra.new_search.presentation.ui.model.builder.SearchFormDefaultViewStateBuilder
import ru.torbetra.new_search.presentation.ui.model.mapper.SearchFormViewStateMapper

/**
 * The three injected mappers and screenIO are kept as properties because they are used after
 * construction, while the builder, store factory and time provider are only passed to the base
 * constructor; systemTimeProvider::get is a bound reference, so the current time is read on each
 * call rather than fixed once, and defaultViewStateBuilder.build() runs only once, when the view
 * model is created.
 */
@ScreenScope
class SearchFormViewModel @Inject constructor(
    private val viewStateMapper: SearchFormViewStateMapper,
    private val screenIO: NewSearchFormScreenIO,
    private val productStateMapper: ProductStateMapper,
    defaultViewStateBuilder: SearchFormDefaultViewStateBuilder,
    storeFactory: SearchFormStoreFactory,
    systemTimeProvider: SystemTimeProvider,
) : ElmViewModel<
            SearchFormEvent,
            SearchFormScreenState,
            SearchFormSideEffect,
            SearchFormCommand,
            SearchFormViewState>(
    storeFactory = storeFactory,
    systemTimeInMillis = systemTimeProvider::get,
    initViewState = defaultViewStateBuilder.build(),
) {

    /**
     * The order matters: the state machine is started first, so events built from inputFlow values
     * reach a store that is already running; constructor properties such as screenIO are assigned
     * before this block runs.
     */
    init {
        // start store machine
        startStateMachine()

        // listen other screens result
        listenInput()
    }

    /**
     * Runs for every new screen state and always rebuilds the whole view state from the
     * product-level state, never from the previous view state.
     */
    override fun listenState(screenState: SearchFormScreenState) {
        // map screen state to product state
        val productState = productStateMapper.mapToProductState(screenState)
        // update view state
        updateViewState(viewStateMapper.map(productState))
    }

    /**
     * Runs inside launchUnit, so each screenIO.output call runs in that launched block rather than
     * directly inside listenSideEffect; every branch forwards the side effect's data unchanged
     * into the matching SearchFormOutput.
     */
    override fun listenSideEffect(sideEffect: SearchFormSideEffect) = launchUnit {
        when (sideEffect) {
            is SearchFormSideEffect.OpenSuggest -> {
                screenIO.output(
                    event = SearchFormOutput.OpenSuggest(sideEffect.suggestConfig)
                )
            }

            is SearchFormSideEffect.OpenCalendar -> {
                screenIO.output(
                    event = SearchFormOutput.OpenCalendar(sideEffect.config)
                )
            }

            is SearchFormSideEffect.OpenNewVoyagersPicker -> {
                screenIO.output(
                    event = SearchFormOutput.OpenNewVoyagersPicker(sideEffect.config)
                )
            }

            is SearchFormSideEffect.OpenFeed -> {
                // The feed output carries both the search id and the whole form data, so the
                // receiver gets the id together with the form data.
                screenIO.output(
                    event = SearchFormOutput.OpenFeed(sideEffect.searchId, sideEffect.searchFormData)
                )
            }

            is SearchFormSideEffect.OpenHotelDetails -> {
                // Hotel parameters are copied field by field; only hotelId is renamed, to id.
                screenIO.output(
                    event = SearchFormOutput.OpenHotelDetails(
                        hotelId = sideEffect.hotelId,
                        checkInDate = sideEffect.checkInDate,
                        checkOutDate = sideEffect.checkOutDate,
                        adultsCount = sideEffect.adultsCount,
                        childrenAges = sideEffect.childrenAges,
                        detailsQueryParams = sideEffect.detailsQueryParams
                    )
                )
            }

            is SearchFormSideEffect.OpenTours -> {
                // OpenTours is an object output, so no data from the side effect is forwarded.
                screenIO.output(
                    event = SearchFormOutput.OpenTours
                )
            }

            is SearchFormSideEffect.OnSearchFormShown -> {
                screenIO.output(
                    event = SearchFormOutput.OnSearchFormShown(sideEffect.selectedProductType)
                )
            }
        }
    }

    /**
     * The public click and change methods are the UI entry points; each one wraps the action in a
     * SearchFormEvent.Ui value and sends it through sendThrottledEvent.
     */
    fun changeProduct(
        productType: NewSearchProductType,
    ) {
        sendThrottledEvent(SearchFormEvent.Ui.ChangeProduct(productType))
    }

    fun clickSuggestFrom() {
        // FROM and TO use the same ClickSuggest event, and only the direction tells the two fields
        // apart.
        sendThrottledEvent(SearchFormEvent.Ui.ClickSuggest(GeoPointDirection.FROM))
    }

    fun clickSuggestTo() {
        sendThrottledEvent(SearchFormEvent.Ui.ClickSuggest(GeoPointDirection.TO))
    }

    fun clickSwapSuggests() {
        sendThrottledEvent(SearchFormEvent.Ui.ClickSwapSuggests)
    }

    fun clickVoyagerPicker() {
        sendThrottledEvent(SearchFormEvent.Ui.ClickVoyagerPicker)
    }

    fun clickSubmitBtn() {
        sendThrottledEvent(SearchFormEvent.Ui.ClickSubmitBtn)
    }

    fun syncAllData() {
        sendThrottledEvent(SearchFormEvent.Ui.SyncAllData)
    }

    /**
     * Private, so it is only reached from listenInput when the suggest screen returns a result;
     * the same holds for the date and voyager methods below.
     */
    private fun selectSuggest(
        geoPoint: NewSearchGeoPoint,
    ) {
        sendThrottledEvent(SearchFormEvent.Ui.SelectSuggest(geoPoint))
    }

    private fun selectForwardDate(
        date: LocalDate,
    ) {
        sendThrottledEvent(SearchFormEvent.Ui.SelectForwardDate(date))
    }

    private fun selectBothDate(
        forwardDate: LocalDate,
        backwardDate: LocalDate,
    ) {
        sendThrottledEvent(SearchFormEvent.Ui.SelectBothDate(forwardDate, backwardDate))
    }

    /**
     * Uses sendEvent, not sendThrottledEvent, as do clickForwardDate and clickReturnDateClear;
     * clickReturnDate, by contrast, is throttled.
     */
    fun dismissTooltip() {
        sendEvent(SearchFormEvent.Ui.DismissTooltip)
    }

    fun clickForwardDate() {
        sendEvent(SearchFormEvent.Ui.ClickForwardDate)
    }

    fun clickReturnDate() {
        sendThrottledEvent(SearchFormEvent.Ui.ClickReturnDate)
    }

    fun clickReturnDateClear() {
        sendEvent(SearchFormEvent.Ui.ClickReturnDateClear)
    }

    private fun changeVoyagers(
        voyagers: NonEmptyList<Voyager>,
        travelClass: TravelClass?,
    ) {
        sendThrottledEvent(SearchFormEvent.Ui.ChangeVoyagers(voyagers, travelClass))
    }

    /**
     * Collection lives in viewModelScope, so it stops when the view model is cleared; each input
     * type maps to exactly one private sender, with calendar results split into a single forward
     * date or a forward and backward pair.
     */
    private fun listenInput() = screenIO.inputFlow.onEach { input ->
        when (input) {
            is SearchFormInput.Calendar.OnForwardDateSelected -> {
                selectForwardDate(input.date)
            }

            is SearchFormInput.Calendar.OnBothDateSelected -> {
                selectBothDate(input.forwardDate, input.backwardDate)
            }

            is SearchFormInput.OnVoyagersResult -> {
                changeVoyagers(input.voyagers, input.travelClass)
            }

            is SearchFormInput.OnSuggestResult -> {
                selectSuggest(input.geoPoint)
            }
        }
    }.launchIn(viewModelScope)
}
