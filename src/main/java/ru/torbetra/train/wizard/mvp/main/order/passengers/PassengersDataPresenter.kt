/*
 * Drives the passenger-data step of train booking: it fills the screen with a ticket summary,
 * passenger forms, saved-passenger autoinput, contact data and payment defaults, then validates,
 * saves and books the order when the user presses Next. Everything works on one shared mutable
 * NewOrderParams, whose passengers map is keyed by form position strings such as "0". Results go
 * into BookingResult, which later screens read. The normal path is onFirstViewAttach, then
 * onViewAttach, then onNextButtonClick, requestValidation, book and handleBookOrderResponse, which
 * either navigates onward or routes into error dialogs, train details or schedule reloads. Rx
 * subscriptions and the BDUI coroutine scope are all released in onDestroy.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.torbetra.agreement_opd.data.AgreementRepository
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.core.RxOrFlowOptional
import ru.torbetra.core.countries.CountriesService
import ru.torbetra.core.data.api.PassengerDocumentType
import ru.torbetra.core.domain.Customer
import ru.torbetra.customer_info.domain.WizardCustomerInteractor
import ru.torbetra.design.core.TutuInfoBottomSheetViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.PassengersRepo
import ru.torbetra.passengers.list.data.cache.models.DocumentType
import ru.torbetra.passengers.list.data.mappers.getYearsFromNow
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoCodeScreenLaunchMethod
import ru.torbetra.promo_code.PromoScreenFilter
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderResponse
import ru.torbetra.train.core.api.common.TrainDateTime
import ru.torbetra.train.core.api.common.passenger.PassengerItemData
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.details.DetailsRequest
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.details.LaundryIncludeType
import ru.torbetra.train.core.api.payments.PayMethodItem
import ru.torbetra.train.core.api.payments.SbpPromotion
import ru.torbetra.train.core.api.schedule.ScheduleRequest
import ru.torbetra.train.core.api.schedule.ScheduleResponse
import ru.torbetra.train.core.api.validate.PassengerDataFieldType
import ru.torbetra.train.core.api.validate.ValidatePassengersRequest
import ru.torbetra.train.core.api.validate.ValidatePassengersResponse
import ru.torbetra.train.core.entity.AvailableOnSegmentExtraTariff
import ru.torbetra.train.core.entity.ContactData
import ru.torbetra.train.core.entity.ExtraTariff
import ru.torbetra.train.core.entity.PassengerWithTariffType
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SbpPaymentDetailedInfo
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TrainPackageSeat
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.mvp.main.order.common.PriceCalculator
import ru.torbetra.train.core.utils.DateTimeUtils
import ru.torbetra.train.core.utils.ResourceManager
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.core.utils.calcPrice
import ru.torbetra.train.core.utils.formFields
import ru.torbetra.train.core.utils.toThreetenLocalDateTime
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.data.WizardPassengersRepository
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaName
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition
import ru.torbetra.train.wizard.domain.main.order.BookingInteractor
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookPresenter
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.ui.main.order.passengers.containsLatinNames
import ru.torbetra.train.wizard.ui.main.order.passengers.createTrainAgeType
import ru.torbetra.train.wizard.ui.main.order.passengers.createPassenger
import ru.torbetra.train.wizard.ui.main.order.passengers.createTrainPassenger
import ru.torbetra.train.wizard.ui.main.order.passengers.select.SelectPassengerFragment
import ru.torbetra.train.wizard.util.getPassengerDataForms
import timber.log.Timber
import ru.torbetra.design.core.R as UiR
import ru.torbetra.train.core.R as CoreR

/**
 * Presenter for the passengers screen. isPtt only selects which BDUI area is shown, and
 * schoolTariffFactory is the single source of school extra-tariff switch states for every form and
 * for the autoinput block.
 */
