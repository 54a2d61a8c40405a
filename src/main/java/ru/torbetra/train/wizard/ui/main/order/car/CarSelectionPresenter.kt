/*
 * Drives the train car-selection screen by turning interactor streams and BDUI solution output
 * into view states, view events, router navigation and analytics calls. bind first subscribes to
 * the car-type filter state, then starts one stream that combines the car list with the BDUI area
 * position, and that stream renders Init on subscription. All Rx subscriptions share one
 * CompositeDisposable, which onBackPressed and onDestroy clear. BDUI output is collected
 * separately in a MainScope coroutine started at construction. Navigation goes through a nullable
 * router, so it only happens after setRouter has supplied one.
 */
package ru.torbetra.train.wizard.ui.main.order.car

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.Tracker
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoCodeScreenLaunchMethod
import ru.torbetra.promo_code.PromoScreenFilter
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider
import ru.torbetra.train.core.api.common.WagonType
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.model.application.BestSeatsState
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.domain.main.order.car.CarSelectionInteractor
import ru.torbetra.train.wizard.domain.main.order.car.CarSelectionState
import ru.torbetra.train.wizard.domain.main.order.car.model.CarData
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.mvp.main.order.feedback.FeedbackPresenter
import ru.torbetra.train.wizard.mvp.main.order.photo.PhotoGalleryPresenter
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics
import ru.torbetra.train.wizard.ui.main.order.best_seats.model.BestSeatsCardViewItem
import ru.torbetra.train.wizard.ui.main.order.car.analytics.BookingUpsaleAnalytics
import ru.torbetra.train.wizard.ui.main.order.car.analytics.CarSelectionAnalytics
import ru.torbetra.train.wizard.ui.main.order.car.model.CarListItem
import ru.torbetra.train.wizard.ui.main.order.car.model.CarSelectionEvent
import ru.torbetra.train.wizard.ui.main.order.car.model.CarSelectionViewState

import timber.log.Timber

