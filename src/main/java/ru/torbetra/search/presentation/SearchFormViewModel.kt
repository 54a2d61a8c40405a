/*
 * Runs a search form screen. It reads and writes the form's places, dates, transport and
 * passengers through SearchFormInteractor, converts them for display, and publishes each result as
 * a SearchFormViewState on a LiveData. Input comes two ways: public methods that the view calls
 * directly, and the events Observable, which init subscribes to and routes through handleEvent.
 * Notices going out of the form pass through the output callback. Most work is an Rx chain that
 * subscribes on the io scheduler and observes on the main thread, so LiveData setValue runs on the
 * main thread; every subscription is added to one CompositeDisposable, which onCleared clears.
 */
package ru.torbetra.search.presentation

import android.text.SpannableString

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.passenger.picker.presentation.model.PickerTravelClass
import ru.torbetra.search.analytics.SearchFormAnalytics
import ru.torbetra.search.data.mapper.DateTravelConverter
import ru.torbetra.search.data.mapper.PassengerPickerConfigConverter
import ru.torbetra.search.data.mapper.ProductTypeConverter
import ru.torbetra.search.data.mapper.SuggestConfigConverter
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverter
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.CalendarConfigProvider
import ru.torbetra.search.domain.SearchFormInteractor
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.domain.model.PassengerPickerType
import ru.torbetra.search.domain.model.ValidationState
import ru.torbetra.search.domain.model.ValidationState.Success
import ru.torbetra.search.presentation.SearchFormViewState.InitSearchForm
import ru.torbetra.search.presentation.SearchFormViewState.LastInputData
import ru.torbetra.search.presentation.SearchFormViewState.LeftDateSuccess
import ru.torbetra.search.presentation.SearchFormViewState.PassengersSuccess
import ru.torbetra.search.presentation.SearchFormViewState.PeriodError
import ru.torbetra.search.presentation.SearchFormViewState.ReturnDateError
import ru.torbetra.search.presentation.SearchFormViewState.RightDateSuccess
import ru.torbetra.search.presentation.SearchFormViewState.StartAviaPassengerPicker
import ru.torbetra.search.presentation.SearchFormViewState.StartCalendar
import ru.torbetra.search.presentation.SearchFormViewState.StartPassengerPicker
import ru.torbetra.search.presentation.SearchFormViewState.StartSuggester
import ru.torbetra.search.presentation.SearchFormViewState.SuggestError
import ru.torbetra.search.presentation.SearchFormViewState.SuggestsSuccess
import ru.torbetra.search.presentation.SearchFormViewState.TransportSuccess
import ru.torbetra.search.presentation.formatters.DateTitleFormatter
import ru.torbetra.search.presentation.formatters.PassengersTitleFormatter
import ru.torbetra.search.solution.SearchFormSolutionEvent
import ru.torbetra.search.solution.SearchFormSolutionEvent.Calendar.OnBothDateSelected
import ru.torbetra.search.solution.SearchFormSolutionEvent.Calendar.OnDateDismissed
import ru.torbetra.search.solution.SearchFormSolutionEvent.Calendar.OnExclusivelyLeftDateSelected
import ru.torbetra.search.solution.SearchFormSolutionEvent.Calendar.OnLeftDateSelected
import ru.torbetra.search.solution.SearchFormSolutionEvent.Calendar.OnRightDateSelected
import ru.torbetra.search.solution.SearchFormSolutionEvent.DismissDialog
import ru.torbetra.search.solution.SearchFormSolutionEvent.InvalidateInputData
import ru.torbetra.search.solution.SearchFormSolutionEvent.OnPassengersResult
import ru.torbetra.search.solution.SearchFormSolutionEvent.OnSearchFormShown
import ru.torbetra.search.solution.SearchFormSolutionEvent.OnSuggestResult
import ru.torbetra.search.solution.SearchFormSolutionEvent.OnToursClicked
import ru.torbetra.search.solution.SearchFormSolutionEvent.OnTransportChanged
import ru.torbetra.search.solution.SearchFormSolutionEvent.OnValidationError
import ru.torbetra.search.solution.SearchFormSolutionEvent.OnValidationSuccess
import ru.torbetra.search.solution.SearchFormSolutionEvent.SuggestDismissDialog
import ru.torbetra.search.solution.SearchFormSolutionEvent.SuggestInputClear
import ru.torbetra.search.solution.SearchFormSolutionEvent.SuggestShown
import ru.torbetra.search.solution.SearchFormSolutionEvent.ValidateAndSubmit
import ru.torbetra.suggest.domain.SuggestedRoute
import ru.torbetra.suggest.presentation.SuggestAnalyticsInfo