class PassengersDataPresenter(
  private val view: PassengersDataContract.View,
  private val newOrderParams: NewOrderParams,
  private val selectedSeatsContainer: TransferPair<SelectedSeatsContainer>,
  private val textUtils: TextUtils,
  private val resourceManager: ResourceManager,
  private val trainService: TrainService,
  private val rxSchedulers: RxSchedulers,
  private val authManipulator: AuthorizationManipulator,
  private val countriesService: CountriesService,
  private val customerInteractor: WizardCustomerInteractor,
  private val passengersRepo: PassengersRepo<Passenger>,
  private val bookingInteractor: BookingInteractor,
  private val bookingResult: BookingResult,
  private val configStorage: ConfigStorage,
  private val wizardPassengersRepository: WizardPassengersRepository,
  private val agreementRepository: AgreementRepository,
  private val analytics: PassengersAnalytics,
  private val promoCodeAnalytics: PromoCodeAnalytics,
  private val promoCodeFeatureFlagProvider: PromoCodeFeatureFlagProvider,
  private val bduiProvider: BduiProvider<TrainUsersDataBduiAreaPosition>,
  private val bduiSolutionIO: BduiSolutionIO,
  private val isPtt: Boolean,
  private val schoolTariffFactory: SchoolTariffFactory,
) : PassengersDataContract.Presenter {

    /**
     * Stays null until requestPaymentTypes finishes, and falls back to "card" if that request
     * fails. It is passed to book as the chosen payment type, and onViewAttach reloads payment
     * types while it is still null.
     */
    private var selectedPaymentType: String? = null
    /**
     * Kept apart from compositeDisposable so that onBackPressed can tell whether a validation
     * request is in flight and cancel just that request. A null or disposed value means no
     * validation is running.
     */
    private var validationRequestSubscription: Disposable? = null
    private var passengerDataUpdatesSubscription: Disposable? = null
    private var userDataSubscription: Disposable? = null
    /**
     * Holds the subscription to newOrderParams.observable made in subscribeOnNewOrderParams. It is
     * released in onDestroy through releaseNewOrderParamsSubscription.
     */
    private var newOrderParamsSubscription: Disposable? = null

    /**
     * Built once in init from the mask given by trainService. getValidationObservable uses it to
     * format the departure date sent in every validation request.
     */
    private val dateFormat: SimpleDateFormat
    /**
     * Collects the one-shot requests (payments, countries, agreements, booking, details, schedule,
     * customer, saved passengers). Once it is disposed in onDestroy, RxJava disposes anything
     * added to it straight away.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * checkTrainAlerts compares the raw country string with contains, so each code is listed in
     * both upper and lower case. A mixed-case value such as "Rus" would not match and would
     * trigger the alert.
     */
    private val approveCountries = listOf(
      "BLR","RUS",
      "blr", "rus"
    )

    /**
     * Every navigation call uses a safe call on this field, so navigation and system messages are
     * skipped until setRouter has run.
     */
    private var router: Router? = null

    /**
     * Copied from the stored customer in updateContactData and written back in toCustomer, so
     * saving contact data on Next keeps the birthday that the contact form does not edit. It stays
     * empty until the customer has loaded.
     */
    private var customerBirthday = ""
    /**
     * Defaults to true. It is pushed to the view in onViewAttach, changed by setSmsRemind and
     * passed to book.
     */
    private var smsRemind = true
    /**
     * Set by handleScheduleResponse just before the "schedule_dt" dialog is shown, so it holds the
     * schedule that was reloaded after a seats-redirect failure.
     */
    private var newScheduleResponse: InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData>? = null
    /**
     * Set by handleTrainDetailsResponse just before the "train_dt" dialog is shown, so it holds
     * the train details that were reloaded after a "BookFailedSeatsRedirect" booking error.
     */
    private var newDetailsResponse: InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>? = null

    /**
     * Runs BDUI work on the main dispatcher. Cancelling it in onDestroy stops the outputFlow
     * collection started in onFirstViewAttach.
     */
    private val bduiScope = MainScope()

    init {
        dateFormat = SimpleDateFormat(trainService.getDateFormatMask(), Locale.getDefault())
    }

    /**
     * Builds the summary line as the preposition, the ticket-count plural, the wagon type, the
     * laundry text and the refund note. Each passenger counts twice on the second transfer leg, so
     * 2 passengers give a quantity of 4. It requires selectedPackagePair to be non-null.
     */
    private fun getSummaryMessage(): String {
        var quantity = newOrderParams.passengers.size
        if (newOrderParams.isSecondTransfer) {
            quantity *= 2
        }
        val ticketsString = resourceManager.getQuantityString(
          R.plurals.ticket_count,
          quantity,
          quantity
        )
        val carType = newOrderParams.selectedPackagePair!!.first.type

        // The wagon type is shown only when both legs share one car type. If the second package
        // has a different type, the text is dropped entirely rather than listing both types.
        var carTypeString = ", ${textUtils.getHumanWagonType(carType)}"
        if (newOrderParams.selectedPackagePair!!.second != null &&
          carType != newOrderParams.selectedPackagePair!!.second!!.type
        ) {
            carTypeString = ""
        }

        // The extra refund text is appended only for non-refundable orders. Refundable orders add
        // nothing here.
        val refundableString = if (newOrderParams.isRefundable) "" else resourceManager.getString(
          R.string.refundable_tariff_additional
        )

        return resourceManager.getString(R.string.for_preposition) + ticketsString + carTypeString + getLaundryString() + refundableString
    }

    /**
     * Returns ", laundry included" only when every leg includes laundry. It returns ", laundry not
     * included" only when no leg includes it and every leg's package is EXCLUDE_NO_CHANGE. Mixed
     * legs return "": with the first leg included and the second not, neither condition holds.
     */
    private fun getLaundryString(): String {
        if (newOrderParams.selectedPackagePair == null) {
            return ""
        }

        val trainPackageSeat = newOrderParams.trainPackageSeatPair.first
        val trainPackageSeat2 = newOrderParams.trainPackageSeatPair.second
        val searchForDefaultLaundry = !trainPackageSeat.isLaundryIncluded &&
          excludeNoChange(trainPackageSeat) && (trainPackageSeat2 == null
          || !trainPackageSeat2.isLaundryIncluded && excludeNoChange(trainPackageSeat2))
        return if (trainPackageSeat.isLaundryIncluded && (trainPackageSeat2 == null || trainPackageSeat2.isLaundryIncluded)) {
            ", " + resourceManager.getString(R.string.laundry_included)
        } else if (searchForDefaultLaundry) {
            ", " + resourceManager.getString(R.string.laundry_not_included)
        } else {
            ""
        }
    }

    /**
     * Formats the total from calcPrice. When the cars in the selected package have several prices
     * and no seats are chosen yet for the current leg, it prefixes "from", giving for example
     * "from 3 500", because the final price depends on the seat picked later.
     */
    private fun getSummaryPriceString(): String {
        val totalPrice = newOrderParams.calcPrice(selectedSeatsContainer, refundable = newOrderParams.isRefundable)
        var totalString = textUtils.getHumanPrice(totalPrice)

        if (PriceCalculator.isCarListHasSeveralPrices(newOrderParams.selectedPackage.carList)) {
            // This local shadows the field and holds only the container for the current leg, which
            // is chosen by isSecondTransfer.
            val selectedSeatsContainer = selectedSeatsContainer.current(newOrderParams.isSecondTransfer)
            if (selectedSeatsContainer != null && selectedSeatsContainer.isEmpty) {
                totalString = "${resourceManager.getString(R.string.from_preposition)} $totalString"
            }
        }
        return totalString
    }

    override fun setRouter(router: Router) {
        this.router = router
    }

    /**
     * Runs once per presenter. It counts passengers by tariff for the screen-show analytics event,
     * counting a null type as FULL, so the types FULL, CHILD and null give full=2, child=1,
     * baby=0. It also starts the single BDUI output collector.
     */
    override fun onFirstViewAttach() {
        val passengerTariff = newOrderParams.passengers
        var full = 0
        var child = 0
        var baby = 0
        for ((_, value) in passengerTariff) {
            val tariffType = value.type ?: PassengerTariffType.FULL

            when (tariffType) {
                PassengerTariffType.FULL -> full++
                PassengerTariffType.CHILD -> child++
                PassengerTariffType.BABY -> baby++
            }
        }

        val isUserLoggedIn = authManipulator.isLoggedIn()

        val event = Event.PassengerDataScreen.Show.create(isUserLoggedIn, full, child, baby)
        AnalyticsTrain.sendEvent(event)
        FunnelTracker.sendEvent("TrainPassengerData.Show")
        // Collection lasts until bduiScope is cancelled in onDestroy. Each output goes to
        // handleBduiSolutionOutput on the main thread.
        bduiScope.launch {
            bduiSolutionIO.outputFlow.collect { solutionOutput ->
                handleBduiSolutionOutput(solutionOutput)
            }
        }
    }

    /**
     * Runs on every attach. Autofill goes first so the forms rendered next already show the
     * prefilled first passenger, and the summary, contacts and payment defaults follow.
     */
    override fun onViewAttach() {
        if (promoCodeFeatureFlagProvider.isPromoEnabledForScreen(PromoScreenFilter.Train)) {
            view.initPromoCode()
            promoCodeAnalytics.promoCodeWidgetShown(
                page = PromoCodeScreenConfig.Screen.TRAIN_PASSENGERS,
                product = PromoCodeScreenConfig.Product.TRAIN,
            )
        }
        showPassengersFromPreviousStep()
        showPassengerDataForms()
        view.showNewOrderParamsInfo(newOrderParams)
        view.showSummaryTicketData(getSummaryMessage(), getSummaryPriceString())
        view.showProgress(false)
        view.setSmsRemind(smsRemind)
        // The confirmation checkbox writes straight into newOrderParams.personalDataConfirmed,
        // which gates onNextButtonClick.
        view.setupConfirmationLayout {
            newOrderParams.personalDataConfirmed = it
            analytics.trackPersonalDataConfirmation(it)
        }
        view.setupPdcConfirmationError(false)
        (newOrderParams.selectedTrain.data as DetailsResponse).upsales.bookingUpsale?.let {
            view.showBookingUpsaleView(newOrderParams.isRefundable, it.available.bannerTitle, it.unavailable.bannerTitle)
            analytics.trackBookingLabelShow(bookingUpsaleAvailable = newOrderParams.isRefundable)
        }
        updateContactData()

        // Payment types are requested again when BookingResult is not yet configured or when this
        // presenter has not yet picked a type.
        if (!bookingResult.isPaymentConfigured || selectedPaymentType == null) {
            requestPaymentTypes()
        }

        // Launched in the coroutine scope because the area position is looked up there, with the
        // area name chosen by isPtt.
        bduiScope.launch {
            view.showBdui(
                bduiProvider,
                bduiProvider.getAreaPosition(TrainUsersDataBduiAreaName.forEnterUserData(isPtt))
                    ?: TrainUsersDataBduiAreaPosition.UNKNOWN
            )
        }
    }

    /**
     * Applies only when isNeedAutofill holds and earlier steps left selected passengers. The first
     * of them becomes passenger "0", with its birth age type converted into a train tariff type.
     */
    private fun showPassengersFromPreviousStep() {
        with(wizardPassengersRepository) {
            if (getSelectedPassengers().isNotEmpty() && isNeedAutofill()) {
                val defaultPassenger = with(getSelectedPassengers().first()) {
                    PassengerWithTariffType(
                      createTrainAgeType(birthInfo.ageType)!!,
                      createTrainPassenger(this),
                    )
                }
                newOrderParams.updatePassenger("0", defaultPassenger)
            }
        }
    }

    /**
     * Recomputes the school-tariff switch for one form from the birthday just entered. The view is
     * updated for that form position only.
     */
    override fun onPassengerBirthdayFilled(birthday: String, position: Int) {
        val extraTariff = schoolTariffFactory.createTariffState(
          birthdayString = birthday,
          newOrderParams,
        )
        view.updateExtraTariff(extraTariff, position)
    }

    /**
     * Filters the saved passengers, shows at most AUTOINPUT_LIST_MAX_SIZE of them, and adds an
     * open-list button when more remain, so 6 suitable passengers show 4 entries plus the button.
     * Both branches hide the progress bar.
     */
    internal fun initAutoinput(passengersData: List<Passenger>) {
        val passengers = getSuitablePassengersForAutoinput(passengersData)
        if (passengers.isNotEmpty()) {
            // A passenger picked from the full list overrides the autoinput choice, so the
            // selection index is reset to -1 and the tariff block below is skipped.
            if (newOrderParams.isPassengerSelectedFromFullPassengersList) {
                clearSelectedAutoinputPassengers()
            }
            val readyPassengers = passengers.take(AUTOINPUT_LIST_MAX_SIZE)
            view.showAutoinputList(readyPassengers, newOrderParams.selectedAutoinputPassenger)
            if (passengers.size > AUTOINPUT_LIST_MAX_SIZE) {
                view.showOpenAutoinputListButton()
            }
            val hideFormsContainer = newOrderParams.isPassengerSelectedFromFullPassengersList
            view.showPassengersFormsContainer(hideFormsContainer)
            // The stored selection index is looked up in readyPassengers, the list shown to the
            // user.
            if (newOrderParams.selectedAutoinputPassenger != -1) {
                val passenger = readyPassengers[newOrderParams.selectedAutoinputPassenger]

                val birthday = passenger.birthInfo.date?.toThreetenLocalDateTime()

                if (birthday != null) {
                    val currentPassengers = newOrderParams.passengers
                    // The switch stays on if any current passenger already has the school tariff
                    // enabled.
                    val isAutoInputTariffSelected = currentPassengers.values
                      .any { (it.extraTariff as? ExtraTariff.SchoolTariff)?.isSelected == true }
                    val extraTariffState = schoolTariffFactory.createTariffState(
                      birthdayDate = birthday,
                      newOrderParams = newOrderParams,
                      isChecked = isAutoInputTariffSelected,
                    )
                    // A null position addresses the autoinput block rather than a numbered form.
                    view.updateExtraTariff(extraTariffState, passengerPosition = null)
                }
            }
            val event = Event.PassengerDataScreen.ShowSavedPassengers.create(
              passengersData.size,
              readyPassengers.size,
            )
            AnalyticsTrain.sendEvent(event)
            view.showProgressBar(false)
        } else {
            view.showProgressBar(false)
        }
    }

    /**
     * Keeps passengers who have a birth date, are at least MIN_AGE_OF_ADULT_PASSENGER years old,
     * and whose document type is in the accepted list. A Russian passport or birth certificate
     * with Latin names is skipped. For example, a 9-year-old is dropped, and a 30-year-old with an
     * InternationalPassport is kept.
     */
    private fun getSuitablePassengersForAutoinput(passengersData: List<Passenger>): List<Passenger> {
        val passengers = mutableListOf<Passenger>()

        for (passenger in passengersData) {
            val passengerDate = passenger.birthInfo.date
            val yearFromNow = passengerDate?.getYearsFromNow()
            if (yearFromNow == null) {
                continue
            } else if (yearFromNow < MIN_AGE_OF_ADULT_PASSENGER) {
                continue
            } else if ((
                passenger.document.type == DocumentType.RussianPassport ||
                  passenger.document.type == DocumentType.BirthCertificate
                ) && passenger.containsLatinNames()
            ) {
                continue
            }

            when (passenger.document.type) {
                DocumentType.RussianPassport,
                DocumentType.BirthCertificate,
                DocumentType.ForeignDocument,
                DocumentType.MilitaryCard,
                DocumentType.MilitaryOfficerId,
                DocumentType.InternationalPassport,
                DocumentType.SailorPassport,
                -> passengers.add(passenger)
                else -> {}
            }
        }
        return passengers
    }

    /**
     * Prefers the first method that is not "sbp_gateline" and falls back to the first method, so
     * [sbp_gateline, card] gives "card" and [sbp_gateline] alone gives "sbp_gateline". A null or
     * empty list gives "card". Google Pay is enabled only when the first method supports it and
     * the remote config allows it.
     */
    private fun requestPaymentTypes() {
        compositeDisposable.add(
          bookingInteractor.loadPayments(newOrderParams)
            .subscribe({ response ->
                selectedPaymentType =
                  if (response.paymentMethods.isNullOrEmpty()) {
                      "card"
                  } else {
                      response.paymentMethods
                        .firstOrNull { it.type != "sbp_gateline" }
                        ?.type
                        ?: response.paymentMethods.first().type
                  }
                bookingResult.isGooglePayAvailable = !response.paymentMethods.isNullOrEmpty() &&
                  response.paymentMethods[0].isGooglePaySupported &&
                  configStorage.get().isGooglePayAvailable
                bookingResult.paymentType = selectedPaymentType
                // SBP details come from the "sbp_gateline" method even when another method was
                // chosen, so the SBP promotion can still be shown. They are null when no such
                // method exists.
                bookingResult.sbpPaymentDetailedInfo = getSbpPaymentDetailedInfo(
                  sbpPaymentMethod = response.paymentMethods?.firstOrNull { method -> method.type == "sbp_gateline" },
                  sbpPromotion = response.sbpPromotion,
                )
            }, { error ->
                selectedPaymentType = "card"
                bookingResult.isGooglePayAvailable = false
                bookingResult.paymentType = selectedPaymentType
                Timber.e("Error get payment types : ${error.message}")
              })
        )
    }

    /**
     * The progress indicator appears on subscribe and is hidden on the first emitted list or on
     * error. The countries go to the form at the given position.
     */
    override fun requestCountries(position: Int) {
        compositeDisposable.add(
          countriesService.getCountriesRx2()
            .map { it.data }
            .compose(rxSchedulers.applySchedulers())
            .doOnSubscribe { view.showProgress(true) }
            .doOnNext { view.showProgress(false) }
            .doOnError { view.showProgress(false) }
            .subscribe({ countries ->
                view.updateCountries(countries, position)
            }, { throwable ->
                view.errorLoadingCountries()
                Timber.e("requestCountries error: %s", throwable.toString())
            })
        )
    }

    override fun setSmsRemind(smsRemind: Boolean) {
        this.smsRemind = smsRemind
    }

    override fun setCustomerDataChangeListener(listener: (Boolean, Boolean, (Boolean) -> Unit) -> Unit) {
        customerInteractor.setDataChangeListener(listener)
    }

    override fun onCustomerDataChanged() {
        customerInteractor.onDataChanged()
    }

    /**
     * Records two separate consents, "train_agreement" and "general_oferta", for the same email.
     * Each one runs and fails independently with only a log line, and nothing is sent for a null
     * or empty email.
     */
    override fun agreeWithOpd(email: String?) {
        if (!email.isNullOrEmpty()) {
            var subscription = agreementRepository.agreeWithOpd(
              email = email,
              fio = null,
              phone = null,
              agreementId = "train_agreement",
              product = Product.Transport.Train,
            ).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe({ }, { error -> Timber.e(error) })
            compositeDisposable.add(subscription)
            subscription = agreementRepository.agreeWithOpd(
              email = email,
              fio = null,
              phone = null,
              agreementId = "general_oferta",
              product = Product.Transport.Train,
            ).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe({ }, { error -> Timber.e(error) })
            compositeDisposable.add(subscription)
        }
    }

    /**
     * Picks the available or unavailable upsale variant by isRefundable. The click is tracked and
     * the bottom sheet opened only when that variant has a modal view, and OK simply hides the
     * sheet.
     */
    override fun onBookingUpsaleStripeClick() {
        (newOrderParams.selectedTrain.data as DetailsResponse).upsales.bookingUpsale?.let { bookingUpsale ->
            val upsale = if (newOrderParams.isRefundable) bookingUpsale.available
            else bookingUpsale.unavailable
            upsale?.let { u ->
                u.modalView?.let {
                    analytics.trackBookingLabelClick(bookingUpsaleAvailable = newOrderParams.isRefundable)
                    view.showTutuInfoBottomSheet(
                        TutuInfoBottomSheetViewState(
                            title = it.header,
                            descriptionList = it.paragraphs,
                            actionText = resourceManager.getString(UiR.string.btn_ok),
                            action = view::dismissBookingUpsaleBottomSheet,
                            dismissAction = { analytics.trackBookingDetailCloseClick(bookingUpsaleAvailable = newOrderParams.isRefundable) },
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns null without an SBP method. Promotion fields override the defaults, and the banner
     * falls back to the first line of the method description, which must then be non-empty.
     */
    private fun getSbpPaymentDetailedInfo(
      sbpPaymentMethod: PayMethodItem?,
      sbpPromotion: SbpPromotion?,
    ): SbpPaymentDetailedInfo? {
        return sbpPaymentMethod?.let {
            SbpPaymentDetailedInfo(
              cashbackPercent = sbpPromotion?.cashbackPercent,
              tooltipDescription = sbpPromotion?.bannerText ?: it.description.first(),
              termsLink = sbpPromotion?.termsLink,
              cashbackLimit = sbpPromotion?.cashbackLimit,
            )
        }
    }

    /**
     * Renders the forms with the select-passenger button flag set, shows the current passenger
     * data, and then subscribes so that later passenger changes re-render the forms.
     */
    private fun showPassengerDataForms() {
        view.showPassengerDataForms(
          newOrderParams.getPassengerDataForms(textUtils)
            .setShownSelectPassengerButton(),
          newOrderParams.isSuburban
        )
        val items = newOrderParams.passengers
        view.showPassengersData(items)
        subscribeOnNewOrderParams()
    }

    /**
     * Changes the items in place and returns the same list. The select-passenger button is hidden
     * whenever autofill applies, since the autoinput list takes its place.
     */
    private fun List<PassengersDataContract.PassengerDataFormItem>.setShownSelectPassengerButton():
      List<PassengersDataContract.PassengerDataFormItem> {
        forEach {
            it.showSelectPassengerButton = !isNeedAutofill()
        }
        return this
    }

    /**
     * Rebuilds every passenger so that only the fields of the form that formFields gives for that
     * passenger remain. onNextButtonClick calls it just before requestValidation, so values for
     * fields the form no longer uses are not sent.
     */
    private fun updatePassengersDataAccordingFormType() {
        val passengers = newOrderParams.passengers
        if (passengers.isNotEmpty()) {
            for (passengerIndex in newOrderParams.passengers.keys) {
                val oldPassenger =
                  newOrderParams.passengers[passengerIndex]
                val newPassenger = clearUnusedPassengerFields(
                  passengerWithTariffType = oldPassenger,
                  dataFieldTypeList = newOrderParams.formFields(oldPassenger),
                )
                newOrderParams.updatePassenger(
                  passengerIndex,
                  newPassenger,
                )
            }
        }
    }

    /**
     * Each passengers emission first recomputes the school tariff for every passenger and then
     * pushes the updated map to the view.
     */
    private fun subscribeOnNewOrderParams() {
        releaseNewOrderParamsSubscription()
        newOrderParamsSubscription = newOrderParams.observable
          .map { it.passengers }
          .subscribe(
            { p -> updateExtraTariff(p).also { view.showPassengersData(it) } },
            { Timber.e(it) }
          )
    }

    /**
     * Changes the entries in place and returns the same map. For each passenger with a birthday,
     * extraTariff becomes SchoolTariff with the previous on/off value when the factory gives a
     * state, and null when it gives none. Passengers without a birthday are left alone. A
     * non-numeric key becomes a null position.
     */
    private fun updateExtraTariff(p: Map<String, PassengerWithTariffType>): Map<String, PassengerWithTariffType> {
        p.forEach { (position, pass) ->
            val passenger = pass.passenger
            val currentTariff = (pass.extraTariff as? ExtraTariff.SchoolTariff)?.isSelected ?: false
            if (passenger?.birthday != null) {
                val extraTariffState = schoolTariffFactory.createTariffState(
                  birthdayDate = passenger.birthday.atStartOfDay(),
                  newOrderParams = newOrderParams,
                  isChecked = currentTariff,
                )

                pass.extraTariff = extraTariffState?.let {
                    view.updateExtraTariff(it, position.toIntOrNull())
                    ExtraTariff.SchoolTariff(isSelected = currentTariff)
                }
            }
        }
        return p
    }

    /**
     * Releases everything this presenter started: the Rx requests, the stored subscriptions, the
     * BDUI collector, any in-flight validation and the passengers stream.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        userDataSubscription?.dispose()
        passengerDataUpdatesSubscription?.dispose()
        bduiScope.cancel()
        releaseValidationRequest()
        releaseNewOrderParamsSubscription()
    }

    private fun releaseValidationRequest() {
        validationRequestSubscription?.dispose()
    }

    private fun releaseNewOrderParamsSubscription() {
        newOrderParamsSubscription?.dispose()
    }

    /**
     * True only when the seat has a selected package whose laundry setting is EXCLUDE_NO_CHANGE.
     * getLaundryString needs this for every leg before it shows the not-included text.
     */
    private fun excludeNoChange(trainPackageSeat: TrainPackageSeat): Boolean {
        return trainPackageSeat.selectedPackage != null &&
          trainPackageSeat.selectedPackage?.laundry == LaundryIncludeType.EXCLUDE_NO_CHANGE
    }

    /**
     * Saves the form data that is still being edited into newOrderParams before leaving, so it
     * survives the trip to the selection screen. Errors are cleared, and EMPTY is removed from the
     * document types passed on.
     */
    override fun onSelectPassengerDataButtonClicked(
      dataFormItem: PassengersDataContract.PassengerDataFormItem,
      passengers: Map<String, PassengerWithTariffType>?,
    ) {
        passengers?.forEach {
            newOrderParams.updatePassenger(it.key, it.value)
        }
        AnalyticsTrain.sendEvent(Event.PassengerDataScreen.FillFromSaved)
        analytics.trackTrainPassengersOpenListClick(passengerPosition = dataFormItem.number)
        view.showErrors(null)

        router?.navigateTo(
            "select_passenger_screen",
            SelectPassengerFragment.InitParams.Select(
                dataFormItem.number,
                dataFormItem.tariffType,
                getFilteredPassengersDocumentTypes(dataFormItem.docTypes.keys),
            ),
        )
    }

    /**
     * The chosen saved passenger always fills slot "0". The school tariff is kept on if any
     * passenger had it on and the factory gives a state for this birthday, and it is null
     * otherwise. Recording the index and clearing the full-list flag lets initAutoinput restore
     * this choice later.
     */
    override fun onSelectPassengerFromAutoinput(passenger: Passenger, passengerIndex: Int) {
        val passengers = newOrderParams.passengers
        val currentTariff = passengers.values.any { (it.extraTariff as? ExtraTariff.SchoolTariff)?.isSelected == true }

        val extraTariff = passenger.birthInfo.date?.let {
            schoolTariffFactory.createTariffState(
              birthdayDate = it.toThreetenLocalDateTime(),
              newOrderParams = newOrderParams,
              isChecked = currentTariff,
            )
        }
        view.updateExtraTariff(
          state = extraTariff,
          passengerPosition = FIRST_PASSENGER_POSITION.toIntOrNull(),
        )
        val newPassenger = PassengerWithTariffType(
          createTrainAgeType(passenger.birthInfo.ageType)!!,
          createTrainPassenger(passenger),
          extraTariff?.let { ExtraTariff.SchoolTariff(isSelected = currentTariff) },
        )
        newOrderParams.updatePassenger(FIRST_PASSENGER_POSITION, newPassenger)
        newOrderParams.selectedAutoinputPassenger = passengerIndex
        newOrderParams.setIsPassengerSelectedFromFullPassengersList(false)
        // Forms are rendered again so that they show the newly filled first passenger.
        showPassengerDataForms()
        AnalyticsTrain.sendEvent(Event.PassengerDataScreen.SelectSavedPassenger)
    }

    /**
     * The view switch is updated even when no passenger exists yet at that position. The stored
     * passenger is updated only when one exists.
     */
    override fun onExtraTariffSwitchChanged(isChecked: Boolean, position: Int) {
        val newState = schoolTariffFactory.createStateWithSwitchChanged(
          isChecked = isChecked,
          newOrderParams = newOrderParams,
        )
        view.updateExtraTariff(newState, position)
        val passenger = newOrderParams.passengers[position.toString()] ?: return
        passenger.extraTariff = ExtraTariff.SchoolTariff(isChecked)
        newOrderParams.updatePassenger(position.toString(), passenger)
    }

    /**
     * Unlike the per-form switch, this returns before touching the view when slot "0" is empty.
     */
    override fun onAutoinputExtraTariffSwitchChanged(isChecked: Boolean) {
        val oldPassenger = newOrderParams.passengers[FIRST_PASSENGER_POSITION] ?: return
        val newState = schoolTariffFactory.createStateWithSwitchChanged(
          isChecked = isChecked,
          newOrderParams = newOrderParams,
        )
        view.updateExtraTariff(newState, null)
        oldPassenger.extraTariff = ExtraTariff.SchoolTariff(isChecked)
        newOrderParams.updatePassenger(FIRST_PASSENGER_POSITION, oldPassenger)
    }

    /**
     * Opens the full saved-passenger list for slot "0" as an adult, using a fixed set of allowed
     * document types instead of the document types of a form.
     */
    override fun onOpenAutoinputListCLicked() {
        analytics.trackTrainPassengersOpenListClick(passengerPosition = "0")
        AnalyticsTrain.sendEvent(Event.PassengerDataScreen.FillFromSaved)
        view.showErrors(null)

        router?.navigateTo(
            "select_passenger_screen",
            SelectPassengerFragment.InitParams.Select(
                FIRST_PASSENGER_POSITION,
                PassengerTariffType.FULL,
                documentTypes = setOf(
                    PassengerDocumentType.INNER_PASSPORT,
                    PassengerDocumentType.BIRTH_CERTIFICATE,
                    PassengerDocumentType.FOREIGN_DOCUMENT,
                    PassengerDocumentType.MILITARY_DOC,
                    PassengerDocumentType.OUTER_PASSPORT,
                    PassengerDocumentType.SAILOR_DOC,
                ),
            )
        )
    }

    /**
     * Copies every type except EMPTY into a new set. An empty input gives an empty set.
     */
    private fun getFilteredPassengersDocumentTypes(documents: Set<PassengerDocumentType>): Set<PassengerDocumentType> {
        val resultTypes = HashSet<PassengerDocumentType>()
        if (documents.isNotEmpty()) {
            for (type in documents) {
                if (type != PassengerDocumentType.EMPTY) {
                    resultTypes.add(type)
                }
            }
        }
        return resultTypes
    }

    /**
     * The school-tariff switch of the cleared form is reset to no state.
     */
    override fun onClearPassengerDataButtonClicked(passengerIndex: String?) {
        AnalyticsTrain.sendEvent(Event.PassengerDataScreen.ClearAll)
        newOrderParams.clearPassenger(passengerIndex)
        view.updateExtraTariff(null, passengerIndex?.toIntOrNull())
    }

    /**
     * Proceeds only after the personal-data checkbox is confirmed, and otherwise shows the
     * confirmation error. The order is: consents, clearing the applied certificate, storing the
     * email, recomputing tariffs, saving the customer without waiting, stripping unused fields,
     * then validating.
     */
    override fun onNextButtonClick(
      passengers: Map<String, PassengerWithTariffType>,
      contactData: ContactData,
    ) {
        if (newOrderParams.personalDataConfirmed) {
            AnalyticsTrain.sendEvent(Event.PassengerDataScreen.Confirm)
            agreeWithOpd(contactData.email)
            bookingResult.appliedCertificate = null
            newOrderParams.setContactEmail(contactData.email)
            // The map passed in is changed in place. Forms whose passenger lost the school tariff
            // have their switch cleared in the view.
            val updatePassengers = updateExtraTariff(passengers)
            updatePassengers.forEach { (position, pass) ->
                if (pass.extraTariff == null) {
                    view.updateExtraTariff(null, position.toIntOrNull())
                }
            }
            updatePassengers.forEach {
                newOrderParams.updatePassenger(it.key, it.value)
            }
            val customer = toCustomer(contactData)
            compositeDisposable.add(
              customerInteractor.saveCustomer(customer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { error: Throwable ->
                    Timber.e(error)
                  })
            )
            // Validation reads newOrderParams.passengers after the field stripping, not the map
            // received by this method.
            updatePassengersDataAccordingFormType()
            requestValidation(newOrderParams.passengers, contactData)
        } else {
            analytics.trackPassengersConfirmErrorShown()
            view.setupPdcConfirmationError(true)
        }
    }

    /**
     * Only the validation request is checked here. While it is running, back cancels it and stays
     * on the screen, and otherwise back leaves the screen.
     */
    override fun onBackPressed() {
        if (validationRequestSubscription == null ||
          validationRequestSubscription?.isDisposed == true
        ) {
            router?.exit()
        } else {
            view.showProgress(false)
            releaseValidationRequest()
        }
    }

    override fun saveLocalPassengers(passengers: Map<String, PassengerWithTariffType>) {
        for ((key, passenger) in passengers) {
            newOrderParams.updatePassenger(key, passenger)
        }
    }

    /**
     * A null country shows nothing. Any other country outside approveCountries shows the
     * "cross_belarus_border" alert text, provided the order carries that alert.
     */
    override fun checkTrainAlerts(country: String?) {
        if (country != null && !approveCountries.contains(country)) {
            val trainAlertText = getTrainAlertByName("cross_belarus_border")
            trainAlertText?.let {
                view.showAlertDialogWithOkButton(it)
            }
        }
    }

    /**
     * Sends the booking with the extra tariffs allowed on each leg. On failure, an ErrorResponse
     * shows its user message and any other error shows the generic unknown-error text.
     */
    private fun book(contactData: ContactData) {
        compositeDisposable.add(
          bookingInteractor.book(
            contactData = contactData,
            newOrderParams = newOrderParams,
            bookingResult = bookingResult,
            paymentType = selectedPaymentType,
            smsRemind = smsRemind,
            extraTariffsAvailableOnFirstSegment = getExtraTariffsOnSegment(isTransferSegment = false),
            extraTariffsAvailableOnSecondSegment = getExtraTariffsOnSegment(isTransferSegment = true),
          )
            .doOnSubscribe { view.showBookOrderProgress(true) }
            .subscribe({ result ->
                view.showBookOrderProgress(false)
                handleBookOrderResponse(result)
            }, { error ->
                Timber.e("Booking Error : ${error.message}")
                analytics.trackPassengersConfirmErrorShown()
                view.showBookOrderProgress(false)
                val errorMessage = error as? ErrorResponse
                router?.showSystemMessage(
                  resourceManager.getString(
                    R.string.error
                  ),
                  if (errorMessage != null) errorMessage.userMessage else resourceManager.getString(R.string.unknown_error)
                )
              })
        )
    }

    /**
     * Looks up the leg's car by the selected car number and falls back to the first car of the
     * package. SCHOOL_TARIFF is offered only when isCarSupportTariff accepts that car, and the
     * list is empty otherwise. The matching trainPackageSeat must be non-null.
     */
    private fun getExtraTariffsOnSegment(isTransferSegment: Boolean): List<AvailableOnSegmentExtraTariff> {
        val seatsParams = if (isTransferSegment) newOrderParams.trainPackageSeatTwo!!.selectedSeatsParams else newOrderParams.trainPackageSeatOne!!.selectedSeatsParams
        val currentCarNumber = seatsParams?.carNumber
        val selectedTrainPair = newOrderParams.selectedPackagePair
        val packageItemData = if (selectedTrainPair != null) {
            if (isTransferSegment) selectedTrainPair.second else selectedTrainPair.first
        } else {
            null
        }
        val currentCar = packageItemData?.carList?.let { carList ->
            carList.find { it.number == currentCarNumber } ?: carList.firstOrNull()
        }

        return if (
            currentCar != null &&
            currentCar.isCarSupportTariff()
        ) {
            listOf(AvailableOnSegmentExtraTariff.SCHOOL_TARIFF)
        } else {
            emptyList()
        }
    }

    /**
     * Checks the results in a fixed order: validation of each leg, then booking of each leg, then
     * seat-range breaks, then smartbook changes. Only then is the result stored and the
     * confirmation screen opened. The second leg counts only for transfers, and a missing
     * first-leg result is ignored silently.
     */
    private fun handleBookOrderResponse(result: TransferPair<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>>) {
        val firstSegment = result.first?.data ?: return
        val secondSegment = if (newOrderParams.isTransfer) result.second?.data else null
        if (firstSegment.validationResult.isValidationSuccess) {
            if (secondSegment != null) {
                if (!secondSegment.validationResult.isValidationSuccess) {
                    validationResponse(secondSegment)
                    return
                }
            }
        } else {
            validationResponse(firstSegment)
            return
        }
        Timber.d("ValidationResult SUCCESS")
        // Contacts are reloaded once validation passes, before the booking outcome is looked at.
        updateContactData()
        if (firstSegment.bookingResult.isBookingSuccess) {
            if (secondSegment != null) {
                if (!secondSegment.bookingResult.isBookingSuccess) {
                    validationBookingResult(secondSegment)
                    return
                }
            }
        } else {
            validationBookingResult(firstSegment)
            return
        }
        Timber.d("BookingResult SUCCESS")
        // A booked seat outside the requested range on either leg blocks the order and shows the
        // dialog tagged "transfer_dt".
        if (isSeatsRangeChanged(result.first) || newOrderParams.isTransfer && isSeatsRangeChanged(result.second)) {
            analytics.trackPassengersConfirmErrorShown()
            val title = resourceManager.getString(R.string.error_select_another_seats_title)
            val errorBrokenRange =
              resourceManager.getString(R.string.error_select_another_seats_message)
            val positiveButton = resourceManager.getString(R.string.error_clear_booking)
            view.showMessageDialog(title, errorBrokenRange, positiveButton, "transfer_dt")
        } else if (!newOrderParams.isTransfer && isSmartbookInAction(result.first)) {
            router?.navigateTo("smartbook_screen", SmartbookPresenter.InitParams(result))
        } else if (newOrderParams.isTransfer && isSmartbookInAction(result)) {
            analytics.trackPassengersConfirmErrorShown()
            val title = resourceManager.getString(R.string.error_select_another_seats_title)
            val errorBrokenRange =
              resourceManager.getString(R.string.error_select_another_seats_message)
            val positiveButton = resourceManager.getString(R.string.error_clear_booking)
            view.showMessageDialog(title, errorBrokenRange, positiveButton, "transfer_dt")
        } else {
            bookingResult.bookOrderResult = result
            AnalyticsTrain.sendEvent(Event.PassengerDataScreen.BookOrder)
            router?.navigateTo("confirmation_screen")
        }
    }

    /**
     * Single-leg check: true when the booked car, seats, or departure or arrival time differ from
     * what was requested or selected. A null result gives false.
     */
    private fun isSmartbookInAction(result: InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>?): Boolean {
        return result != null &&
          (
            isCarNumberChanged(result) ||
              areSeatsChanged(result) ||
              areTimesChanged(result, newOrderParams.selectedTrainOne)
            )
    }

    /**
     * Transfer check: false when the first leg is missing, and otherwise true if either leg
     * changed its car, seats or times against its own selected train.
     */
    private fun isSmartbookInAction(result: TransferPair<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>>): Boolean {
        return result.first != null &&
          (
            isCarNumberChanged(result.first) ||
              areSeatsChanged(result.first) ||
              areTimesChanged(result.first, newOrderParams.selectedTrainOne) ||
              isCarNumberChanged(result.second) ||
              areSeatsChanged(result.second) ||
              areTimesChanged(result.second, newOrderParams.selectedTrainTwo)
            )
    }

    /**
     * Compares the booked departure and arrival with the selected train. If either side is null
     * the answer is false.
     */
    private fun areTimesChanged(
      result: InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>?,
      selectedTrain: InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>?
    ): Boolean {
        return result != null && selectedTrain != null &&
          (
            result.data.bookingResult.order.departureDatetime != selectedTrain.data.departureDatetime ||
              result.data.bookingResult.order.arrivalDatetime != selectedTrain.data.arrivalDatetime
            )
    }

    /**
     * Only applies when specific seat numbers were requested: any booked seat whose number is not
     * in that list counts as a change, so requesting [12, 14] and getting [12, 15] gives true.
     * With no requested seats it is false, and seatsData must then be non-null.
     */
    private fun areSeatsChanged(result: InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>?): Boolean {
        return if (result != null) {
            val userChoice = result.request.userChoice
            val seatNumbers = userChoice.seatNumbers
            val seatsData = result.data.bookingResult.order.seatsData
            if (seatNumbers != null && seatNumbers.isNotEmpty()) {
                seatsData!!.any { !seatNumbers.contains(it.number) }
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * A change is reported only when a car number was requested and the booked car differs from
     * it.
     */
    private fun isCarNumberChanged(result: InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>?): Boolean {
        return if (result != null) {
            val carNumberInData = result.request.userChoice.carNumber
            val carNumberInResponse = result.data.bookingResult.order.carNumber
            carNumberInData != null && carNumberInData != carNumberInResponse
        } else {
            false
        }
    }

    /**
     * Booked seat numbers are parsed as integers and checked against the inclusive range, so range
     * 1..20 with a seat "23" gives true. Seats with non-numeric numbers are skipped, and a missing
     * range or seat list gives false.
     */
    private fun isSeatsRangeChanged(result: InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>?): Boolean {
        val range = result?.request?.userChoice?.seatsRange
        val seatDatas = result?.data?.bookingResult?.order?.seatsData
        if (range != null && seatDatas != null) {
            seatDatas.forEach {
                val seatNumber = it.number?.toIntOrNull()
                if (seatNumber != null && (seatNumber < range.from || seatNumber > range.to)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only external and internal link outputs have an effect. Every other BDUI output is ignored.
     */
    private fun handleBduiSolutionOutput(output: BduiSolutionOutput) {
        when (output) {
            is BduiSolutionOutput.OpenExternalLink ->
                view.handleExternalLink(output.link)
            is BduiSolutionOutput.OpenInternalLink ->
                view.handleDeepLink(output.link, output.deepLinkParams)
            else -> {}
        }
    }

    /**
     * Joins the backend messages into one text, or "" when there are none. A passengers redirect
     * shows the "passengers_dt" dialog, a seats redirect reloads the train details, and any other
     * code shows a system message.
     */
    private fun validationBookingResult(result: BookOrderResponse) {
        Timber.d("BookingResult FAIL")
        val errorMessage = with(result.bookingResult) {
            if (!errorMessages.isNullOrEmpty()) textUtils.convertStringArrayToString(
              errorMessages
            ) else ""
        }

        val event = Event.PassengerDataScreen.BookError.create(errorMessage, result.bookingResult.errorCode)
        AnalyticsTrain.sendEvent(event)
        when (result.bookingResult.errorCode) {
            "BookFailedPassengersRedirect" -> {
                val title = resourceManager.getString(R.string.error)
                val positiveButton = resourceManager.getString(R.string.ok)
                view.showMessageDialog(title, errorMessage, positiveButton, "passengers_dt")
            }
            "BookFailedSeatsRedirect" -> {
                requestTrainDetails(errorMessage)
            }
            else -> {
                router?.showSystemMessage(
                  resourceManager.getString(
                    R.string.error
                  ), errorMessage
                )
            }
        }
    }

    /**
     * Reloads the train details after a seats redirect. An ErrorResponse falls back to reloading
     * the schedule, and any other error just shows its message.
     */
    private fun requestTrainDetails(errorMsg: String) {
        compositeDisposable.add(
          bookingInteractor.trainDetails(newOrderParams)
            .doOnSubscribe { view.showTrainDetailsProgress(true) }
            .subscribe({ newDetailsResponse ->
                view.showTrainDetailsProgress(false)
                handleTrainDetailsResponse(newDetailsResponse, errorMsg)
            }, { error ->
                Timber.e("DetailsRequest Error: %s", error.message)
                view.showTrainDetailsProgress(false)
                if (error is ErrorResponse) {
                    requestSchedule(errorMsg)
                } else {
                    router?.showSystemMessage(
                      resourceManager.getString(
                        R.string.error
                      ), error.message
                    )
                }
              })
        )
    }

    /**
     * Returns the Boolean from CompositeDisposable.add. If the schedule cannot be loaded with an
     * ErrorResponse, the user is sent back to the main screen.
     */
    private fun requestSchedule(errorMsg: String): Boolean {
        // The cast requires the stored schedule request to be a ScheduleRequest.
        return compositeDisposable.add(
          bookingInteractor.schedule(
            newOrderParams.scheduleResponse.request as ScheduleRequest,
          )
            .doOnSubscribe { view.showScheduleProgress(true) }
            .subscribe({ response ->
                view.showScheduleProgress(false)
                handleScheduleResponse(response, errorMsg)
            }, { error ->
                Timber.e("Schedule Request Error : ${error.message}")
                view.showScheduleProgress(false)
                if (error is ErrorResponse) {
                    router?.backToScreen("main_screen")
                } else {
                    router?.showSystemMessage(
                      resourceManager.getString(
                        R.string.error
                      ), error.message
                    )
                }
              })
        )
    }

    /**
     * Stores the reloaded schedule and offers to choose another train through the "schedule_dt"
     * dialog, reusing the booking error text.
     */
    private fun handleScheduleResponse(
      response: InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData>,
      errorMessage: String,
    ) {
        newScheduleResponse = response
        val title = resourceManager.getString(R.string.error_select_another_seats_title)
        val positiveButton = resourceManager.getString(R.string.error_select_another_train)
        view.showMessageDialog(title, errorMessage, positiveButton, "schedule_dt")
    }

    /**
     * Stores the reloaded details and offers to choose other seats through the "train_dt" dialog.
     */
    private fun handleTrainDetailsResponse(
      response: InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>,
      errorMessage: String,
    ) {
        newDetailsResponse = response
        val title = resourceManager.getString(R.string.error_select_another_seats_title)
        val positiveButton = resourceManager.getString(R.string.error_select_another_seats)
        view.showMessageDialog(title, errorMessage, positiveButton, "train_dt")
    }

    /**
     * Handles a server validation failure. It requires contactsErrors and userMessages to be
     * non-null, and it shows contact errors, joined user messages and the first field error
     * independently, so more than one can appear.
     */
    private fun validationResponse(result: BookOrderResponse) {
        Timber.d("ValidationResult FAIL")
        analytics.trackPassengersConfirmErrorShown()

        val contactErrors = result.validationResult.contactsErrors!!
        if (contactErrors.isNotEmpty()) {
            val event = Event.PassengerDataScreen.ValidationErrorContacts.create(contactErrors)
            AnalyticsTrain.sendEvent(event)
            view.showContactValidationError(contactErrors)
        }

        val messages = result.validationResult.userMessages!!
        if (messages.isNotEmpty()) {
            router?.showSystemMessage(
              resourceManager.getString(R.string.error),
              textUtils.convertStringArrayToString(messages)
            )
        }

        val validationErrors = result.validationResult.validationErrors
        if (validationErrors != null && validationErrors.size > 0) {
            router?.showSystemMessage(
              resourceManager.getString(R.string.error),
              validationErrors[0].userMessage
            )
        }
    }

    /**
     * Shows the stored customer as contact data. When that customer is empty and passenger "0"
     * exists, its names prefill the contacts instead. The birthday is always taken from the stored
     * customer.
     */
    private fun updateContactData(): Boolean {
        return compositeDisposable.add(
          customerInteractor.getCustomer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currentCustomer ->
                val item = newOrderParams.passengers[FIRST_PASSENGER_POSITION]
                val mainPassenger = item?.passenger
                val customer = when {
                    currentCustomer.isEmpty() && mainPassenger != null -> {
                        Customer(firstName = mainPassenger.firstName.orEmpty(), lastName = mainPassenger.lastName.orEmpty())
                    }
                    else -> currentCustomer
                }

                view.showContactData(contactData = customer.toContactData())
                customerBirthday = currentCustomer.birthday
            }, { error: Throwable ->
                Timber.e(error)
              })
        )
    }

    /**
     * ContactData takes its values by position, starting with the last name and then the first
     * name.
     */
    private fun Customer.toContactData(): ContactData {
        return ContactData(
          lastName,
          firstName,
          email,
          phone,
          hasFullName()
        )
    }

    /**
     * The birthday comes from customerBirthday because the contact form does not hold it.
     */
    private fun toCustomer(contactData: ContactData): Customer {
        return Customer(
          firstName = contactData.firstName,
          lastName = contactData.lastName,
          phone = contactData.phone,
          email = contactData.email,
          birthday = customerBirthday,
        )
    }

    /**
     * Builds the text of the first alert with a matching name: alert, header and each variant,
     * each followed by "<br>". An alert "A" with variants ["x", "y"] gives "A<br>x<br>y<br>". A
     * matching alert without text gives "", and no match gives null.
     */
    private fun getTrainAlertByName(alertName: String): String? {
        val trainAlerts = newOrderParams.alerts
        if (trainAlerts != null && trainAlerts.isNotEmpty()) {
            for (trainAlert in trainAlerts) {
                if (trainAlert.name == alertName) {
                    val builder = StringBuilder()
                        trainAlert.text?.apply {
                        alert?.let { builder.append(it).append("<br>") }
                        header?.let { builder.append(it).append("<br>") }
                        variants?.forEach {
                            builder.append(it).append("<br>")
                        }
                    }

                    return builder.toString()
                }
            }
        }
        return null
    }

    /**
     * Creates a fresh passenger that keeps the server id and copies only the fields present in the
     * set. The military category and service start date are always copied, and the tariff type and
     * extra tariff carry over unchanged. A null input gives null.
     */
    private fun clearUnusedPassengerFields(
        passengerWithTariffType: PassengerWithTariffType?,
        dataFieldTypeList: Set<PassengerDataFieldType>,
    ): PassengerWithTariffType? {
        if (passengerWithTariffType == null) {
            return null
        }
        val oldPassenger = passengerWithTariffType.passenger!!
        val newPassenger = ru.torbetra.train.core.entity.Passenger(oldPassenger.serverId)

        if (dataFieldTypeList.contains(PassengerDataFieldType.LAST_NAME)) {
            newPassenger.lastName = oldPassenger.lastName
        }
        if (dataFieldTypeList.contains(PassengerDataFieldType.FIRST_NAME)) {
            newPassenger.firstName = oldPassenger.firstName
        }
        if (dataFieldTypeList.contains(PassengerDataFieldType.MIDDLE_NAME)) {
            newPassenger.middleName = oldPassenger.middleName
        }
        if (dataFieldTypeList.contains(PassengerDataFieldType.GENDER_TYPE)) {
            newPassenger.genderType = oldPassenger.genderType
        }
        if (dataFieldTypeList.contains(PassengerDataFieldType.DOCUMENT_TYPE)) {
            newPassenger.documentType = oldPassenger.documentType
        }
        if (dataFieldTypeList.contains(PassengerDataFieldType.DOCUMENT_NUMBER)) {
            newPassenger.documentNumber = oldPassenger.documentNumber
        }
        if (dataFieldTypeList.contains(PassengerDataFieldType.CITIZEN_SHIP)) {
            newPassenger.citizenship = oldPassenger.citizenship
        }
        if (dataFieldTypeList.contains(PassengerDataFieldType.BIRTH_DATE)) {
            newPassenger.birthday = oldPassenger.birthday
        }
        if (dataFieldTypeList.contains(PassengerDataFieldType.BIRTH_PLACE)) {
            newPassenger.birthPlace = oldPassenger.birthPlace
        }
        if (dataFieldTypeList.contains(PassengerDataFieldType.EMAIL)) {
            newPassenger.email = oldPassenger.email
        }
        if (dataFieldTypeList.contains(PassengerDataFieldType.PHONE)) {
            newPassenger.phone = oldPassenger.phone
        }
        newPassenger.militaryCategoryDocumentType = oldPassenger.militaryCategoryDocumentType
        newPassenger.militaryServiceStartDate = oldPassenger.militaryServiceStartDate

        return PassengerWithTariffType(
          passengerWithTariffType.type,
          newPassenger,
          passengerWithTariffType.extraTariff,
        )
    }

    /**
     * Converts passengers to server form, cancels any earlier validation, and validates each leg.
     * Both answers must succeed before the passengers are saved and the booking is made.
     */
    private fun requestValidation(passengers: Map<String, PassengerWithTariffType>, contactData: ContactData) {
        val serverPassengers = HashMap<String, PassengerItemData>(passengers.size)
        for ((key, passenger) in passengers) {
            serverPassengers[key] = PassengerWithTariffType.convertToTrainServerPassenger(key, passenger)
        }

        releaseValidationRequest()

        val trainPackageSeatPair = newOrderParams.trainPackageSeatOne
        val firstObs = getValidationObservable(trainPackageSeatPair, serverPassengers)

        val secondObs = if (newOrderParams.isTransfer) {
            val trainPackageSeatPair2 = newOrderParams.trainPackageSeatTwo!!
            getValidationObservable(trainPackageSeatPair2, serverPassengers)
        } else {
            // A non-transfer order still zips with a one-off empty optional, so both cases produce
            // a pair.
            Observable.just(RxOrFlowOptional<InvokeResult<ValidatePassengersRequest, ValidatePassengersResponse, StationsReferencesData>>(null))
        }

        val validationObservable = firstObs.zipWith(secondObs) { validation, validation2 ->
            // Объединяем результаты валидации
            TransferPair(
              validation,
              validation2,
            )
        }.compose(rxSchedulers.applySchedulers())

        // Progress is hidden again on completion, and also in both subscribe callbacks.
        val pair = validationObservable
          .doOnSubscribe { view.showProgress(true) }
          .doOnComplete { view.showProgress(false) }
          .map { result -> result.map { it.value } }

        validationRequestSubscription = pair
          .subscribe({ rxOptionalResponse ->
                view.showProgress(false)
                val validationTransferPair = rxOptionalResponse
                  .map { invokeResult -> invokeResult!!.data as ValidatePassengersResponse }

                // Overall success is the logical AND of the legs' results.
                val isAllValidationsSuccess = validationTransferPair
                  .map { it.isValidationSuccess }
                  .merge { valid1, valid2 -> valid1 && valid2 }

                if (isAllValidationsSuccess) {
                    view.showErrors(null)
                    // Saving passengers runs without waiting, so the booking starts straight away.
                    savePassengers(passengers)
                    book(contactData)
                } else {
                    // Объединяем все сообщения об ошибках
                    val errors = validationTransferPair
                      .map { it.userMessages }
                      .merge { messages1, messages2 ->
                          val userMessageList = ArrayList<String>()
                          userMessageList.addAll(messages1)
                          userMessageList.addAll(messages2)
                          return@merge userMessageList
                      }
                    if (errors.isNotEmpty()) {
                        analytics.trackPassengersConfirmErrorShown()
                        router?.showSystemMessage(
                          resourceManager.getString(R.string.error),
                          textUtils.convertStringArrayToString(errors)
                        )
                    }

                    // Field-level errors come from the first leg. The second leg's errors are
                    // shown only when the first leg has none.
                    with(validationTransferPair.first) {
                        if (validationErrors.isNotEmpty()) {
                            analytics.trackPassengersConfirmErrorShown()
                            val event = Event.PassengerDataScreen.ValidationError.create(validationErrors)
                            AnalyticsTrain.sendEvent(event)
                            view.showErrors(validationErrors)
                        } else {
                            val second = validationTransferPair.second
                            if (second?.validationErrors.orEmpty().isNotEmpty()) {
                                analytics.trackPassengersConfirmErrorShown()
                                val event =
                                  Event.PassengerDataScreen.ValidationError.create(second?.validationErrors)
                                AnalyticsTrain.sendEvent(event)
                                view.showErrors(second?.validationErrors)
                            } else {
                                view.showErrors(null)
                            }
                        }
                    }

                    // After a failed validation the forms container is hidden.
                    view.showPassengersFormsContainer(visible = true)
                }
            },
            { throwable ->
                analytics.trackPassengersConfirmErrorShown()
                view.showProgress(false)

                // An ErrorResponse shows its own user message, and any other failure shows the
                // generic unknown-error text.
                if (throwable is ErrorResponse) {
                    router?.showSystemMessage(
                      resourceManager.getString(R.string.error),
                      throwable.userMessage
                    )
                } else {
                    router?.showSystemMessage(
                      resourceManager.getString(R.string.error),
                      resourceManager.getString(R.string.unknown_error)
                    )
                }
              },
          )
    }

    /**
     * Builds one leg's request from its train details. A missing departure time becomes a default
     * TrainDateTime before time-zone adjustment and formatting with dateFormat, and deviceId is
     * always sent as null.
     */
    private fun getValidationObservable(
      trainPackageSeat: TrainPackageSeat,
      serverPassengers: HashMap<String, PassengerItemData>
    ): Observable<RxOrFlowOptional<InvokeResult<ValidatePassengersRequest, ValidatePassengersResponse, StationsReferencesData>>> {
        val detailsResponse = trainPackageSeat
          .selectedTrain.data as DetailsResponse
        val trainDateTime = (
          detailsResponse.departureDatetime
            ?: TrainDateTime()
          )
        val selectedDate = DateTimeUtils.getAsDateWithTimeZoneOffset(trainDateTime)
        val dateStr = dateFormat.format(selectedDate)
        val request = ValidatePassengersRequest(
          detailsResponse.tripDepartureStationCode,
          detailsResponse.tripArrivalStationCode,
          dateStr,
          detailsResponse.number,
          serverPassengers,
          null,
          trainPackageSeat.userChoiceGenderType,
          detailsResponse.resultId
        )

        return bookingInteractor.validatePassengers(request)
    }

    /**
     * Loads saved passengers only when autofill applies. On error, doOnError hides the progress
     * bar and the failure is only logged.
     */
    override fun loadAutoinputList() {
        if (isNeedAutofill()) {
            compositeDisposable.add(
              passengersRepo.getPassengers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showProgressBar(true) }
                .doOnError { view.showProgressBar(false) }
                .subscribe({ initAutoinput(it) }, {
                    Timber.tag("AUTOINPUT_ERROR")
                        .e("не удалось загрузить список пассажиров автоввода")
                })
            )
        }
    }

    override fun onOfertaClicked() {
        analytics.trackOfertaOpen()
    }

    /**
     * Opens the promo code screen for the train-passengers context.
     */
    override fun onPromocodeClicked() {
        router?.navigateTo(
            "promocode_screen",
            PromoCodeScreenConfig(
                launchMethod = PromoCodeScreenLaunchMethod.Navigation(
                    screen = PromoCodeScreenConfig.Screen.TRAIN_PASSENGERS,
                    product = PromoCodeScreenConfig.Product.TRAIN,
                )
            )
        )
    }

    /**
     * -1 means that no autoinput passenger is selected, and initAutoinput checks for exactly that
     * value.
     */
    override fun clearSelectedAutoinputPassengers() {
        newOrderParams.selectedAutoinputPassenger = -1
    }

    /**
     * Always shows the autoinput buttons. The argument is not used.
     */
    override fun initAutoinputAndScanButtons(isEmp: Boolean) {
        view.showAutoinputButtons()
    }

    /**
     * Returns one map per passenger form, keeping only the document types whose display label
     * equals the internal-passport or foreign-passport label.
     */
    private fun filteredDocTypes(): List<Map<PassengerDocumentType, String>> {
        val passengerDataForms = newOrderParams.getPassengerDataForms(textUtils)
        return passengerDataForms.fold(mutableListOf<Map<PassengerDocumentType, String>>()) { acc, passengerDataFormItem ->
            val filteredAndTransformedMap = passengerDataFormItem
              .docTypes
              .filterValues { value ->
                  value == resourceManager.getString(CoreR.string.pd_field_doc_type_inner) ||
                    value == resourceManager.getString(CoreR.string.pd_field_doc_type_outer)
              }
            acc.apply { add(filteredAndTransformedMap) }
        }
    }

    /**
     * Autofill applies only to a logged-in user booking a single adult without a transfer.
     * getValue requires the only passenger to be stored under key "0".
     */
    private fun isNeedAutofill(): Boolean {
        return authManipulator.isLoggedIn() &&
          newOrderParams.passengers.size == 1 &&
          newOrderParams.passengers.getValue("0").type == PassengerTariffType.FULL &&
          !newOrderParams.isTransfer
    }

    /**
     * Converts every passenger and saves them together in one batch on the IO scheduler. Errors
     * are only logged.
     */
    private fun savePassengers(passengers: Map<String, PassengerWithTariffType>) {
        val subscription = Observable.fromIterable(passengers.values)
          .map { createPassenger(it) }
          .toList()
          .flatMapCompletable { passengersRepo.savePassengers(it) }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({}, { error -> Timber.e(error) })
        compositeDisposable.add(subscription)
    }

    companion object {
        /**
         * The number of saved passengers shown inline before the open-list button appears.
         */
        private const val AUTOINPUT_LIST_MAX_SIZE = 4
        /**
         * The map key of the first passenger form, which autofill, autoinput and contact prefill
         * all use.
         */
        private const val FIRST_PASSENGER_POSITION = "0"
        private const val MAX_FIELDS_COUNT = 6

        /**
         * The minimum age in years that getSuitablePassengersForAutoinput accepts. Younger saved
         * passengers are not offered.
         */
        private const val MIN_AGE_OF_ADULT_PASSENGER = 10
    }
}