class CarSelectionPresenter(
    private val view: CarSelectionContract.View,
    private val interactor: CarSelectionInteractor,
    private val analytics: CarSelectionAnalytics,
    private val bestSeatsAnalytics: BestSeatsAnalytics,
    private val bookingUpsaleAnalytics: BookingUpsaleAnalytics,
    private val newOrderParams: NewOrderParams,
    private val promoCodeAnalytics: PromoCodeAnalytics,
    private val promoCodeFeatureFlagProvider: PromoCodeFeatureFlagProvider,
    private val bduiProvider: CarSelectionBduiProvider,
    private val bduiSolutionIO: BduiSolutionIO,
    private val areaName: String
) : CarSelectionContract.Presenter {

    /**
     * Every navigation call uses a safe call on this field, so taps before setRouter, or after
     * setRouter(null), navigate nowhere while their analytics are still sent.
     */
    private var router: Router? = null

    /**
     * clear() is used rather than dispose(), so the container can still accept new subscriptions
     * after onBackPressed, for example a later card click.
     */
    private val disposables = CompositeDisposable()

    /**
     * MainScope runs on the main dispatcher, so handleBduiOutput reaches the view on the main
     * thread.
     */
    private val mainScope = MainScope()

    init {
        // Collection starts in the constructor, before bind or any view attach, so output emitted
        // early is still passed to view.handleEvent.
        mainScope.launch {
            bduiSolutionIO.outputFlow.collect {
                handleBduiOutput(it)
            }
        }
    }

    override fun bind(
        preselectedCarType: String,
        topLevelTag: String,
        bottomLevelTag: String
    ) {
        // The filter subscription is added before the list stream starts. The Init render in
        // initView comes from doOnSubscribe, so it reaches the view before any list data.
        initCarTypeFilters(preselectedCarType, topLevelTag, bottomLevelTag)
        initView()
        FunnelTracker.sendEvent("TrainCategory.Show")
        Tracker.sendEvent("w5gmey")
        AnalyticsTrain.sendEvent(Event.DetailsScreen.Show)
    }

    /**
     * checkCarData runs on the io scheduler and its result is handled on the main thread. Each
     * CarSelectionState case becomes either an alert render or a route, and errors are logged,
     * rendered and recorded.
     */
    override fun onCardClicked(carData: CarData, isWholeCoupeConfirmed: Boolean) {
        disposables.add(
            interactor.checkCarData(carData, isWholeCoupeConfirmed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        when (result) {
                            is CarSelectionState.NoSeatsAlert -> {
                                view.render(
                                    CarSelectionViewState.ShowNoSeatsAlert(result.count)
                                )
                            }
                            is CarSelectionState.WholeCoupeAlert -> {
                                // The alert carries the same carData, so the view still has the
                                // clicked car when it handles the whole-coupe alert.
                                view.render(
                                    CarSelectionViewState.ShowWholeCoupeAlert(result.alertType, carData)
                                )
                            }
                            CarSelectionState.TariffTypeAgesAlert -> {
                                view.render(CarSelectionViewState.ShowTariffTypeAgesAlert)
                            }
                            CarSelectionState.CarSeatsScreen -> {
                                // selectedCarLevelType is read when the result arrives, not when
                                // the card was clicked.
                                router?.navigateTo(
                                    "car_scheme_seats_screen",
                                    interactor.getSelectedCarLevelType()
                                )
                            }
                            CarSelectionState.SeatsSelectionScreen -> {
                                router?.navigateTo("seats_selection_parameters_screen")
                            }
                            CarSelectionState.PassengerDataScreen -> {
                                router?.navigateTo("new_wizard_passengers")
                            }
                        }
                    },
                    { error ->
                        Timber.e(error, "Error with CarData item")
                        // A throwable without a message renders Error with an empty string.
                        view.render(CarSelectionViewState.Error(error.message.orEmpty()))
                        FirebaseCrashlytics.getInstance().recordException(error)
                    }
                )
        )
    }

    /**
     * Navigation happens first. The counts are then taken from the interactor's tariff list. For
     * example, [FULL, FULL, CHILD] sends 2 adults, 1 child and 0 babies. Tariff types other than
     * these three are not counted.
     */
    override fun onPassengersCardClicked() {
        router?.navigateTo("tariff_type_numbers_screen")

        val passengers = interactor.getPassengers()

        val adults = passengers.count { it == PassengerTariffType.FULL }
        val children = passengers.count { it == PassengerTariffType.CHILD }
        val babies = passengers.count { it == PassengerTariffType.BABY }

        AnalyticsTrain.sendEvent(
            Event.DetailsScreen.TapPassengerCount.create(
                adults,
                children,
                babies
            )
        )
    }

    override fun onOpenPassengersCount() {
        router?.navigateTo("tariff_type_numbers_screen")
    }

    /**
     * Clearing first drops any pending card check and the filter and list subscriptions. Both
     * branches clear the selected train data. A second transfer exits through the router, and any
     * other case asks the view to close.
     */
    override fun onBackPressed() {
        disposables.clear()
        when {
            interactor.isSecondTransfer() -> {
                interactor.clearSelectedTrainData()
                router?.exit()
            }
            else -> {
                interactor.clearSelectedTrainData()
                view.render(CarSelectionViewState.Close)
            }
        }
    }

    override fun onInfoClicked(carData: CarData) {
        view.render(
            CarSelectionViewState.ShowTrainInfoBottomSheet(
                carData.packageName,
                carData.description,
                carData.isNonRefundable
            )
        )

        // A null serviceClass is sent as "". The third argument is the text "true" or "false",
        // depending on whether first-storey scheme params exist.
        AnalyticsTrain.sendEvent(
            Event.DetailsScreen.InfoTap.create(
                carData.serviceClass ?: "",
                carData.type.name,
                (carData.firstStoreySchemeParams != null).toString()
            )
        )
    }

    override fun onCarrierClicked(carData: CarData) {
        val carrier = carData.carrier

        // A car without carrier data produces no render at all.
        if (carrier != null) {
            view.render(
                CarSelectionViewState.ShowCarrierInfoBottomSheet(carrier.name, carrier.description)
            )
        }
    }

    override fun onPromocodeButtonClick() {
        router?.navigateTo(
            "promocode_screen",
            PromoCodeScreenConfig(
                launchMethod = PromoCodeScreenLaunchMethod.Navigation(
                    screen = PromoCodeScreenConfig.Screen.TRAIN_CAR_SELECTION,
                    product = PromoCodeScreenConfig.Product.TRAIN
                )
            )
        )
    }

    override fun onPhotoClicked(carData: CarData) {
        router?.navigateTo(
            "photo_gallery_screen",
            PhotoGalleryPresenter.InitParams(carData.resultId, carData.key)
        )

        AnalyticsTrain.sendEvent(
            Event.DetailsScreen.PhotoTap.create(
                carData.trainNumber.orEmpty(),
                carData.serviceClass ?: "",
                carData.type.name
            )
        )
    }

    override fun onReviewsClicked(carData: CarData) {
        router?.navigateTo(
            "feedback_screen",
            FeedbackPresenter.InitParams(
                carData.key,
                carData.resultId,
                carData.trainNumber,
                carData.type
            )
        )

        AnalyticsTrain.sendEvent(
            Event.DetailsScreen.FeedbackTap.create(
                carData.trainNumber.orEmpty(),
                carData.serviceClass ?: "",
                carData.type.name
            )
        )
    }

    override fun onBestSeatsCardClicked(
        item: BestSeatsCardViewItem,
        selectedCardPosition: Int,
        tapZone: BestSeatsAnalytics.TapZone
    ) {
        // The detail click is tracked before the confirm dialog is rendered, using the card's
        // position.
        bestSeatsAnalytics.trackDetailClick(
            item,
            PositionAnalyticsEventParam(selectedCardPosition),
            tapZone
        )
        view.render(
            CarSelectionViewState.ShowBestSeatsConfirm(item, selectedCardPosition)
        )
    }

    override fun onLoadBestSeatsAgain() {
        bestSeatsAnalytics.trackRefreshButtonClick()
        loadBestSeats()
    }

    override fun onBestSeatsCardSelected(
        item: BestSeatsCardViewItem,
        position: Int
    ) {
        // Only tracks that a card became shown. No state or view changes here.
        bestSeatsAnalytics.trackShow(item, PositionAnalyticsEventParam(position))
    }

    override fun initCarTypeFilters(
        preselectedCarType: String,
        topLevelTag: String,
        bottomLevelTag: String
    ) {
        // Each filter state is wrapped into FilterData and rendered on the main thread. An error
        // is only logged and ends this subscription.
        disposables.add(
            interactor.listenCarTypeSelectionFilterState()
                .map(CarSelectionViewState::FilterData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::render, Timber::e)
        )

        interactor.setCarSelectionFilterState(
            preselectedCarType,
            topLevelTag,
            bottomLevelTag
        )
    }

    override fun onPassengersChanged() {
        // Best seats are reloaded only when a Data state already exists. A null, Loading or other
        // state skips the reload.
        if (newOrderParams.bestSeatsState != null &&
            newOrderParams.bestSeatsState is BestSeatsState.Data) {
            loadBestSeats()
        }
    }

    override fun onBookingUpsaleViewClick() {
        // If there is no upsale data or no modal view, nothing is rendered and no click is
        // tracked.
        interactor.getBookingUpsaleData()?.modalView?.let { modalView ->
            view.render(
                CarSelectionViewState.ShowBookingUpsaleView(
                    modalView.header,
                    modalView.paragraphs
                )
            )

            bookingUpsaleAnalytics.trackClick()
        }
    }

    override fun onSelectBestSeatsOffer(carNumber: String, seats: List<String>) {
        // The seats are handed to the interactor before navigating to the passenger screen.
        interactor.selectBestSeats(carNumber, seats)
        router?.navigateTo("new_wizard_passengers")
    }

    private fun loadBestSeats() {
        // doOnSubscribe sits above subscribeOn, so Loading is set on the io thread when the load
        // subscribes. The success value is ignored here and errors are only logged. There is no
        // observeOn, and nothing in this chain touches the view.
        disposables.add(
            interactor.loadBestSeats()
                .doOnSubscribe { newOrderParams.bestSeatsState = BestSeatsState.Loading }
                .subscribeOn(Schedulers.io())
                .subscribe({}, Timber::e)
        )
    }

    private fun loadCarList(): Observable<List<CarListItem>> =
        interactor.listen()
            .doOnNext {
                // The show event fires on every emitted list that contains an upsale item, so each
                // list update with that item tracks it again.
                val containsBookingUpsale = it.any { item -> item is CarListItem.BookingUpsaleInfo }
                if (containsBookingUpsale) {
                    bookingUpsaleAnalytics.trackShow()
                }
            }
            .subscribeOn(Schedulers.io())

    /**
     * The suspend lookup is wrapped as a Single. Any failure becomes UNKNOWN instead of
     * terminating the combined stream in initView.
     */
    private fun loadBdui(): Single<CarSelectionBduiPosition> =
        rxSingle { bduiProvider.getAreaPosition(areaName) }
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(CarSelectionBduiPosition.UNKNOWN)

    /**
     * combineLatest emits only after both sources have produced a value. The BDUI Single emits
     * once, so every later car list is paired with that single position. An error from the car
     * list ends the stream and is only logged.
     */
    private fun initView() {
        disposables.add(
            Observable.combineLatest(
                loadCarList(),
                loadBdui().toObservable(),
                BiFunction<List<CarListItem>, CarSelectionBduiPosition, CarSelectionViewState>(::onLoad)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setInitialViewState() }
                .subscribe(view::render, Timber::e)
        )
    }

    override fun trackScreenDisplayingAnalytics(
        preselectedCarType: String,
        wizardLaunchBduiBlockUUID: String?
    ) {
        // The preselected key is matched against WagonType names. If it is unknown, null is sent
        // as the preselected wagon.
        analytics.sendScreenEvent(
            convertCarTypeKeyToWagon(preselectedCarType),
            getAvailableWagonTypes(),
            wizardLaunchBduiBlockUUID
        )
    }


    /**
     * The interactor is updated first. The analytics filterSelected flag is the negation of
     * filterTagState, so a tag reported as true is sent as filterSelected = false. AnalyticsTrain
     * gets the raw value.
     */
    override fun carTypeFilterTagClicked(carType: String, filterTagState: Boolean) {
        interactor.carTypeFilterChanged(carType)
        // Analytics are sent only when carType matches a service package short name.
        convertFormattedCarTypeToWagon(carType)?.let {
            analytics.sendCarFilterChangedEvent(
                filter = CarSelectionAnalytics.ChosenFilter.CarType(it),
                isChosen = !filterTagState,
                availableCarTypes = getAvailableWagonTypes()
            )
        }
        AnalyticsTrain.sendEvent(
            Event.DetailsScreen.TapFilterTag.create(
                carType,
                filterTagState
            )
        )
    }

    override fun carLevelFilterTagClicked(levelType: String, filterTagState: Boolean) {
        interactor.carLevelFilterChanged(levelType)
        // The filter state is read after the change. The key whose levelName equals levelType
        // exactly, case included, supplies the reported levelType. With no match, only the
        // AnalyticsTrain event is sent.
        interactor.getFiltersState()
            .seatLevelFilterState
            .entries
            .firstOrNull { it.key.levelName == levelType }
            ?.key
            ?.levelType
            ?.let { level ->
                analytics.sendCarFilterChangedEvent(
                    filter = CarSelectionAnalytics.ChosenFilter.SeatLevel(level),
                    isChosen = !filterTagState,
                    availableCarTypes = getAvailableWagonTypes()
                )
            }
        AnalyticsTrain.sendEvent(
            Event.DetailsScreen.TapFilterTag.create(
                levelType,
                filterTagState
            )
        )
    }

    /**
     * Mapping into a set collapses packages that share a wagon type, so three packages of two
     * types give two entries.
     */
    private fun getAvailableWagonTypes(): Set<WagonType> =
        newOrderParams.getCurrentTrainServicePackageList().map { it.type }.toSet()

    /**
     * Both sides are trimmed and compared ignoring case, and the first matching package wins. For
     * example, " SV " matches a short name "sv".
     */
    private fun convertFormattedCarTypeToWagon(carType: String): WagonType? {
        val carTypeTrimmed = carType.trim()
        return newOrderParams.getCurrentTrainServicePackageList()
            .firstOrNull { !it.shortName.trim().equals(carTypeTrimmed, ignoreCase = true).not() }
            ?.type
    }

    /**
     * Unlike the short-name lookup, this matches the WagonType constant name itself, trimmed and
     * ignoring case. With no match, the result is null.
     */
    private fun convertCarTypeKeyToWagon(carType: String): WagonType? {
        val carTypeTrimmed = carType.trim()
        return newOrderParams.getCurrentTrainServicePackageList()
            ?.map { it.type }?.toSet()
            ?.firstOrNull { it.name.trim().equals(carTypeTrimmed, ignoreCase = true) }
    }

    override fun setRouter(router: Router?) {
        this.router = router
    }

    override fun onDestroy() {
        disposables.clear()
        mainScope.cancel()
    }

    override fun onFirstViewAttach() {
    }

    override fun onViewAttach() {
    }

    /**
     * The promo flag is read on every subscription of the list stream. The widget-shown event is
     * sent only when the flag is on, matching what Init tells the view.
     */
    private fun setInitialViewState() {
        val isPromoCodeFeatureEnabled =
            promoCodeFeatureFlagProvider.isPromoEnabledForScreen(PromoScreenFilter.Train)

        view.render(
            CarSelectionViewState.Init(
                promocodeButtonEnabled = isPromoCodeFeatureEnabled
            )
        )

        if (isPromoCodeFeatureEnabled) {
            promoCodeAnalytics.promoCodeWidgetShown(
                page = PromoCodeScreenConfig.Screen.TRAIN_CAR_SELECTION,
                product = PromoCodeScreenConfig.Product.TRAIN
            )
        }
    }

    // BDUI items are kept only when they belong to the loaded area position
    fun onLoad(loadCarList: List<CarListItem>, bduiPosition: CarSelectionBduiPosition): CarSelectionViewState {
        // Order is preserved and non-BDUI items always pass. For example, with position UNKNOWN (a
        // failed lookup), only Bdui items whose position is UNKNOWN survive.
        return loadCarList.filter { item ->
            if (item !is CarListItem.Bdui) {
                true
            } else {
                item.position == bduiPosition
            }
        }.let {
            CarSelectionViewState.ListItems(it)
        }
    }

    private fun handleBduiOutput(output: BduiSolutionOutput) {
        // Only the external and internal link outputs become view events. Every other listed
        // output is deliberately ignored.
        when (output) {
            is BduiSolutionOutput.OpenExternalLink -> {
                view.handleEvent(
                    CarSelectionEvent.OpenExternalLink(
                        link = output.link
                    )
                )
            }

            is BduiSolutionOutput.OpenInternalLink -> {
                view.handleEvent(
                    CarSelectionEvent.OpenInternalLink(
                        link = output.link,
                        deepLinkParams = output.deepLinkParams
                    )
                )
            }
            // Empty, error, scroll, area, reload and suggest outputs need no action on this
            // screen.
            BduiSolutionOutput.BduiEmpty,
            BduiSolutionOutput.BduiError,
            is BduiSolutionOutput.OnScroll,
            is BduiSolutionOutput.OpenBduiArea,
            is BduiSolutionOutput.ReloadBlackBox,
            is BduiSolutionOutput.OpenSuggest -> Unit
        }
    }
}