class SearchFormViewModel(
    private val searchFormInteractor: SearchFormInteractor,
    private val productTypeConverter: ProductTypeConverter,
    private val suggestedRouteConverter: SuggestedRouteToGeoPointConverter,
    private val dateTravelConverter: DateTravelConverter,
    private val suggestConfigConverter: SuggestConfigConverter,
    private val passengerPickerConfigConverter: PassengerPickerConfigConverter,
    private val passengersTitleFormatter: PassengersTitleFormatter,
    private val dateTitleFormatter: DateTitleFormatter,
    private val calendarConfigProvider: CalendarConfigProvider,
    private val analytics: SearchFormAnalytics,
    private val events: Observable<SearchFormSolutionEvent>,
    private val output: (SearchFormSolutionEvent) -> Unit
) : ViewModel() {

    /**
     * Written only by this class. Views read it through viewState, which exposes the same object
     * as a read-only LiveData.
     */
    private val innerState = MutableLiveData<SearchFormViewState>()
    val viewState: LiveData<SearchFormViewState> = innerState

    /**
     * Holds every subscription this class makes, including the long-lived listeners from the *Init
     * methods, so they all stop together in onCleared.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Kept separately so that calling init again disposes the previous initialization zip before a
     * new one starts.
     */
    private var initializationDisposable: Disposable? = null
    /**
     * Kept separately so that calling init again drops the old events subscription; without this,
     * each event would be handled twice.
     */
    private var eventsDisposable: Disposable? = null

    /**
     * Filled by the date-selection events and read once by processValidationStates on a successful
     * submit, which attaches the filters to the submitted data and then resets them to empty.
     */
    private var selectedFilters: Set<PricesCalendarFilter> = emptySet()

    /**
     * Disposing everything here ends the Rx chains that still hold references to this ViewModel
     * after its owner is gone.
     */
    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Инициализирует несколько сабскрайберов на провайдеры данных формы
     * Передает начальный стейт
     */
    fun init() {
        // Disposing first means that a second init call never leaves two initialization zips
        // running at once.
        initializationDisposable?.dispose()

        // The zipper is the analytics call itself, so this zip only collects the six stored values
        // for the form-opened event. Its result is ignored. If any source fails, the event is not
        // sent and the error is printed.
        val initializationSingles = Single.zip(
            searchFormInteractor.from,
            searchFormInteractor.to,
            searchFormInteractor.dateForward,
            searchFormInteractor.dateBackward,
            searchFormInteractor.selectedTransport,
            searchFormInteractor.passengers,
            analytics::sendShow
        )

        initializationDisposable = initializationSingles
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { it.printStackTrace() }
            )
            .apply {
                disposables.add(this)
            }

        // Set synchronously, before the zip above finishes, so the view gets its configuration
        // right away. Because it uses .value, init must be called on the main thread.
        innerState.value = InitSearchForm(searchFormInteractor.config)

        eventsDisposable?.dispose()
        // No observeOn here, so handleEvent runs on whatever thread the events Observable emits
        // on. The ShowHotelsLabel branch assigns innerState.value directly, so events are expected
        // to arrive on the main thread.
        eventsDisposable = events
            .subscribe(
                ::handleEvent,
                { it.printStackTrace() }
            )
            .apply {
                disposables.add(this)
            }
    }

    /**
     * Dispatches each incoming event to its handler. Events that only this class sends through
     * output (form shown, transport changed, validation results, tours clicked) are ignored.
     * Taking ::class of the when makes it an expression, so Kotlin rejects a build that leaves any
     * event subtype unhandled.
     */
    internal fun handleEvent(event: SearchFormSolutionEvent) {
        when (event) {
            is OnLeftDateSelected -> onLeftDateSelected(event.calendarDay, event.selectedFilters)
            is OnExclusivelyLeftDateSelected -> onExclusivelyLeftDateSelected(event.calendarDay, event.selectedFilters)
            is OnRightDateSelected -> onRightDateSelected(event.calendarDay)
            is OnBothDateSelected -> onBothDatesSelected(event.leftCalendarDay, event.rightCalendarDay, event.selectedFilters)
            is OnDateDismissed -> onRightDateDismissClick()
            is OnSuggestResult -> onSuggestResult(event.suggestedRoute, event.suggestAnalyticsInfo)
            is OnPassengersResult -> onPassengersResult(event.passengerAges, event.serviceClass)
            is ValidateAndSubmit -> onSubmitClick()
            is InvalidateInputData -> invalidateInputData()
            is DismissDialog -> {/* no-op */}
            is SuggestDismissDialog -> onSuggesterDismiss()
            is SuggestInputClear -> onSuggesterInputClear()
            is SuggestShown -> onSuggesterShown(event.routesCount)
            is SearchFormSolutionEvent.ShowHotelsLabel -> {
                innerState.value = SearchFormViewState.ShowHotelsLabel(event.imgUrl)
            }
            is OnSearchFormShown,
            is OnTransportChanged,
            is OnValidationError,
            is OnValidationSuccess,
            is OnToursClicked -> Unit
        }::class
    }

    /**
     * Opens a stream that pushes the from and to city names whenever the stored places change.
     * Each call adds another subscription, so it should be called once per view.
     */
    fun onPlaceToggleInit() {
        val disposable = searchFormInteractor.listenSuggests()
            .map { (from, to) -> SuggestsSuccess(from.cityName, to.cityName) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                innerState::setValue,
                { it.printStackTrace() }
            )
        disposables.add(disposable)
    }

    /**
     * Each new forward date is formatted by dateTitleFormatter and wrapped in LeftDateSuccess. The
     * stream stays open until onCleared.
     */
    fun onLeftDateInit() {
        val disposable = searchFormInteractor.listenDateTravel()
            .map(dateTitleFormatter::format)
            .map(::LeftDateSuccess)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                innerState::setValue,
                { it.printStackTrace() }
            )
        disposables.add(disposable)
    }

    /**
     * The same pipeline as onLeftDateInit, but it follows the return date and emits
     * RightDateSuccess.
     */
    fun onRightDateInit() {
        val disposable = searchFormInteractor.listenDateTravelReturn()
            .map(dateTitleFormatter::format)
            .map(::RightDateSuccess)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                innerState::setValue,
                { it.printStackTrace() }
            )
        disposables.add(disposable)
    }

    /**
     * Sends the tap analytics with the current transport and both dates on io, and opens the
     * forward-date calendar independently. A failure in the analytics zip does not stop the
     * calendar from opening.
     */
    fun onLeftDateClick() {
        val analyticsSingle = Single.zip(
            searchFormInteractor.selectedTransport,
            searchFormInteractor.dateForward,
            searchFormInteractor.dateBackward,
            analytics::sendTapDateForward
        )

        disposables.add(
            analyticsSingle
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {},
                    { it.printStackTrace() }
                )
        )

        beforeCalendarInit(false)
    }

    /**
     * The same as onLeftDateClick, but it records a return-date tap and opens the calendar in
     * return mode.
     */
    fun onRightDateClick() {
        val analyticsSingle = Single.zip(
            searchFormInteractor.selectedTransport,
            searchFormInteractor.dateForward,
            searchFormInteractor.dateBackward,
            analytics::sendTapDateBackward
        )

        disposables.add(
            analyticsSingle
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {},
                    { it.printStackTrace() }
                )
        )

        beforeCalendarInit(true)
    }

    /**
     * The transport value is discarded. The zip still waits for it, so a failure of
     * selectedTransport also keeps the calendar from opening. The config comes only from
     * getCalendarData(isReturn) passed through calendarConfigProvider.
     */
    private fun beforeCalendarInit(isReturn: Boolean) {
        val disposable = Single.zip(
            searchFormInteractor.selectedTransport,
            searchFormInteractor.getCalendarData(isReturn),
            { _, data -> StartCalendar(calendarConfigProvider.provideConfig(data)) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                innerState::setValue,
                { it.printStackTrace() }
            )

        disposables.add(disposable)
    }

    /**
     * doOnNext sits before observeOn, so output(OnTransportChanged) is called on the thread the
     * transport stream emits on, not on the main thread. It fires before the view state is set.
     */
    fun onTransportInit() {
        val disposable = searchFormInteractor.listenSelectedTransport()
            .map(productTypeConverter::domainToView)
            .doOnNext { output(OnTransportChanged(it)) }
            .map(::TransportSuccess)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                innerState::setValue,
                { it.printStackTrace() }
            )
        disposables.add(disposable)
    }

    fun onPassengersInit() {
        // combineLatest emits only after the passenger list, transport and travel class have each
        // emitted at least once. After that it emits again whenever any of them changes, passing
        // only the passenger count to the formatter.
        val disposable = Flowable.combineLatest(
            searchFormInteractor.listenPassengers().map { it.size },
            searchFormInteractor.listenSelectedTransport(),
            searchFormInteractor.listenTransportTravelClass(),
            passengersTitleFormatter::format
            )
            .map(::PassengersSuccess)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                innerState::setValue,
                { it.printStackTrace() }
            )
        disposables.add(disposable)
    }

    /**
     * Converts the picker's ages and class into the stored passenger and travel-class forms, then
     * saves both.
     */
    private fun onPassengersResult(passengerAges: List<Int>, serviceClass: PickerTravelClass) {
        val (convertedPassengers, travelClass) = passengerPickerConfigConverter.convertResult(
            passengerAges,
            serviceClass
        )

        // mergeArray runs both saves at once. It completes only when both finish and fails on the
        // first error. The analytics call in doOnSubscribe fires on subscription, whatever the
        // saves' outcome.
        disposables.add(
            Completable.mergeArray(
                searchFormInteractor.savePassengers(convertedPassengers),
                searchFormInteractor.saveTravelClass(travelClass)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { analytics.sendSelectPassengersCount(convertedPassengers, travelClass) }
                .subscribe(
                    {},
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Converts the chosen route once and shares it between the analytics branch and the save.
     * ignoreElement turns the transport Single into a Completable, so it can be merged with the
     * save.
     */
    private fun onSuggestResult(result: SuggestedRoute, analyticsInfo: SuggestAnalyticsInfo) {
        val geoPoint = suggestedRouteConverter.viewToDomain(result)
        disposables.add(
            Completable.mergeArray(
                searchFormInteractor.selectedTransport
                    .doOnSuccess { type -> analytics.sendSelectCity(type, geoPoint, analyticsInfo) }
                    .ignoreElement(),
                searchFormInteractor.saveSuggest(geoPoint)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Saves the forward date first. andThen subscribes isBackwardDateRequired only after the save
     * completes. For example, with HOTELS selected and no return date (year 0), the result is true
     * and the return-date calendar opens next. This path sends no date analytics.
     */
    fun onLeftDateSelected(calendarDay: CalendarDay, selectedFilters: Set<PricesCalendarFilter> = emptySet()) {
        this.selectedFilters = selectedFilters

        disposables.add(
            Single.just(calendarDay)
                .map { dateTravelConverter.viewToDomain(calendarDay, false) }
                .flatMapCompletable(searchFormInteractor::saveDateTravel)
                .andThen(isBackwardDateRequired())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { required -> if (required) beforeCalendarInit(true) },
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Clears the return date and saves the forward date at the same time, so the form is left as a
     * one-way date. The forward-date analytics fires when the save is subscribed.
     */
    private fun onExclusivelyLeftDateSelected(calendarDay: CalendarDay, selectedFilters: Set<PricesCalendarFilter> = emptySet()) {
        this.selectedFilters = selectedFilters

        disposables.add(
            Completable.mergeArray(
                searchFormInteractor.clearDateReturn(),
                searchFormInteractor.saveDateTravel(dateTravelConverter.viewToDomain(calendarDay, false))
                    .doOnSubscribe { analytics.sendSelectDateForward(calendarDay.toCalendar()) }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Both analytics calls run inside map, on the io thread, before conversion. The second
     * argument to viewToDomain is false for the forward date and true for the return date, as in
     * the single-date handlers. Both dates are then stored in one saveBothDates call.
     */
    private fun onBothDatesSelected(forwardDate: CalendarDay, returnDate: CalendarDay, selectedFilters: Set<PricesCalendarFilter> = emptySet()) {
        this.selectedFilters = selectedFilters

        disposables.add(
            Single.just(forwardDate to returnDate)
                .map { (forwardDate, returnDate) ->
                    analytics.sendSelectDateForward(forwardDate.toCalendar())
                    analytics.sendSelectDateBackward(returnDate.toCalendar())

                    dateTravelConverter.viewToDomain(forwardDate, false) to dateTravelConverter.viewToDomain(returnDate, true)
                }
                .flatMapCompletable { (forwardDate, returnDate) ->
                    searchFormInteractor.saveBothDates(forwardDate, returnDate)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * A return-date year of zero or less counts as no return date set; invalidateInputData applies
     * the same test. The result is true only when hotels are selected and no return date exists.
     * With AVIA and year 0, for example, it is false.
     */
    private fun isBackwardDateRequired() = searchFormInteractor.selectedTransport
        .zipWith(searchFormInteractor.dateBackward) { selectedProductType, returnDate ->
            returnDate.year <= 0 && selectedProductType == ProductType.HOTELS
        }

    /**
     * Sends the return-date analytics inside map, on io, and then saves the converted day as the
     * return date.
     */
    fun onRightDateSelected(calendarDay: CalendarDay) {
        disposables.add(
            Single.just(calendarDay)
                .map { analytics.sendSelectDateBackward(calendarDay.toCalendar()); dateTravelConverter.viewToDomain(calendarDay, true) }
                .flatMapCompletable(searchFormInteractor::saveDateReturn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Pairs the tapped kind, converted to a domain type, with the transport stored before the tap.
     * The analytics flag is true when the same type is tapped again. The type is saved in both
     * cases.
     */
    fun onTransportSelectorClick(kind: TransportSelectorView.KIND) {
        val transportClickSingle = Single.just(kind)
            .map(productTypeConverter::viewToDomain)
            .zipWith(searchFormInteractor.selectedTransport, ::Pair)
            .doOnSuccess { (selectedType, previousType) -> analytics.sendSelectTransport(selectedType, selectedType == previousType) }
            .flatMapCompletable { (selectedType) -> searchFormInteractor.saveSelectedTransport(selectedType) }

        disposables.add(
            transportClickSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Runs synchronously on the caller's thread. Analytics is sent before the output notice.
     */
    fun onToursClickListener() {
        analytics.sendSelectTours()
        output(OnToursClicked)
    }

    /**
     * The analytics method is the zipper and its result is discarded by flatMapCompletable. The
     * return date is cleared only after analytics has run, and not at all if reading transport or
     * the return date fails.
     */
    fun onRightDateDismissClick() {
        val disposable = Single.zip(
            searchFormInteractor.selectedTransport,
            searchFormInteractor.dateBackward,
            analytics::sendClearDateBack
        )
            .flatMapCompletable { searchFormInteractor.clearDateReturn() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { it.printStackTrace() }
            )
        disposables.add(disposable)
    }

    /**
     * output(OnDateDismissed) is sent only after the forward date has been cleared, on the main
     * thread. Clear analytics fires when the chain is subscribed.
     */
    fun onLeftDateDismissClick() {
        val disposable = searchFormInteractor.clearDateTravel()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { analytics.sendClearDateForward() }
            .subscribe(
                { output(OnDateDismissed) },
                { it.printStackTrace() }
            )
        disposables.add(disposable)
    }

    /**
     * Swap analytics uses the transport as it stands. It runs in parallel with the swap itself,
     * and the merge fails if either side fails.
     */
    fun onSwapPlaces() {
        val disposable = Completable.mergeArray(
            searchFormInteractor.selectedTransport
                .doOnSuccess { type -> analytics.sendSwapCities(type) }
                .ignoreElement(),
            searchFormInteractor.swapSuggests()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { it.printStackTrace() }
            )
        disposables.add(disposable)
    }

    /**
     * Validation and the current transport are read together. The result is handled on the main
     * thread, because processValidationStates writes the LiveData.
     */
    fun onSubmitClick() {
        val disposable = searchFormInteractor.validate()
            .zipWith(searchFormInteractor.selectedTransport, ::Pair)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (state, selectedProductType) -> processValidationStates(state, selectedProductType) },
                { it.printStackTrace() }
            )
        disposables.add(disposable)
    }

    /**
     * Analytics runs inside the zipper. commonGeoId is null for the from field; the to field
     * passes the from point's commonGeoId instead.
     */
    fun onSuggesterFromPressed(initialText: String) {
        val disposable = Single.zip(
            searchFormInteractor.selectedTransport,
            searchFormInteractor.cachedGeoPoints,
            searchFormInteractor.from,
            searchFormInteractor.to,
            { productType, geoPoints, fromGeoPoint, toGeoPoint ->
                analytics.sendTapCityFrom(productType, fromGeoPoint, toGeoPoint)

                suggestConfigConverter.convert(
                    lastGeoIdOppositeDirection = null,
                    geoPoints = geoPoints,
                    initialText = initialText,
                    isFrom = true,
                    selectedProduct = productType
                )
            }
        )
            .map(::StartSuggester)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                innerState::setValue,
                { it.printStackTrace() }
            )

        disposables.add(disposable)
    }

    /**
     * Analytics only, with no observeOn, because no view state is set. The same shape applies to
     * the two handlers below.
     */
    private fun onSuggesterDismiss() {
        val disposable = searchFormInteractor.selectedTransport
            .subscribeOn(Schedulers.io())
            .subscribe(
                analytics::sendTapCityClose,
                { it.printStackTrace() }
            )

        disposables.add(disposable)
    }

    private fun onSuggesterInputClear() {
        val disposable = searchFormInteractor.selectedTransport
            .subscribeOn(Schedulers.io())
            .subscribe(
                analytics::sendTapCityInputClean,
                { it.printStackTrace() }
            )

        disposables.add(disposable)
    }

    private fun onSuggesterShown(totalNumberOfSuggests : Int) {
        val disposable = searchFormInteractor.selectedTransport
            .subscribeOn(Schedulers.io())
            .subscribe(
                { analytics.sendTapCityWasShown(it, totalNumberOfSuggests) },
                { it.printStackTrace() }
            )

        disposables.add(disposable)
    }

    /**
     * Unlike the from field, this passes the current from point's commonGeoId to the suggester
     * config.
     */
    fun onSuggesterToPressed(initialText: String) {
        val disposable = Single.zip(
            searchFormInteractor.selectedTransport,
            searchFormInteractor.cachedGeoPoints,
            searchFormInteractor.from,
            searchFormInteractor.to,
            { productType, geoPoints, fromGeoPoint, toGeoPoint ->
                analytics.sendTapCityTo(productType, fromGeoPoint, toGeoPoint)

                suggestConfigConverter.convert(
                    lastGeoIdOppositeDirection = fromGeoPoint.commonGeoId,
                    geoPoints = geoPoints,
                    initialText = initialText,
                    isFrom = false,
                    selectedProduct = productType
                )
            }
        )
            .map(::StartSuggester)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                innerState::setValue,
                { it.printStackTrace() }
            )

        disposables.add(disposable)
    }

    /**
     * On success: creates a fresh SearchId, reports the search, and outputs OnValidationSuccess
     * carrying the stored filters. On error: reports it, turns the error subtype into a view
     * state, and then outputs OnValidationError. The view state is always set before output is
     * called.
     */
    private fun processValidationStates(
        validationState: ValidationState,
        selectedProductType: ProductType
    ) {
        when (validationState) {
            is Success -> {
                val sessionId = SearchId.new()

                with(validationState.searchFormData) {
                    analytics.sendTapSearch(
                        searchFormData = this,
                        searchId = sessionId.value
                    )

                    // The qualifier is needed because, inside with, an unqualified selectedFilters
                    // would resolve to the search data's own property, not to the filters stored
                    // in this ViewModel.
                    val newCopy = copy(selectedFilters = this@SearchFormViewModel.selectedFilters)

                    SearchFormSolutionEvent.OnValidationSuccess(
                        searchId = sessionId,
                        searchFormData = newCopy,
                        screenResultTargetTag = null
                    )
                        .let { successEvent -> output(successEvent) }
                }

                // Reset after each successful submit, so a later search does not carry filters
                // from an earlier date pick.
                selectedFilters = emptySet()
            }
            is ValidationState.Error -> {
                analytics.sendValidationError(selectedProductType, validationState)

                // This when must cover every Error subtype. PeriodError also sends its own
                // analytics with the rejected departure and return dates.
                innerState.value = when (validationState) {
                    is ValidationState.Error.Suggest -> SuggestError
                    is ValidationState.Error.ReturnDate -> ReturnDateError
                    is ValidationState.Error.PeriodError -> {
                        analytics.sendInvalidPeriodSearchTry(
                            departureDate = validationState.departureDate,
                            returnDate = validationState.returnDate
                        )

                        PeriodError
                    }
                }

                output(OnValidationError)
            }
        }::class
    }

    /**
     * The requested picker type passes through the zip unchanged. It selects both the converter's
     * mode and which start state to emit, so AVIA opens StartAviaPassengerPicker and OTHER opens
     * StartPassengerPicker.
     */
    fun beforePassengerPickerInit(type: PassengerPickerType) {
        val disposable = Single.zip(
            Single.just(type),
            searchFormInteractor.passengers,
            searchFormInteractor.travelClass,
            searchFormInteractor.selectedTransport,
            { pickerType, passengers, travelClass, transport ->
                analytics.sendTapPassengerCount(
                    productType = transport,
                    count = passengers.size,
                    travelClass = travelClass
                )

                passengerPickerConfigConverter.convert(
                    pickerType = pickerType,
                    passengers = passengers,
                    searchTravelClass = travelClass,
                    transport = transport
                )
            }
        )
            .map {
                when (type) {
                    PassengerPickerType.AVIA -> StartAviaPassengerPicker(it)
                    PassengerPickerType.OTHER -> StartPassengerPicker(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            disposable
                .subscribe(
                    innerState::setValue,
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Re-reads every stored field and emits one LastInputData, so the view can redraw the whole
     * form at once. The passenger title comes from an inner zip of the count, transport and travel
     * class. If any source fails, nothing is emitted.
     */
    private fun invalidateInputData() {
        val source = Single.zip(
            searchFormInteractor.from.map(GeoPoint::cityName),
            searchFormInteractor.to.map(GeoPoint::cityName),
            searchFormInteractor.dateForward.map(dateTitleFormatter::format),
            // return date title only when a return date is set
            searchFormInteractor.dateBackward.filter { it.year > 0 }
                .map(dateTitleFormatter::format)
                .toSingle(SpannableString("")),
            searchFormInteractor.selectedTransport.map(productTypeConverter::domainToView),
            Single.zip(
                searchFormInteractor.passengers.map { it.size },
                searchFormInteractor.selectedTransport,
                searchFormInteractor.travelClass,
                passengersTitleFormatter::format
            ),
            ::LastInputData
        )

        val disposable = source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                innerState::setValue,
                { it.printStackTrace() }
            )

        disposables.add(disposable)
    }

    /**
     * Only forwards the notice through output. No state changes here.
     */
    fun onShowSearchForm() {
        output(OnSearchFormShown)
    }
}
