/*
 * Drives the voyagers checkout screen by merging the state flows of many checkout features, plus
 * its own remaining state, into one screen state, and receives the UI callbacks for all of those
 * features. The merged flow goes through the reducer, and the states of certain features are
 * replaced with null while those features report that they are not initialized. On creation it
 * initializes the features and binds them: the common ones first, then those for the current
 * product, then the single-screen ones. It then starts the binder and launches two coroutines, one
 * handling screen inputs in order and one fetching ticketing data.
 */
package ru.torbetra.checkout.ui.voyagers.model

import android.annotation.SuppressLint
import android.content.ClipData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.torbetra.foundation.models.collections.toNonEmptyMapOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.core.domain.models.base.AgreementGroup
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.base.Error
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.LocalStorageModel
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.offer.RouteHash
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig
import ru.torbetra.checkout.domain.base.TopUpChecker
import ru.torbetra.checkout.domain.base.model.result.CartItemChangeStatus
import ru.torbetra.checkout.domain.feature.ordering.BookingPolicy
import ru.torbetra.checkout.domain.feature.warnings.restrictedInputWarning
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor
import ru.torbetra.checkout.domain.voyagers.model.VoyagersTicketingData
import ru.torbetra.checkout.domain.voyagers.model.result.RefreshCartItemError
import ru.torbetra.checkout.domain.voyagers.model.result.TicketingDataError
import ru.torbetra.checkout.telemetry.voyagers.VoyagersTelemetry
import ru.torbetra.checkout.ui.base.builder.CashbackInfoDetailsBuilder
import ru.torbetra.checkout.ui.base.builder.NotificationBuilder
import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.base.model.ViewStateStore
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.base.model.item.MoreInfoItem
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeature
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureEvent
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureEvent
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.customer.CustomerFeature
import ru.torbetra.checkout.ui.feature.customer.CustomerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.login.LoginFeature
import ru.torbetra.checkout.ui.feature.login.LoginFeatureEvent
import ru.torbetra.checkout.ui.feature.login.LoginFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureEvent
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeatureEvent
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingProgressState
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsEvent
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeatureEvent
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeature
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureEvent
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.builder.SuggestUiStateBuilder
import ru.torbetra.checkout.ui.feature.suggest.state.SuggestFeatureState
import ru.torbetra.checkout.ui.feature.tariffs.TariffsEvent
import ru.torbetra.checkout.ui.feature.tariffs.TariffsFeature
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureEvent
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureEvent
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.selection.state.SelectionViewState
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenFeaturesInitializer
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersUiEffectBuilder
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersViewStateBuilder
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerItemsMapper
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper
import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.checkout.ui.voyagers.model.item.ExpandCollapseOptionalVoyagersItem
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.checkout.utils.mvi.FlowToHandlerBinder
import ru.torbetra.checkout.utils.mvi.getInitialized
import ru.torbetra.checkout.utils.mvi.initialized
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.ext.flow.combine
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import timber.log.Timber

/**
 * Gives the base class buildLoading() as its initial view state, along with the features
 * initializer and analytics scope. It implements every feature callback interface, so the UI
 * routes all feature interactions to this single object.
 */
@ScreenScope
internal class VoyagersViewModel @Inject constructor(
    private val config: VoyagersScreenConfig,
    featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    private val offerDetailsFeature: OfferDetailsFeature,
    private val customerFeature: CustomerFeature,
    private val loginFeature: LoginFeature,
    private val tariffsFeature: TariffsFeature,
    private val upsalesFeature: UpsalesFeature,
    private val couponFeature: CouponFeature,
    private val suggestFeature: SuggestFeature,
    private val checkInFeature: CheckInFeature,
    private val agreementsFeature: AgreementsFeature,
    private val warningsFeature: WarningsFeature,
    private val orderPriceFeature: OrderPriceFeature,
    private val orderingFeature: OrderingFeature,
    private val paymentMethodsFeature: PaymentMethodsFeature,
    private val paymentOptionFeature: PaymentOptionFeature,
    private val tutuPointsFeature: TutuPointsFeature,
    bduiFeature: BduiFeature,
    featuresInitializer: VoyagersScreenFeaturesInitializer,
    private val voyagerSlotPool: VoyagerSlotPool,
    private val viewStateBuilder: VoyagersViewStateBuilder,
    private val viewStateReducer: VoyagersViewStateReducer,
    private val uiEffectBuilder: VoyagersUiEffectBuilder,
    private val interactor: VoyagersInteractor,
    private val analytics: VoyagersAnalytics,
    analyticsScope: CheckoutScreenAnalyticsScope,
    private val telemetry: VoyagersTelemetry,
    private val inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val voyagerMapper: VoyagerMapper,
    private val voyagerItemsMapper: VoyagerItemsMapper,
    private val notificationBuilder: NotificationBuilder,
    private val suggestUiStateBuilder: SuggestUiStateBuilder,
    private val cashbackInfoDetailsBuilder: CashbackInfoDetailsBuilder,
    private val topUpChecker: TopUpChecker,
    private val savedStateHandle: SavedStateHandle
) : ViewStateViewModel<VoyagersViewState, VoyagersUiEffect>(
    viewStateBuilder.buildLoading(),
    featuresInitializer,
    analyticsScope
),
    OfferDetailsFeatureUiCallbacks,
    CustomerFeatureUiCallbacks,
    LoginFeatureUiCallbacks,
    UpsalesFeatureUiCallbacks,
    CouponFeatureUiCallbacks,
    SuggestFeatureUiCallbacks,
    CheckInFeatureUiCallbacks,
    PaymentMethodUiCallbacks,
    PaymentOptionUiCallbacks,
    AgreementsUiCallbacks,
    WarningsFeatureUiCallbacks,
    TutuPointsUiCallbacks,
    TariffsUiCallbacks,
    FooterItemCallbacks {
    // Holds the parts of the screen state that no feature flow supplies. It is seeded with the
    // loading state so this source has a value from the start, and its flow reaches the reducer as
    // currentState.
    private val remainingViewStateStore = ViewStateStore<VoyagersViewState>().also {
        it.viewState = viewStateBuilder.buildLoading()
    }

    // The transform receives the latest value of each of the fifteen flows, in the order listed,
    // and passes them by name to the reducer. Eagerly starts collecting in viewModelScope as soon
    // as this property is built, which is before init initializes or binds any feature. This is
    // why isInitialized is checked each time the transform runs instead of once. Until the first
    // combined value arrives, collectors see the loading state.
    override val stateFlow: StateFlow<VoyagersViewState> =
        combine(
            offerDetailsFeature.stateFlow,
            remainingViewStateStore.viewStateFlow,
            bduiFeature.stateFlow,
            customerFeature.stateFlow,
            loginFeature.stateFlow,
            tariffsFeature.stateFlow,
            upsalesFeature.stateFlow,
            couponFeature.stateFlow,
            tutuPointsFeature.stateFlow,
            paymentMethodsFeature.stateFlow,
            paymentOptionFeature.stateFlow,
            checkInFeature.stateFlow,
            agreementsFeature.stateFlow,
            warningsFeature.stateFlow,
            orderPriceFeature.stateFlow,
            transform = { offerDetailsState,
                          currentState,
                          bduiState,
                          customerState,
                          loginState,
                          tariffsState,
                          upsalesState,
                          couponState,
                          tutuPointsState,
                          paymentMethodsState,
                          paymentOptionState,
                          checkInState,
                          agreementsState,
                          warningsState,
                          orderPriceState ->
                // states of features that were not initialized are passed as null
                viewStateReducer.reduceFeaturesStates(
                    offerDetailsFeatureState = offerDetailsState,
                    voyagersViewState = currentState,
                    bduiFeatureState = bduiState.component,
                    customerFeatureState = customerState,
                    loginFeatureState = loginState.isLogined,
                    tariffsState = if (tariffsFeature.isInitialized) tariffsState else null,
                    upsalesFeatureState = if (upsalesFeature.isInitialized) upsalesState else null,
                    paymentMethodsState = if (paymentMethodsFeature.isInitialized) paymentMethodsState else null,
                    paymentOptionFeatureState = if (paymentOptionFeature.isInitialized) paymentOptionState else null,
                    tutuPointsFeatureState = if (tutuPointsFeature.isInitialized) tutuPointsState else null,
                    couponFeatureState = if (couponFeature.isInitialized) couponState else null,
                    checkInFeatureState = if (checkInFeature.isInitialized) checkInState else null,
                    agreementsFeatureState = agreementsState,
                    warningsFeatureState = warningsState,
                    orderPriceState = orderPriceState,
                )
            }
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewStateBuilder.buildLoading()
        )

    // Read once at construction. Kotlin runs property initializers and init blocks in textual
    // order, so this field and currentCartItemId are set before init reads them.
    private val isSingleScreenFlow = featureFlagProvider.isSingleStepTicketingEnabled()

    // When the view model is recreated, the id stored in SavedStateHandle under this key takes
    // precedence. On first creation the key is absent, get returns null, and
    // config.initialCartItemId is used instead.
    private var currentCartItemId: CartItem.Id =
        savedStateHandle.get<CartItem.Id>("VoyagersViewModel.SAVED_CART_ITEM_ID_KEY")
            ?: config.initialCartItemId
        set(value) {
            field = value
            savedStateHandle[SAVED_CART_ITEM_ID_KEY] = value
        }

    init {
        Timber.d("VoyagersViewModel - created")
        // Sent once each time a view model instance is constructed.
        telemetry.sendScreenOpenMetric()

        // Runs before any bind call below, so feature initialization always precedes the bindings.
        featuresInitializer.initialize()

        // addCloseable ties the binder's lifetime to the view model, so the binder is closed when
        // the view model is cleared. Its work runs in viewModelScope.
        val binder = FlowToHandlerBinder(scope = viewModelScope).also(::addCloseable)

        // features bound for every product
        binder.bindOfferDetailsFeature()
        bindOrderingFeature(binder)
        bindSuggestFeature(binder)
        binder.bindCustomerFeature()
        bindLoginFeature(binder)
        bindOrderPriceFeature(binder)
        bindAgreementsFeature(binder)
        bindWarningsFeature(binder)

        // product depending features
        when (config.product) {
            // Only hotels bind check-in. Its state is one of those gated by isInitialized in
            // stateFlow.
            Product.Hotels -> bindCheckInFeature(binder)
            // Only trains bind tariffs, which is also gated by isInitialized in stateFlow.
            Product.Transport.Train -> bindTariffsFeature(binder)
            // Avia and bus get an explicit empty branch and bind only the common features above.
            Product.Transport.Avia, Product.Transport.Bus -> Unit
        }

        // features in single screen flow
        if (isSingleScreenFlow) {
            // Upsales, coupon, points, payment method and payment option are bound only when the
            // single-step flag is on. Together with check-in and tariffs, these are exactly the
            // features whose states stateFlow passes as null while they report that they are not
            // initialized.
            bindUpsalesFeature(binder)
            bindCouponFeature(binder)
            bindTutuPointsFeature(binder)
            bindPaymentMethodFeature(binder)
            bindPaymentOptionFeature(binder)
        }

        // Comes after every bind call, so all bindings chosen for this product and flow are
        // registered before the binder starts.
        binder.initialize()

        viewModelScope.launch {
            // Inputs are handled one at a time in arrival order, and the next one is not taken
            // until handleScreenInput returns. The loop ends only when the input source ends,
            // which is why it needs a coroutine of its own.
            for (input in inputOutput.listenInput()) {
                Timber.d("VoyagersViewModel - input received: $input")
                handleScreenInput(input)
            }
        }

        viewModelScope.launch {
            // Launched separately so the fetch does not wait behind the input loop, which may run
            // for the whole life of the view model.
            fetchTicketingData()
        }

        // The view state is read once, synchronously, at the end of init. OnPromosShown is
        // therefore sent at most once per construction, and only if the toolbar state at that
        // moment has promos enabled.
        if (viewState.toolbarState.isPromosEnabled) {
            inputOutput.output(VoyagersScreenOutput.OnPromosShown)
        }
    }

    // Backed by remainingViewStateStore
    private var remainingViewState: VoyagersViewState by remainingViewStateStore

    // Holds at most one removed voyager at a time, so storing a second removal replaces the first.
    // Null means nothing is held.
    private var removedVoyagerDataItem: VoyagerDataItem? = null

    // Keyed by VoyagerSlot.Hash, so each slot has at most one AgeInfo entry. Null means no
    // configuration has been recorded yet, which is different from an empty map recorded for zero
    // slots.
    private var lastVoyagerAgesConfiguration: VoyagerAgesConfiguration? = null

    // Starts false, so a new view model begins with no refresh pending.
    private var isWaitingToStartRefresh = false

    // Keeping the Job reference lets a running reconfiguration be checked or cancelled through the
    // standard coroutine Job API before another one starts. Null means none has been launched.
    private var voyagersReconfigurationJob: Job? = null

    // Private, so these constants are visible only inside VoyagersViewModel.
    private companion object {
        /**
         * The class-name prefix keeps this key apart from other entries in the same
         * SavedStateHandle, which is a flat key-value map shared across the screen.
         */
        const val SAVED_CART_ITEM_ID_KEY =
            "VoyagersViewModel.SAVED_CART_ITEM_ID_KEY"

        /**
         * A compile-time Long constant. ADD_VOYAGER_DELAY below is six times this value (300
         * against 50).
         */
        const val STATE_RENDERING_DELAY = 50L

        const val ADD_VOYAGER_DELAY = 300L
    }

    /**
     * Analytics is sent and the transition metric is cancelled before OnBack is emitted. The
     * screen's owner only gets the output after both have run.
     */
    fun onBackPressed() {
        analytics.sendBackClickEvent()
        telemetry.cancelScreenTransitionMetricMeasure()
        inputOutput.output(VoyagersScreenOutput.OnBack)
    }

    /**
     * The loading state is set for every action, including BACK and CLOSE. It is not only set
     * before a retry.
     */
    fun onErrorActionClicked(item: ErrorViewState) {
        remainingViewState = viewStateBuilder.buildLoading()
        when (item.buttonAction) {
            // The retry runs in a coroutine, so this method returns while the state is still
            // loading.
            ErrorViewState.ButtonAction.TRY_AGAIN ->
                viewModelScope.launch {
                    fetchTicketingData()
                }
            ErrorViewState.ButtonAction.BACK ->
                inputOutput.output(VoyagersScreenOutput.OnBack)
            ErrorViewState.ButtonAction.CLOSE ->
                inputOutput.output(VoyagersScreenOutput.OnClose)
        }
    }

    /**
     * An index with no matching item in the state makes the method return quietly, with no
     * analytics and no output.
     */
    fun onSelectVoyagerFromListClicked(voyagerDataItemIndex: Int) {
        val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex)
            ?: return
        analytics.sendSelectVoyagerFromListClickEvent(voyagerDataItemIndex)
        inputOutput.output(
            VoyagersScreenOutput.OnVoyagerDataRequested(
                availableDocumentTypes = voyagerDataItem.voyagerSlot.types.availableDocumentTypes,
                voyagerDataItemIndex = voyagerDataItem.voyagerDataItemIndex,
                product = viewState.product
            )
        )
    }

    fun onVoyagerFieldTextChanged(
        voyagerDataItemIndex: Int,
        changedField: VoyagerField,
        newFieldText: String
    ) {
        // The item is looked up inside the coroutine, so it reflects the state at the time the
        // coroutine runs, not when the callback fired.
        viewModelScope.launch {
            val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex) ?: return@launch
            // A disabled item, or text equal to the current field value, stops here. For example,
            // sending the same text twice skips transliteration, reduction and validation.
            if (!voyagerDataItem.isEnabled || voyagerDataItem.voyager[changedField] == newFieldText) return@launch
            val newVoyagerDomain = voyagerMapper.mapToDomain(
                voyager = voyagerDataItem.voyager.copyWithNewFieldText(changedField, newFieldText)
            )
            // The domain copy already holds the new text. The same transliteration result feeds
            // both the reducer and the later validation.
            val transliterationResult = interactor.transliterateField(newVoyagerDomain, changedField)
            remainingViewState = viewStateReducer.reduceVoyagerFieldTextChanged(
                viewState = remainingViewState,
                slotHash = voyagerDataItem.voyagerSlot.hash,
                changedField = changedField,
                newFieldText = newFieldText,
                transliterationResult = transliterationResult
            )
            // For citizenship, a second reduction stores whatever the interactor matches for the
            // typed text. That match is applied on top of the text change.
            if (changedField == VoyagerField.DOCUMENT_CITIZENSHIP) {
                remainingViewState = viewStateReducer.reduceVoyagerSuggestCitizenshipSelected(
                    viewState = remainingViewState,
                    slotHash = voyagerDataItem.voyagerSlot.hash,
                    citizenship = interactor.findCitizenship(newFieldText)
                )
            }
            // The item is read again because the reductions above replaced the state. Validating
            // the earlier item would check the old field text. The lookup uses the item's own
            // index, which may differ from the parameter.
            val expectedVoyagerDataItem = getVoyagerDataItemFromState(voyagerDataItem.voyagerDataItemIndex)
                ?: return@launch
            validateAndReduceVoyagerDataItem(
                item = expectedVoyagerDataItem,
                transliterationResult = transliterationResult
            )
        }
    }

    fun onVoyagerFieldFocusChanged(
        voyagerDataItemIndex: Int,
        field: VoyagerField,
        isFieldFocused: Boolean
    ) {
        viewModelScope.launch {
            val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex) ?: return@launch
            // Mapped from the voyager before this focus reduction. The analytics, slot-type lookup
            // and transliteration below all see the field values as they were when the coroutine
            // started.
            val voyagerDomain = voyagerMapper.mapToDomain(
                voyager = voyagerDataItem.voyager
            )
            remainingViewState = viewStateReducer.reduceVoyagerFieldFocusChanged(
                viewState = remainingViewState,
                slotHash = voyagerDataItem.voyagerSlot.hash,
                field = field,
                hasFocus = isFieldFocused
            )
            // Gaining focus only updates state and sends a click event. Validation happens when
            // focus is lost.
            if (isFieldFocused) {
                analytics.sendVoyagerFieldClickEvent(
                    voyagerIndex = voyagerDataItemIndex,
                    voyager = voyagerDomain,
                    field = field
                )
            } else {
                // On focus loss, the slot type is worked out from the whole voyager and passed to
                // the reducer with the transliteration result.
                val suitableSlotType = findSuitableSlotType(
                    voyagerSlot = voyagerDataItem.voyagerSlot,
                    voyager = voyagerDomain
                )
                val transliterationResult = interactor.transliterateField(voyagerDomain, field)
                remainingViewState = viewStateReducer.reduceVoyagerFieldFocusLoss(
                    viewState = remainingViewState,
                    slotHash = voyagerDataItem.voyagerSlot.hash,
                    field = field,
                    suitableSlotType = suitableSlotType,
                    transliterationResult = transliterationResult
                )
                // Read again after the focus-loss reduction so that validation sees the
                // transliterated text and the slot type.
                val expectedVoyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex)
                    ?: return@launch
                validateAndReduceVoyagerDataItem(
                    item = expectedVoyagerDataItem,
                    transliterationResult = transliterationResult
                )
                // Only a date-of-birth change triggers the reconfiguration check. It runs after
                // validation, so it works on validated state.
                if (field == VoyagerField.DATE_OF_BIRTH) checkNeedVoyagersReconfiguration()
                // A third lookup is made so the error analytics and telemetry report the errors
                // that validation just wrote. If the item is gone by now, nothing is sent.
                val validatedVoyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex)
                    ?: return@launch
                analytics.sendVoyagerFieldErrorShowEvent(
                    item = validatedVoyagerDataItem,
                    field = field
                )
                telemetry.sendVoyagerValidationErrorMetric(
                    item = validatedVoyagerDataItem,
                    field = field,
                    product = config.product
                )
            }
        }
    }

    /**
     * The clear event is always sent. The method then goes through the text-change path with an
     * empty string, so clearing a disabled item or a field that is already empty sends analytics
     * but changes nothing else.
     */
    fun onVoyagerFieldCleared(
        voyagerDataItemIndex: Int,
        field: VoyagerField
    ) {
        analytics.sendVoyagerClearFieldClickEvent(field, voyagerDataItemIndex)
        onVoyagerFieldTextChanged(voyagerDataItemIndex, field, "")
    }

    /**
     * Two indexes are in play. Analytics receives the voyager index passed in. Screen outputs
     * receive the item's position in the whole `itemList`, found by `indexOf`, which can differ
     * when non-voyager items come before it.
     */
    fun onVoyagerFieldClicked(voyagerDataItemIndex: Int, field: VoyagerField) {
        val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex) ?: return
        analytics.sendVoyagerFieldClickEvent(
            voyagerDataItemIndex,
            voyagerMapper.mapToDomain(voyagerDataItem.voyager),
            field,
        )
        val viewStateVoyagerDataItemIndex =
            remainingViewState
                .itemList
                .indexOf(voyagerDataItem)

        val uiOutputEvent = when (field) {
            // Free-text fields produce no screen output; only selection fields below open a
            // picker.
            VoyagerField.LAST_NAME,
            VoyagerField.FIRST_NAME,
            VoyagerField.MIDDLE_NAME,
            VoyagerField.DATE_OF_BIRTH,
            VoyagerField.DOCUMENT_NUMBER,
            VoyagerField.DOCUMENT_EXPIRATION_DATE,
            VoyagerField.DOCUMENT_CITIZENSHIP,
            VoyagerField.BONUS_CARD_NUMBER,
            VoyagerField.MILITARY_SERVICE_START_DATE,
            -> return
            VoyagerField.SEX -> {
                VoyagersScreenOutput.OnSelectionFieldClick.SexType(
                    viewStateVoyagerDataItemIndex,
                    currentSexType = voyagerDataItem.voyager.sex,
                )
            }
            VoyagerField.DOCUMENT -> {
                VoyagersScreenOutput.OnSelectionFieldClick.DocumentType(
                    viewStateVoyagerDataItemIndex,
                    currentDocumentType = voyagerDataItem.voyager.document.type,
                    availableDocumentTypes = voyagerDataItem.availableDocumentTypes,
                )
            }
            // No output is sent when the voyager has no bonus card or none of its companies is
            // marked selected. The picker gets every company name, with the selected one
            // preselected.
            VoyagerField.BONUS_CARD_COMPANY -> {
                val voyagerBonusCardCompanies =
                    voyagerDataItem.voyager.bonusCard?.availableBonusCardCompanies
                        ?: return
                VoyagersScreenOutput.OnSelectionFieldClick.BonusCardCompanyName(
                    viewStateVoyagerDataItemIndex,
                    currentCompanyName = voyagerBonusCardCompanies
                        .find { it.isSelected }
                        ?.name
                        ?.toText()
                        ?: return,
                    availableCompanyNames = voyagerBonusCardCompanies.map { it.name.toText() },
                )
            }
            // Without a military category on the document, the click is dropped.
            VoyagerField.SERVICEMAN_CATEGORY -> {
                VoyagersScreenOutput.OnSelectionFieldClick.ServicemanCategory(
                    listItemPosition = viewStateVoyagerDataItemIndex,
                    currentCategory = voyagerDataItem
                        .voyager
                        .document
                        .militaryInfo
                        ?.category
                        ?: return,
                )
            }
        }

        inputOutput.output(uiOutputEvent)
    }

    /**
     * Analytics reports the state the card is about to enter: a collapsed card sends `expand =
     * true`. The reducer then flips the flag for this item.
     */
    fun onVoyagerBonusCardExpandCollapseClicked(voyagerDataItemIndex: Int) {
        val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex) ?: return
        val voyagerBonusCard = voyagerDataItem.voyager.bonusCard ?: return
        analytics.sendBonusCardExpandCollapseClickEvent(
            voyagerDataItemIndex,
            isExpanded = !voyagerBonusCard.isExpanded,
        )
        // remainingViewState is read and written through the property below.
        val newViewState = viewStateReducer
            .reverseVoyagerBonusCardExpandCollapseState(
                remainingViewState,
                voyagerDataItemIndex,
            )
        remainingViewState = newViewState
    }

    /**
     * Clicks on disabled items are ignored before any analytics or state change.
     */
    fun onHasNoMiddleNameCheckBoxClicked(voyagerDataItemIndex: Int) {
        val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex)
            ?.takeIf { it.isEnabled }
            ?: return
        analytics.sendNoMiddleNameCheckboxClickEvent(voyagerIndex = voyagerDataItemIndex)


        val newViewState = viewStateReducer.reduceHasNoMiddleNameCheckedState(
            remainingViewState,
            voyagerDataItem,
        )
        remainingViewState = newViewState
    }

    /**
     * Same guard as the middle-name checkbox, but this action sends no analytics event.
     */
    fun onHasNoMilitaryServiceStartDateClicked(voyagerDataItemIndex: Int) {
        val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex)
            ?.takeIf { it.isEnabled }
            ?: return

        val newViewState = viewStateReducer.reduceHaNoMilitaryServiceStartDateState(
            remainingViewState,
            voyagerDataItem,
        )
        remainingViewState = newViewState
    }

    fun onAddVoyagerClicked(item: AddVoyagerItem) {
        analytics.sendVoyagerAddClickEvent(type = item.type)
        // The item type picks the pool method. `GENERAL` takes a regular slot and `ALTERNATIVE`
        // takes an alternative one; either can return null when none is free.
        var voyagerSlot = when (item.type) {
            AddVoyagerItem.Type.GENERAL -> voyagerSlotPool::getSlot
            AddVoyagerItem.Type.ALTERNATIVE -> voyagerSlotPool::getAlternativeSlot
        }.invoke()

        // With the pool exhausted, the slot parked for undo is sacrificed. It is returned with
        // `putHash`, the undo is disabled, and the same getter is tried once more. If that still
        // yields null, the click does nothing.
        if (voyagerSlot == null) {
            val removedVoyagerDataItem = removedVoyagerDataItem
            val removedVoyagerDataItemSlot = removedVoyagerDataItem?.voyagerSlot
            if (removedVoyagerDataItem != null && removedVoyagerDataItemSlot != null) {
                // The hash must be back in the pool before the retry below, otherwise the second
                // lookup would fail the same way.
                voyagerSlotPool.putHash(removedVoyagerDataItemSlot.hash)
                disableRestoreAbilityForVoyagerDataItem()
                // TODO Can type be different?
                voyagerSlot = when (item.type) {
                    AddVoyagerItem.Type.GENERAL -> voyagerSlotPool::getSlot
                    AddVoyagerItem.Type.ALTERNATIVE -> voyagerSlotPool::getAlternativeSlot
                }.invoke()
            }

            if (voyagerSlot == null) {
                return
            }
        }


        val newViewState =
            viewStateReducer.addVoyagerDataItem(remainingViewState, voyagerSlot)
        remainingViewState = newViewState
        // The scroll effect waits 300 ms and reads `viewState` only after the delay, so it targets
        // the list that contains the newly added item, located by the new slot's hash.
        viewModelScope.launch {
            delay(ADD_VOYAGER_DELAY)
            effectChannel.send(
                uiEffectBuilder.buildScrollToVoyager(viewState, voyagerSlot.hash),
            )
        }
    }

    /**
     * A new removal finalizes the previous one by returning its slot to the pool. Only the latest
     * removal can then be undone.
     */
    fun onRemoveVoyagerClicked(voyagerDataItemIndex: Int) {
        val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex) ?: return
        analytics.sendVoyagerRemoveClickEvent()
        removedVoyagerDataItem?.voyagerSlot?.let {
            voyagerSlotPool.putHash(it.hash)
        }
        removedVoyagerDataItem = voyagerDataItem

        val viewState = remainingViewState
        val newViewState = viewStateReducer.removeVoyagerDataItem(viewState, voyagerDataItem)
        remainingViewState = newViewState
        // The refresh flag is computed from the age configuration left after removal. When it is
        // true, the footer immediately shows the price as updating.
        isWaitingToStartRefresh = buildVoyagerAgesConfiguration().isReadyToRefresh

        if (isWaitingToStartRefresh) {
            remainingViewState = viewStateReducer.reduceFooterPriceUpdating(remainingViewState)
        }

        // Both effects are sent from one coroutine, so focus is cleared and the keyboard hidden
        // before the removal snackbar is shown.
        viewModelScope.launch {
            effectChannel.send(VoyagersUiEffect.ClearFocusAndHideKeyboard)
            effectChannel.send(uiEffectBuilder.buildShowSnackbarMessageAboutRemovedVoyager())
        }
    }

    /**
     * Analytics fires even when there is nothing to restore.
     */
    fun onCancelVoyagerRemovingClicked() {
        analytics.sendCancelRemovingClickEvent()
        val voyagerDataItemToRestore = removedVoyagerDataItem ?: return
        isWaitingToStartRefresh = false
        removedVoyagerDataItem = null
        // The slot is not taken from the pool again. It was never returned while the item was
        // parked, so the restored item reuses it directly.
        remainingViewState = viewStateReducer.restoreVoyagerDataItem(
                remainingViewState,
                voyagerDataItemToRestore,
            )

        // Пока идёт реконфигурация, обновление цены в футере не отменяем
        if (voyagersReconfigurationJob?.isActive != true) {
            remainingViewState = viewStateReducer.reduceFooterPriceUpdatingCancel(remainingViewState)
        }
    }

    /**
     * If the snackbar was replaced, the held item may already be the newer removal whose slot must
     * stay parked. Its slot is therefore released only on a plain dismissal. The reconfiguration
     * check runs in both cases.
     */
    fun onVoyagerRemovingSnackbarDismissed(isReplaced: Boolean) {
        val voyagerSlotHash = removedVoyagerDataItem?.voyagerSlot?.hash ?: return
        isWaitingToStartRefresh = false

        if (!isReplaced) {
            // Слот возвращаем в пул, только если снекбар не заменён другим
            voyagerSlotPool.putHash(voyagerSlotHash)
            removedVoyagerDataItem = null
        }

        checkNeedVoyagersReconfiguration()
    }

    fun onLinkClicked(url: String) {
        // URLs are forwarded as-is for the host screen to open.
        inputOutput.output(VoyagersScreenOutput.OnOpenUrl(url))
    }

    /**
     * Detailed info is forwarded with its title, wrapped as a one-element non-empty list. URL
     * links reuse `onLinkClicked`.
     */
    fun onMoreInfoLinkClicked(link: MoreInfoItem.Link) {
        when (link) {
            is MoreInfoItem.Link.DetailedInfo -> {
                inputOutput.output(
                    VoyagersScreenOutput.OnShowDetailedInfo(
                        title = link.title,
                        content = nonEmptyListOf(link.detailedInfo),
                    ),
                )
            }
            is MoreInfoItem.Link.Url -> onLinkClicked(link.url)
        }
    }

    /**
     * The click has two possible results. If any optional passenger shows field errors, the click
     * reveals those errors instead of toggling the section. Only when no optional passenger has
     * errors does the click toggle the optional passengers.
     */
    fun onExpandCollapseOptionalVoyagerItemsClicked(
        item: ExpandCollapseOptionalVoyagersItem
    ) {
        // The event carries the expanded value from before the click. It is sent even when the
        // click only reveals errors and the section stays as it was.
        analytics.sendVoyagersExpandCollapseClickEvent(item.isExpanded)

        // Required slots are skipped. For example, one optional passenger with an empty name error
        // gives a list of one, so the section is not toggled on this click.
        val itemsWithAvailableErrors: List<VoyagerDataItem> =
            remainingViewState.voyagerDataItems.filter { voyagerDataItem ->
                !voyagerDataItem.voyagerSlot.isRequired && voyagerDataItem.fieldErrors.isNotEmpty()
            }

        // The new visibility is the inverse of the item's flag: an expanded item with no optional
        // errors becomes hidden. In the else branch, visibility is left as it was.
        remainingViewState = if (itemsWithAvailableErrors.isEmpty()) {
            /**
             * Ошибок у необязательных пассажиров нет: показываем или скрываем все необязательные поля
             */
            viewStateReducer.reduceExpandCollapseOptionalVoyagers(
                viewState = remainingViewState,
                isExpanded = !item.isExpanded
            )
        } else {
            /** Иначе сначала включаем отображение ошибок у необязательных пассажиров с ошибками
             */
            viewStateReducer.enableErrorsVisibilityForItems(
                viewState = remainingViewState,
                slotHashes = itemsWithAvailableErrors
                    .map { voyagerDataItem -> voyagerDataItem.voyagerSlot.hash }
            )
        }
    }

    fun onPromoClicked() {
        inputOutput.output(VoyagersScreenOutput.OnOpenPromos)
    }

    /* from FooterItemCallbacks */
    override fun onFooterPayButtonClicked(item: FooterItem) {
        // The footer pay button takes its purchase flow from the payment option that is currently
        // selected.
        startPayment(
            footerItem = item,
            flow = when (paymentOptionFeature.state.selectedPaymentOption?.type) {
                // When no payment option is selected, the button is treated the same as online
                // payment.
                null,
                PaymentOption.Type.PAY_NOW -> PurchaseFlow.Payment

                // An offline option books with isOffPaymentMode true. The separate book button
                // passes false.
                PaymentOption.Type.AUTO_PAY_LATER -> {
                    PurchaseFlow.Booking(isAuto = true)
                }
            }
        )
    }

    /* from FooterItemCallbacks */
    override fun onFooterBookButtonClicked(item: FooterItem) {
        startPayment(
            footerItem = item,
            flow = PurchaseFlow.Booking(isAuto = false)
        )
    }

    /* from FooterItemCallbacks */
    override fun onFooterPayFullButtonClicked(item: FooterItem) {
        // The pay-full button always uses PurchaseFlow.Payment, whatever payment option is
        // selected.
        startPayment(
            footerItem = item,
            flow = PurchaseFlow.Payment
        )
    }

    fun onFooterLocalPriceInfoClicked() {
        // Returns without output when the price is not loaded or the total has no local price.
        val localOfferPrice = (orderPriceFeature.state.loaded?.totalPriceState
            as? TotalPriceState.WithLocalPrice)?.localOfferPrice ?: return
        inputOutput.output(VoyagersScreenOutput.OnShowLocalPriceInfo(localOfferPrice))
    }

    fun onFooterPriceListExpandCollapseClicked(item: FooterItem) {
        // A missing price view state or price list counts as collapsed, so the click asks to
        // expand the list.
        val isExpanded = item.orderPriceViewState?.priceList?.isExpanded == true
        orderPriceFeature.onPriceListVisibilityChanged(!isExpanded)
    }

    /**
     * Dispatches screen results. The check-in time is passed straight to the check-in feature, and
     * no state is reduced here.
     */
    private suspend fun handleScreenInput(input: VoyagersScreenInput) {
        when (input) {
            is VoyagersScreenInput.OnNotificationResult -> handleNotificationResult(input.notificationResult)
            is VoyagersScreenInput.OnVoyagerDataSelected -> handleVoyagerDataSelected(input)
            is VoyagersScreenInput.OnItemSelected -> handleItemSelectedInput(input)
            is VoyagersScreenInput.OnCheckInTimeSelected ->
                checkInFeature.onCheckInTimeSelected(input.selectedCheckInTime)

            is VoyagersScreenInput.OnReturnFromConfirm -> handleReturnFromConfirm(input)
            is VoyagersScreenInput.OnReturnFromPayment -> handleReturnFromPayment()
        }
    }

    /**
     * Only an accepted Proceed action continues ordering. Ignore and Custom actions leave
     * everything unchanged, and a decline closes the screen.
     */
    private fun handleNotificationResult(input: NotificationResult) {
        when (input) {
            is NotificationResult.Accepted -> {
                when (input.action) {
                    NotificationResult.Action.Proceed -> {
                        proceedOrdering()
                    }

                    NotificationResult.Action.Ignore,
                    is NotificationResult.Action.Custom
                        -> Unit // nothing
                }
            }

            NotificationResult.Declined -> {
                inputOutput.output(VoyagersScreenOutput.OnClose)
            }
        }
    }

    private suspend fun handleVoyagerDataSelected(
        input: VoyagersScreenInput.OnVoyagerDataSelected
    ) {
        // Returns when the index no longer points to an item in the current state.
        val itemToUpdate = getVoyagerDataItemFromState(
            voyagerDataItemIndex = input.voyagerDataItemIndex
        ) ?: return

        // Selections for disabled items are dropped before any transliteration or lookup work is
        // done.
        if (!itemToUpdate.isEnabled) return

        val transliterationResult = interactor.transliterateVoyager(
            voyager = input.voyager
        )

        val citizenshipInfo = input.voyager.documentInfo.citizenship

        // A Final citizenship is looked up by its ISO code. If the lookup returns null, or the
        // citizenship is not Final, only the country name is kept, as Intermediate.
        val actualCitizenship = when (citizenshipInfo) {
            is DocumentInfo.Citizenship.Final ->
                interactor.findCitizenship(
                    countryIso3Code = NonEmptyString.unsafeCreate(citizenshipInfo.countryIsoCode.value)
                ) ?: DocumentInfo.Citizenship.Intermediate(
                    countryName = citizenshipInfo.countryName
                )

            else ->
                DocumentInfo.Citizenship.Intermediate(
                    countryName = citizenshipInfo.countryName
                )
        }

        /* Установка данных пассажира */
        remainingViewState = viewStateReducer.reduceVoyagerDataSelected(
            viewState = remainingViewState,
            slotHash = itemToUpdate.voyagerSlot.hash,
            selectedVoyager = voyagerMapper.mapToPresentation(
                voyager = input.voyager,
                voyagerSlot = itemToUpdate.voyagerSlot
            ),
            citizenship = actualCitizenship,
            suitableSlotType = findSuitableSlotType(
                itemToUpdate.voyagerSlot,
                input.voyager
            ),
            transliterationResult = transliterationResult
        )

        val bonusCard = input.voyager.bonusCard
        // The analytics event fires only when the bonus card number is non-null and non-empty.
        if (!bonusCard?.number.isNullOrEmpty()) {
            analytics.sendSavedBonusCardLoaded()
        }

        // The item is read again because the reduction replaced the state. Validation must run on
        // the item holding the newly set data, not on itemToUpdate.
        val validatedItem = getVoyagerDataItemFromState(
            voyagerDataItemIndex = input.voyagerDataItemIndex
        ) ?: return

        validateAndReduceVoyagerDataItem(validatedItem, transliterationResult)

        /* Включение отображения ошибок у полей, кроме ошибок пустоты */
        remainingViewState = viewStateReducer.enableErrorVisibilityExcludingEmptiness(
            viewState = remainingViewState,
            slotHash = validatedItem.voyagerSlot.hash
        )

        // The item is read a third time so that fieldErrors reflects the validation just applied.
        val validatedVoyagerItem = getVoyagerDataItemFromState(
            voyagerDataItemIndex = input.voyagerDataItemIndex
        ) ?: return

        /* Если у необязательного пассажира есть ошибки, а необязательные пассажиры скрыты,
         * показываем необязательных пассажиров
         */
        if (!validatedVoyagerItem.voyagerSlot.isRequired &&
            !remainingViewState.isOptionalVoyagerItemsShow &&
            validatedVoyagerItem.fieldErrors.isNotEmpty()
        ) {
            // Optional passengers are shown only for an optional slot that has errors while the
            // section is hidden. Errors on a required passenger never change visibility.
            remainingViewState = viewStateReducer.reduceExpandCollapseOptionalVoyagers(
                viewState = remainingViewState,
                isExpanded = true
            )
        }

        /* Проверка необходимости переконфигурации пассажиров */
        checkNeedVoyagersReconfiguration()
    }

    /**
     * The whole sequence runs in one viewModelScope coroutine: reduce the selection, optionally
     * transliterate, then validate the item at the same list position.
     */
    private fun handleItemSelectedInput(input: VoyagersScreenInput.OnItemSelected) {
        viewModelScope.launch {
            // The item is re-read from the current state after each reduction
            fun getActualVoyagerDataItem(): VoyagerDataItem? =
                remainingViewState.itemList.getOrNull(input.listItemPosition) as? VoyagerDataItem

            // The selection is reduced first, so the item read back at listItemPosition already
            // holds the newly selected value.
            remainingViewState = viewStateReducer.reduceSelectedItem(remainingViewState, input)
            val actualVoyagerDataItem = getActualVoyagerDataItem()
            // Transliteration happens only for DOCUMENT selections on a VoyagerDataItem. Any other
            // case yields null, and then nothing is transliterated.
            val transliterationResult = actualVoyagerDataItem?.let {
                it.takeIf { input.selectionType == SelectionViewState.SelectionType.DOCUMENT }
                    ?.voyager
                    ?.let(voyagerMapper::mapToDomain)
                    ?.let { voyager -> interactor.transliterateVoyager(voyager) }
            }
            if (transliterationResult != null) {
                // transliterationResult is non-null only when actualVoyagerDataItem was non-null,
                // so the !! below cannot throw here.
                remainingViewState = viewStateReducer.reduceVoyagerTransliteration(
                        viewState = remainingViewState,
                        slotHash = actualVoyagerDataItem!!.voyagerSlot.hash,
                        transliterationResult = transliterationResult,
                    )
            }
            // The item is read again so validation sees the transliterated values. If the position
            // no longer holds a VoyagerDataItem, validation is skipped.
            val item = getActualVoyagerDataItem() ?: return@launch
            validateAndReduceVoyagerDataItem(item, transliterationResult)
        }
    }

    private suspend fun handleReturnFromConfirm(input: VoyagersScreenInput.OnReturnFromConfirm) {
        val notificationType = Notification.Type.BOOK
        // Left carries a CartItemChangeStatus and Right carries a CartError.
        when (val changeResult = interactor.checkCartItemChange(currentCartItemId)) {
            is Either.Left -> {
                val status = changeResult.value
                // Changed switches the screen to the new cart item id, while Same keeps the
                // current one.
                currentCartItemId = when (status) {
                    is CartItemChangeStatus.Changed -> status.actualId
                    is CartItemChangeStatus.Same -> currentCartItemId
                }
                // The BOOK warning is removed only when the check succeeds. The price feature is
                // then told which cart item is current.
                warningsFeature.removeWarning(notificationType)
                orderPriceFeature.onOfferChanged(currentCartItemId.value)
            }
            is Either.Right -> {
                val error = changeResult.value
                // A missing cart or cart item becomes GeneralError.Unknown, and a General error is
                // unwrapped to its inner error.
                val generalError: GeneralError = when (error) {
                    is CartError.CartItemDoesNotExist,
                    is CartError.CartNotExist,
                    -> GeneralError.Unknown

                    is CartError.General -> error.value
                }
                handleGeneralErrorForLoadedState(generalError, notificationType)
            }
        }
        // The ordering state is reset on both success and error, and before any scroll effect is
        // sent.
        orderingFeature.resetStateToInitial()
        val effect = when (input) {
            VoyagersScreenInput.OnReturnFromConfirm.SIMPLE -> null
            // The scroll effects are built from viewState after the warning and price updates
            // above.
            VoyagersScreenInput.OnReturnFromConfirm.TO_CHANGE_VOYAGERS -> uiEffectBuilder.buildScrollToFirstVoyager(viewState)
            VoyagersScreenInput.OnReturnFromConfirm.TO_CHANGE_CUSTOMER -> uiEffectBuilder.buildScrollToCustomer(viewState)
        }
        // SIMPLE returns produce no effect, so nothing is sent.
        if (effect != null) effectChannel.send(effect)
    }

    /**
     * Unlike the confirm return, this path does not check for a cart item change. Features that
     * are not yet initialized are skipped through initialized?.
     */
    private fun handleReturnFromPayment() {
        orderingFeature.resetStateToInitial()
        upsalesFeature.initialized?.research(currentCartItemId.value)
        paymentMethodsFeature.initialized?.refresh()
        tutuPointsFeature.initialized?.refresh()
    }

    /**
     * The slot hash identifies which voyager the reducer updates. The transliteration result, when
     * present, is passed on so the reducer can apply it together with the validation outcome.
     */
    private suspend fun validateAndReduceVoyagerDataItem(
        item: VoyagerDataItem,
        transliterationResult: NonEmptyMap<VoyagerField, NonEmptyString>?,
    ) {
        val voyager = voyagerMapper.mapToDomain(item.voyager)
        val voyagerSlot = item.voyagerSlot
        // A Right result holds the failed fields. A Left result maps to an empty set, which marks
        // every field as valid.
        val validationResult = interactor.validateVoyager(voyager, voyagerSlot)
        remainingViewState = viewStateReducer.reduceVoyagerValidation(
                viewState = remainingViewState,
                slotHash = item.voyagerSlot.hash,
                validationErrorFields = (validationResult as? Either.Right)?.value.orEmpty(),
                transliterationResult = transliterationResult,
            )
    }

    /**
     * Example: the current items are A at index 0 and C at index 2, and B was removed from index
     * 1. The list becomes A, B, C before it is mapped. The removed item's index must not exceed
     * the current list size.
     */
    private fun buildVoyagerAgesConfiguration(): VoyagerAgesConfiguration {
        val currentVoyagerDataItems = remainingViewState.voyagerDataItems
        val adjustedVoyagerDataItems = currentVoyagerDataItems.toMutableList()
        // A removed voyager still counts, so it is put back at its former position
        removedVoyagerDataItem?.let { voyagerDataItem ->
            adjustedVoyagerDataItems.add(
                index = voyagerDataItem.voyagerDataItemIndex,
                element = voyagerDataItem,
            )
        }
        return voyagerMapper.mapToAgesConfiguration(adjustedVoyagerDataItems)
    }

    // Refreshes the cart item when the voyager age types differ from the last applied configuration
    private fun checkNeedVoyagersReconfiguration(
        onSuccess: suspend () -> Unit = {},
        onFail: suspend (RefreshCartItemError) -> Unit = {}
    ) {
        val ageConfiguration = buildVoyagerAgesConfiguration()
        // Only ageTypes are compared, so other differences in the configuration never trigger a
        // refresh. For example, the same age types with a null last configuration still count as
        // changed, as long as the types themselves are non-null.
        val isConfigurationChanged =
            ageConfiguration.ageTypes != lastVoyagerAgesConfiguration?.ageTypes
        val isReadyToRefresh = ageConfiguration.isReadyToRefresh

        // If either condition is false, nothing is launched and neither onSuccess nor onFail is
        // called.
        if (isConfigurationChanged && isReadyToRefresh) {
            // Cancels an older in-flight refresh so its result does not arrive after the newer
            // request has started.
            voyagersReconfigurationJob?.cancel()
            voyagersReconfigurationJob = viewModelScope.launch {
                // Sets the footer to its updating state before the network call. Every path below
                // sets it back with reduceFooterPriceUpdated.
                remainingViewState = viewStateReducer.reduceFooterPriceUpdating(remainingViewState)
                orderPriceFeature.onReconfigurationStarted()

                Timber.d("Start reconfiguration for: ${ageConfiguration.ageTypes}")
                // The request carries the current cart item id plus the currently selected upsale
                // service ids and the accepted coupon, read at launch time.
                val response = interactor.refreshCartItem(
                    currentCartItemId,
                    ageConfiguration.toRefreshData().value,
                    upsalesFeature.state.selectedServiceIds,
                    couponFeature.state.acceptedCoupon
                )

                // Here Either.Left carries the refreshed cart item and Either.Right carries a
                // RefreshCartItemError.
                when (response) {
                    is Either.Left -> {
                        val newCartItem = response.value
                        Timber.d("Got reconfiguration result: ${newCartItem.cartItem.offerPack.voyagerSlots.map { it.types.ageType }}")
                        // The configuration is recorded only after a successful refresh, so
                        // calling the check again with the same age types does nothing.
                        lastVoyagerAgesConfiguration = ageConfiguration
                        remainingViewState = viewStateReducer.reduceVoyagersRefreshed(
                            remainingViewState,
                            newCartItem.cartItem
                        )

                        val type = Notification.Type.RECONFIGURATION
                        // After the refresh, the interactor reports whether the cart item id
                        // changed.
                        val result = interactor.checkCartItemChange(currentCartItemId)
                        when (result) {
                            is Either.Right -> {
                                // A missing cart or a missing cart item both become
                                // GeneralError.Unknown, while CartError.General unwraps the error
                                // it carries. This branch does not return, so the footer update
                                // and onSuccess still run afterwards.
                                val error = when (val cartError = result.value) {
                                    is CartError.CartItemDoesNotExist,
                                    is CartError.CartNotExist -> {
                                        GeneralError.Unknown
                                    }
                                    is CartError.General -> cartError.value
                                }
                                handleGeneralErrorForLoadedState(error, type)
                            }
                            is Either.Left -> {
                                when (val cartItemChangeStatus = result.value) {
                                    is CartItemChangeStatus.Changed -> {
                                        // Later calls, starting with the order price reload just
                                        // below, use the new id.
                                        currentCartItemId = cartItemChangeStatus.actualId
                                    }
                                    is CartItemChangeStatus.Same -> Unit
                                }
                                // The reconfiguration warning is removed before the price is
                                // reloaded for the possibly updated id.
                                warningsFeature.removeWarning(warningType = type)
                                orderPriceFeature.onOfferChanged(cartItemId = currentCartItemId.value)
                            }
                        }
                    }
                    is Either.Right -> {
                        val error = response.value
                        Timber.d("Got reconfiguration error: $error")
                        // Clearing the configuration makes the next check treat the same age types
                        // as changed, so the refresh is retried.
                        lastVoyagerAgesConfiguration = null
                        // The price feature and the footer leave their updating state before
                        // onFail runs. The return then skips the success tail below.
                        orderPriceFeature.onReconfigurationError()
                        remainingViewState = viewStateReducer.reduceFooterPriceUpdated(
                            remainingViewState,
                            isWaitingToStartRefresh
                        )
                        onFail(error)
                        return@launch
                    }
                }
                // This point is reached only when the refresh succeeded, whatever the outcome of
                // the change check was.
                remainingViewState = viewStateReducer.reduceFooterPriceUpdated(
                    remainingViewState,
                    isWaitingToStartRefresh
                )
                onSuccess()
            }
        }
    }

    private fun startPayment(footerItem: FooterItem, flow: PurchaseFlow) {
        // The same isFinalStep value feeds analytics, telemetry and the decision whether a
        // purchase flow is passed on.
        val isFinalStep = remainingViewState.isFinalStep
        val amount = orderPriceFeature.state.loaded?.totalPriceState
        val selectedPaymentMethod = paymentMethodsFeature.state.loaded?.selectedPaymentMethod
        // topUpChecker runs only when both the total price and a selected payment method are
        // loaded; otherwise the flag is false.
        val updatedTotalPrice = if (amount != null && selectedPaymentMethod != null) {
            topUpChecker(selectedPaymentMethod, amount)
        } else {
            false
        }

        // The continue-click event is sent only when the order price is loaded. The payment method
        // index falls back to 0 when no method type is selected.
        amount?.let {
            analytics.sendContinueClickEvent(
                flow,
                it.amount,
                updatedTotalPrice,
                paymentOptionFeature.state.selectedPaymentOption?.type,
                selectedPaymentMethod?.type,
                selectedPaymentMethod?.type?.let { type -> footerItem.indexOfPaymentMethodItem(type) } ?: 0,
                isFinalStep
            )
        }
        telemetry.sendScreenTransitionStartedMetric(isFinalStep)
        // On a non-final step the flow becomes null, so ordering proceeds without a purchase flow.
        proceedOrdering(flow.takeIf { isFinalStep })
    }

    internal fun proceedOrdering(purchaseFlow: PurchaseFlow? = null) {
        // Voyager data items from the current view state are mapped, and the current state of each
        // feature is passed along with the current cart item id.
        orderingFeature.proceed(
            cartItemId = currentCartItemId.value,
            purchaseFlow = purchaseFlow,
            voyagers = voyagerItemsMapper.map(remainingViewState.voyagerDataItems).value,
            tariffsState = tariffsFeature.state,
            customerFeatureState = customerFeature.state,
            agreementsFeatureState = agreementsFeature.state,
            checkInFeatureState = checkInFeature.state,
            upsalesFeatureState = upsalesFeature.state,
            warningsFeatureState = warningsFeature.state
        )
    }

    private fun showConfirmation() {
        // The ordering state is saved before the output is emitted.
        orderingFeature.saveState()
        inputOutput.output(
            VoyagersScreenOutput.OnShowConfirm(
                config.product,
                currentCartItemId,
                warningsFeature.state
                    .filter {
                        // Only non-blocking validation warnings go to the confirmation output,
                        // collected into a set.
                        it.type == Notification.Type.VALIDATION && !it.isBlocking
                    }.toSet()
            )
        )
    }

    /**
     * Creates a payment for the given purchase flow from the current coupon, applied points and
     * selected payment method type, and routes the interactor's Either either to screen output or
     * to error handling.
     */
    private suspend fun showPayment(purchaseFlow: PurchaseFlow) {
        val coupon = couponFeature.state.acceptedCoupon
        val tutuPoints = tutuPointsFeature.state.appliedPoints
        val paymentMethodsLoaded = paymentMethodsFeature.state.loaded
        val paymentMethod = paymentMethodsLoaded?.selectedPaymentMethod
        val methodType = paymentMethod?.type

        // If the payment methods are not loaded, none is selected or the selection has no type,
        // only a general Unknown error is reduced into the state; the footer is never put into
        // progress in that case.
        if (paymentMethodsLoaded == null || paymentMethod == null || methodType == null) {
            remainingViewState = viewStateReducer.reduceGeneralError(remainingViewState, GeneralError.Unknown)
            return
        }

        // Progress is set before the suspending call so the footer shows it and upsales selection
        // is blocked while the payment is being created.
        setStateInProgress(purchaseFlow)
        when (
            val data = interactor.createPayment(
                type = methodType,
                purchaseFlow = purchaseFlow,
                acceptedCoupon = coupon,
                appliedTutuPoints = tutuPoints?.value,
            )
        ) {
            is Either.Left ->
                inputOutput.output(VoyagersScreenOutput.OnPaymentCreated(data.value, purchaseFlow))
            is Either.Right -> handleGeneralErrorForLoadedState(data.value, Notification.Type.PAY)
        }
        // Reached after both branches, so the footer and upsales selection are restored whether
        // the payment was created or failed.
        setStateNotInProgress()
    }

    private fun setStateInProgress(purchaseFlow: PurchaseFlow?) {
        // The safe call skips the upsales step when getInitialized yields null, while the footer
        // is still updated.
        upsalesFeature.getInitialized()?.disableSelectionTemporarily()
        remainingViewState = viewStateReducer.reduceFooterInProgress(remainingViewState, purchaseFlow)
    }

    private fun setStateNotInProgress() {
        upsalesFeature.getInitialized()?.enableSelection()
        remainingViewState = viewStateReducer.reduceFooterNotInProgress(remainingViewState)
    }

    /**
     * Sends the coupon together with the currently selected upsale service ids and the ordering
     * booking-step flag. Upsales selection stays disabled for the duration of the request, so the
     * selected ids cannot change underneath it.
     */
    private suspend fun acceptCoupon(coupon: ru.torbetra.checkout.core.domain.models.customer.coupon.Coupon) {
        upsalesFeature.getInitialized()?.disableSelectionTemporarily()
        val selectedIds = upsalesFeature.state.selectedServiceIds
        val hasBookingStep = orderingFeature.state.hasBookingStep
        val result = interactor.acceptCoupon(
            cartItemId = currentCartItemId,
            selectedUpsaleIds = selectedIds,
            coupon = coupon.value,
            canAddUpsales = hasBookingStep,
        )
        // Selection is re-enabled before the result reaches the coupon feature, so it comes back
        // even when the coupon is rejected.
        upsalesFeature.getInitialized()?.enableSelection()

        couponFeature.getInitialized()?.onAcceptCouponResult(
            coupon = coupon,
            result = result,
        )
    }

    /**
     * Reads stored voyagers matching the current age composition and applies them, and only
     * afterwards starts persisting, so the prefill itself becomes part of what is saved.
     */
    private suspend fun runVoyagersLocalStorageCheck() {
        val localStorageModel = interactor.getLocalStorageData(localStorageComposition = getLocalStorageComposition())
        localStorageModel?.let { updateFromLocalStorage(it) }

        // React only to changes of the voyager items and persist them to local storage
        val changes = stateFlow.distinctUntilChanged { old, new ->
            new.voyagerDataItems == old.voyagerDataItems
        }
        // The first collected value always passes distinctUntilChanged and is saved. Later states
        // are saved only when voyagerDataItems differ. Eagerly in viewModelScope keeps this
        // collection running for the ViewModel's lifetime; the resulting StateFlow is discarded
        // and serves only the saving side effect.
        changes.map { getLocalStorageModel() }
            .onEach(interactor::updateLocalStorageData)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /**
     * zip pairs stored voyagers with current items by position and stops at the shorter list. For
     * example, 3 stored voyagers and 2 items apply only the first 2.
     */
    private suspend fun updateFromLocalStorage(localStorageModel: LocalStorageModel) =
        localStorageModel.voyagers.zip(remainingViewState.voyagerDataItems) { voyager: Voyager, dataItem: VoyagerDataItem ->

            handleVoyagerDataSelected(
                VoyagersScreenInput.OnVoyagerDataSelected(
                    voyagerDataItemIndex = dataItem.voyagerDataItemIndex,
                    voyager = voyager,
                ),
            )

            // dataItem was captured before the selection was applied, so it still holds the old
            // voyager, while the state re-read here holds the updated one. This gives analytics
            // before and after values; getOrNull skips the event if the index is out of range.
            remainingViewState.voyagerDataItems.getOrNull(dataItem.voyagerDataItemIndex)?.let {
                analytics.sendLocalStorageVoyagerUserDataAutofillEvent(
                    voyagerIndex = dataItem.voyagerDataItemIndex,
                    initialVoyager = voyagerMapper.mapToDomain(dataItem.voyager),
                    substitutedVoyager = voyagerMapper.mapToDomain(it.voyager),
                )
            }
        }

    /**
     * Builds the composition as the age type of each value in the ages configuration, in the map's
     * iteration order.
     */
    private fun getLocalStorageComposition(): LocalStorageModel.Composition =
        voyagerMapper.mapToAgesConfiguration(remainingViewState.voyagerDataItems)
            .map { it.value.ageType }
            .let { LocalStorageModel.Composition(it) }

    /**
     * Snapshot used both for saving and for comparison: every item's voyager in domain form plus
     * the current composition. Prices are always null here.
     */
    internal fun getLocalStorageModel(): LocalStorageModel = remainingViewState.voyagerDataItems
        .map { it.voyager }
        .map { voyagerMapper.mapToDomain(it) }
        .let {
            LocalStorageModel(
                voyagers = it,
                composition = getLocalStorageComposition(),

            )
        }

    // Here Either.Left carries the loaded data and Either.Right carries the error. Only a
    // successful load can emit the MTP notification output.
    private suspend fun fetchTicketingData() {
        when (val eitherTicketingData = interactor.getTicketingData(currentCartItemId)) {
            is Either.Left -> {
                val ticketingData = eitherTicketingData.value
                handleTicketingDataSuccess(ticketingData)
                // When the config has no MTP notification, the chained let yields null and nothing
                // is emitted.
                config.mtpNotification?.let {
                    VoyagersScreenOutput.OnShowMtpNotification(it)
                }?.let(inputOutput::output)
            }

            is Either.Right -> {
                val ticketingDataError = eitherTicketingData.value
                handleTicketingDataError(ticketingDataError)
            }
        }
    }

    // Order matters here. The view state is stored first, then the ages configuration and the
    // local storage check run, and then metrics are sent. After that, each feature receives the
    // same cart item id.
    private suspend fun handleTicketingDataSuccess(
        ticketingData: VoyagersTicketingData,
    ) {
        remainingViewState = viewStateBuilder.buildData(ticketingData)

        // Rebuilt after setRemainingViewState, so it is never derived from the previous load's
        // state.
        lastVoyagerAgesConfiguration = buildVoyagerAgesConfiguration()
        runVoyagersLocalStorageCheck()

        // The slot pool is set up only when templates are present. If the configuration is null,
        // the pool keeps whatever setup it already had.
        ticketingData
            .voyagerSlotsData
            .templatesConfiguration
            ?.let { templatesConfiguration ->
                voyagerSlotPool.setup(
                    templatesConfiguration.mainTemplate.slot,
                    templatesConfiguration.alternativeTemplate?.slot,
                    templatesConfiguration.hashes,
                )
            }

        // Screen-loaded telemetry and analytics are sent before the features start loading, so
        // they do not wait on any feature request.
        telemetry.sendScreenLoadedMetric()
        analytics.sendScreenLoadedEvent(cartItem = ticketingData.cartItem)

        offerDetailsFeature.handleCartItemChanged(currentCartItemId.value)
        // A call made through initialized? is skipped when initialized yields null. Tariffs,
        // check-in, payment option, upsales and coupon are optional in this way, but the others
        // are always called.
        tariffsFeature.initialized?.loadTariffs(currentCartItemId.value)
        customerFeature.loadPartnerInfo(currentCartItemId.value)
        orderPriceFeature.onOfferChanged(currentCartItemId.value)
        suggestFeature.setup(currentCartItemId.value)
        checkInFeature.initialized?.setup(currentCartItemId.value)

        paymentOptionFeature.initialized?.onOfferChanged(currentCartItemId.value)

        upsalesFeature.initialized?.search(currentCartItemId.value)
        couponFeature.initialized?.setup()
        // In the single screen flow agreements are loaded without a screen filter
        agreementsFeature.loadCartAgreements(
            currentCartItemId.value,
            AgreementGroup.Screen.PASSENGERS.takeUnless { isSingleScreenFlow },
        )
        warningsFeature.setup()
        // Ordering is set up last and receives the product from the loaded cart item's offer pack
        // rather than the cart item id.
        orderingFeature.setup(
            product = ticketingData.cartItem.offerPack.product,
        )
    }

    // Every error, whatever its kind, first sends the error analytics event and cancels the screen
    // transition measurement.
    private fun handleTicketingDataError(ticketingDataError: TicketingDataError) {
        analytics.sendScreenErrorEvent(error = ticketingDataError)
        telemetry.cancelScreenTransitionMetricMeasure()

        when (ticketingDataError) {
            // A missing cart, a missing cart item and empty voyager slots all collapse to
            // GeneralError.Unknown, so the view state cannot tell these three cases apart.
            TicketingDataError.CartItemNotExist,
            TicketingDataError.CartNotExist,
            TicketingDataError.VoyagerSlotsDataIsEmpty,
            -> {
                remainingViewState = viewStateReducer.reduceGeneralError(
                        remainingViewState,
                        GeneralError.Unknown,
                    )
            }

            is TicketingDataError.General -> {
                when (val error = ticketingDataError.error) {
                    is GeneralError.CartAlreadyPaid -> {
                        handleCartAlreadyPaidError()
                    }

                    is GeneralError.NoInternet,
                    is GeneralError.Unknown,
                    is GeneralError.WithMessage,
                    -> {
                        // The remaining general errors keep their own type. For example,
                        // NoInternet reaches the reducer as NoInternet, not as Unknown.
                        remainingViewState = viewStateReducer.reduceGeneralError(
                                viewState = remainingViewState,
                                error = error,
                            )
                    }
                }
            }
        }
    }

    // Unlike load errors, refresh errors never replace the screen's view state. An empty or
    // missing cart becomes a snackbar effect carrying Unknown. It is suspend because sending to
    // effectChannel may suspend.
    private suspend fun handleRefreshCartItemError(error: RefreshCartItemError) {
        when (error) {
            RefreshCartItemError.CartIsEmpty,
            RefreshCartItemError.CartNotExist,
            -> {
                effectChannel.send(
                    uiEffectBuilder.buildSnackbarError(
                        generalError = GeneralError.Unknown,
                    ),
                )
            }

            is RefreshCartItemError.General -> {
                // General errors are handled as errors on a screen that has already loaded, tagged
                // with the RECONFIGURATION notification type.
                handleGeneralErrorForLoadedState(
                    generalError = error.error,
                    notificationType = Notification.Type.RECONFIGURATION,
                )
            }
        }
    }

    private fun getVoyagerDataItemFromState(voyagerDataItemIndex: Int): VoyagerDataItem? {
        // An out-of-range index gives null instead of throwing. For example, index 3 with two
        // voyager items returns null.
        return remainingViewState.voyagerDataItems.getOrNull(voyagerDataItemIndex)
    }

    private fun disableRestoreAbilityForVoyagerDataItem() {
        // The field is cleared at once, while the hide-snackbar effect is sent later from
        // viewModelScope. Code that runs straight after this call therefore already sees no
        // restorable item.
        removedVoyagerDataItem = null
        viewModelScope.launch {
            effectChannel.send(VoyagersUiEffect.HideSnackbarMessageAboutRemovedVoyager)
        }
    }

    private fun findSuitableSlotType(
        voyagerSlot: VoyagerSlot,
        voyager: Voyager,
    ): VoyagerSlot.Type? {
        // Returns null without asking the interactor when the voyager has no birthday. Otherwise
        // the interactor decides the result, and that result may itself be null.
        return voyager.birthday?.let { birthday ->
            interactor.findSuitableSlotType(
                voyagerSlot = voyagerSlot,
                birthdate = birthday
            )
        }
    }

    private fun FlowToHandlerBinder.bindOfferDetailsFeature() {
        // Every event from the offer details feature goes to handeOfferDetailsFeatureEvent.
        offerDetailsFeature.eventsFlow bindTo ::handeOfferDetailsFeatureEvent
    }

    // Sets up two bindings into the customer feature. Each emission of the remaining view state is
    // rebuilt into voyagers data. When the builder returns null, or its map is empty, nothing is
    // emitted, so the customer feature keeps the last non-empty data it received.
    private fun FlowToHandlerBinder.bindCustomerFeature() {
        // Voyagers data from the view state is passed on to the customer feature only when it is not empty
        remainingViewStateStore
            .viewStateFlow
            .mapNotNull { viewState -> mapToVoyagersDataState(viewState) }
            .mapNotNull { voyagersData ->
                voyagersData.associate { (_, slot, voyager) -> slot to voyager }.toNonEmptyMapOrNull()
            } bindTo customerFeature::handleVoyagersDataChanged
        // Login state changes reach the customer feature directly, without going through this
        // class's view state.
        loginFeature.stateFlow.map { it.isLogined } bindTo customerFeature::handleLoginStateChanged
    }







    internal fun handleTariffsFeatureEvent(event: TariffsEvent) {
        when (event) {
            is TariffsEvent.ShowHint -> {
                // The screen does not show the tariff hint itself; the hint value is passed to the
                // host as an output.
                inputOutput.output(VoyagersScreenOutput.OnShowTariffInfo(event.hint))
            }
        }
    }

    private fun freezeVoyagersInput() {
        // Replaces the whole remaining state with the reducer's frozen copy, so callers must not
        // hold on to an older remainingViewState.
        remainingViewState = viewStateReducer.freezeVoyagersInput(remainingViewState)
    }

    internal suspend fun handleWarningsFeatureEvent(event: WarningsFeatureEvent) {
        when (event) {
            is WarningsFeatureEvent.OnNewWarning -> {
                // New warnings scroll through sendEffectWithDelay, while validation errors below
                // send their scroll effect directly on effectChannel.
                sendEffectWithDelay(uiEffectBuilder.buildScrollToWarning(viewState, event.warningHash))
            }
            is WarningsFeatureEvent.OnNewModal -> {
                inputOutput.output(VoyagersScreenOutput.OnShowNotification(event.modal, event.resultAction))
            }
        }
    }

    internal fun reduceOrderingProgressState(state: OrderingProgressState) {
        when (state) {
            // Default clears the progress flag; nothing else in the state changes.
            OrderingProgressState.Default -> setStateNotInProgress()
            is OrderingProgressState.InProgress -> {
                setStateInProgress(state.purchaseFlow)
                // Besides marking progress, starting an order turns on error display for every
                // item, so fields the user never touched can show their validation errors.
                remainingViewState = viewStateReducer.enableErrorVisibilityForAllItems(remainingViewState)
            }
        }
    }

    internal suspend fun handeSuggestFeatureEvents(event: SuggestFeatureEvent) {
        when (event) {
            is SuggestFeatureEvent.OnVoyagerSelected -> {
                // A suggested voyager is wrapped in the same input type the host sends for
                // selected voyager data, so both paths share handleVoyagerDataSelected.
                val input = VoyagersScreenInput.OnVoyagerDataSelected(event.voyagerIndex, event.voyager)
                handleVoyagerDataSelected(input)
            }
            is SuggestFeatureEvent.OnVoyagerNameSelected -> {
                // Applies the chosen name as field text first and then reports focus lost, the
                // same sequence as a user typing the value and leaving the field.
                onVoyagerFieldTextChanged(event.voyagerIndex, event.field, event.fieldValue)
                onVoyagerFieldFocusChanged(event.voyagerIndex, event.field, isFieldFocused = false)
            }
            is SuggestFeatureEvent.OnCustomerEmailSelected -> {
                // A suggested email is handled like typed text in the EMAIL field, with no focus
                // change.
                onCustomerFieldTextChanged(CustomerField.EMAIL, event.email)
            }
            SuggestFeatureEvent.OnClearFocusAndHideKeyboard -> {
                effectChannel.send(VoyagersUiEffect.ClearFocusAndHideKeyboard)
            }
        }
    }

    internal fun handlePaymentMethodsEvent(event: PaymentMethodsEvent) {
        val output = when (event) {
            is PaymentMethodsEvent.OnTutuWalletSuggestClicked -> {
                VoyagersScreenOutput.OnTutuWalletSuggestClicked
            }
            is PaymentMethodsEvent.OnCashbackInfoClicked -> {
                // Cashback details are built fresh on every click rather than cached.
                VoyagersScreenOutput.OnShowCashbackInfo(cashbackInfoDetailsBuilder.build())
            }
        }
        // Every payment method event maps to exactly one output, so the output call is shared
        // after the when.
        inputOutput.output(output)
    }

    internal fun handePaymentOptionFeatureEvent(event: PaymentOptionFeatureEvent) {
        when (event) {
            is PaymentOptionFeatureEvent.OnShowAutoPayLaterDetails -> {
                // If the order price is not loaded or has no total amount, the method returns and
                // no details are shown; the click is dropped silently.
                val totalAmount = orderPriceFeature.state.loaded?.totalPriceState?.amount ?: return
                inputOutput.output(
                    VoyagersScreenOutput.OnShowAutoPayLaterDetails(
                        detailedInfo = event.detailedInfo,
                        autoPayDateTime = event.autoPayDateTime,
                        checkInDateTime = event.checkInDateTime,
                        totalPrice = totalAmount,
                    )
                )
            }
        }
    }

    internal fun handeCheckInFeatureEvent(event: CheckInFeatureEvent) {
        when (event) {
            is CheckInFeatureEvent.OnSelectCheckInTime -> {
                inputOutput.output(
                    VoyagersScreenOutput.OnShowCheckInTimePicker(
                        minTime = event.minTime,
                        maxTime = event.maxTime,
                        selectedTime = event.selectedTime,
                    )
                )
            }
        }
    }

    internal fun handleUpsaleFeatureEvent(event: UpsalesFeatureEvent) {
        // The seat selection events are listed only so every event type is covered; they produce
        // nothing on this screen.
        when (event) {
            is UpsalesFeatureEvent.OnUpsaleDetailedInfoClicked -> {
                inputOutput.output(
                    VoyagersScreenOutput.OnShowDetailedInfo(
                        title = event.detailedInfo.title?.value.toText(),
                        content = event.detailedInfo.content,
                    )
                )
            }
            is UpsalesFeatureEvent.OnAviaSeatSelectionClicked,
            is UpsalesFeatureEvent.OnShowAviaSeatOccupied -> Unit
        }
    }

    internal suspend fun handleCouponFeatureEvent(event: CouponFeatureEvent) {
        when (event) {
            is CouponFeatureEvent.OnAcceptCoupon -> acceptCoupon(event.coupon)
            is CouponFeatureEvent.OnShowNotification -> {
                inputOutput.output(
                    VoyagersScreenOutput.OnShowNotification(
                        notification = event.notification,
                        resultAction = event.resultAction,
                    )
                )
            }
            is CouponFeatureEvent.OnGeneralError -> {
                // Coupon errors always use the COUPON notification type, while ordering errors
                // below carry their own type.
                handleGeneralErrorForLoadedState(event.generalError, Notification.Type.COUPON)
            }
        }
    }

    private suspend fun handleOrderingFeatureErrorEvent(event: OrderingFeatureEvent.OnError) {
        when (event) {
            is OrderingFeatureEvent.OnError.VoyagersValidation -> {
                // The reducer result is stored before the scroll effect is built, and analytics
                // reads the updated voyager items.
                remainingViewState = viewStateReducer.reduceVoyagersValidation(remainingViewState, event.value)
                // toNonEmptyListOrNull gives null for an empty list, so analytics and telemetry
                // are sent only when there is at least one voyager item; the scroll effect is sent
                // either way.
                remainingViewState.voyagerDataItems.toNonEmptyListOrNull()?.let { items ->
                    analytics.sendVoyagersValidationErrorsShowEvent(items)
                    telemetry.sendVoyagerValidationErrorsMetric(items, config.product)
                }
                effectChannel.send(uiEffectBuilder.buildScrollToFirstVoyagerWithError(viewState, event.value))
            }
            OrderingFeatureEvent.OnError.CustomerValidation -> {
                customerFeature.highlightInvalid()
                effectChannel.send(uiEffectBuilder.buildScrollToCustomer(viewState))
            }
            OrderingFeatureEvent.OnError.CheckInDataValidation -> {
                effectChannel.send(uiEffectBuilder.buildScrollToCheckInData(viewState))
            }
            is OrderingFeatureEvent.OnError.UpsaleWithoutSelection -> {
                // If the upsales feature is not initialized, the highlight is skipped but the
                // scroll to the upsale is still sent.
                upsalesFeature.getInitialized()?.highlightUpsalesWithoutOptions()
                effectChannel.send(uiEffectBuilder.buildScrollToUpsale(viewState, event.upsaleAlias))
            }
            OrderingFeatureEvent.OnError.AgreementNotAccepted -> {
                // Unlike the other validation errors, an unaccepted agreement only highlights and
                // sends no scroll effect.
                agreementsFeature.highlightRequired()
            }
            is OrderingFeatureEvent.OnError.General.Default -> {
                // Default and Global general errors are handled the same way, as a snackbar built
                // from the error value.
                effectChannel.send(uiEffectBuilder.buildSnackbarError(event.value))
            }
            is OrderingFeatureEvent.OnError.General.Global -> {
                effectChannel.send(uiEffectBuilder.buildSnackbarError(event.value))
            }
            is OrderingFeatureEvent.OnError.General.WithNotificationType -> {
                handleGeneralErrorForLoadedState(event.value, event.notificationType)
            }
        }
    }

    private fun handleOrderingFeatureNotificationEvent(event: OrderingFeatureEvent.OnNotification) {
        when (event) {
            is OrderingFeatureEvent.OnNotification.Modal -> {
                inputOutput.output(
                    VoyagersScreenOutput.OnShowNotification(
                        notification = event.modal,
                        resultAction = event.resultAction,
                    )
                )
            }
            is OrderingFeatureEvent.OnNotification.Warnings -> {
                // Picks the booking or the validation warnings handler of warningsFeature as a function
                // reference, so both kinds share the call and the proceed-or-reset logic that
                // follows.
                val action = when (event) {
                    is OrderingFeatureEvent.OnNotification.Warnings.Book -> warningsFeature::handleBookingWarningsChanged
                    is OrderingFeatureEvent.OnNotification.Warnings.Validation -> warningsFeature::handleValidationWarningsChanged
                }
                // The ordering chain stopped only for a warning that the warnings state did not hold
                // yet (OrderingFeature.checkNotifications); after any other event it went on by itself.
                // Read before action, which adds these warnings to that state.
                val isChainStopped = event.warnings.any { it.hash !in warningsFeature.state.map(Notification.Warning::hash) }
                action(event.warnings)
                // Чтобы не блокировать возможность продолжения оформления, если все предупреждения не блокирующие
                // игнорируем данное правило для сквозного флоу заказа
                val allWarningsNonBlocking = event.warnings.all { !it.isBlocking }
                // In the multi-screen flow, a chain stopped for new warnings that are all
                // non-blocking goes on through proceedOrdering; a chain that went on by itself is
                // not started again (else a refused booking, whose reset rebuilds the steps, would
                // have the whole chain run anew). One blocking warning, or the single-screen flow,
                // resets ordering state instead.
                if (!isSingleScreenFlow && allWarningsNonBlocking) {
                    if (isChainStopped) proceedOrdering()
                } else {
                    orderingFeature.resetState()
                }
            }
        }
    }

    /**
     * Suspends because the error handler sends to effectChannel. Notification events take a
     * non-suspending path.
     */
    internal suspend fun handleOrderingFeatureEvent(event: OrderingFeatureEvent) {
        when (event) {
            is OrderingFeatureEvent.OnNotification -> handleOrderingFeatureNotificationEvent(event)
            is OrderingFeatureEvent.OnError -> handleOrderingFeatureErrorEvent(event)
            is OrderingFeatureEvent.OnProcessing -> handleOrderingFeatureProcessingEvent(event)
        }
    }

    //region ==== Handle OrderingFeatureEvent ====
    private suspend fun handleOrderingFeatureProcessingEvent(event: OrderingFeatureEvent.OnProcessing) =
        when (event) {
            is OrderingFeatureEvent.OnProcessing.VoyagersValidated -> handleVoyagersValidated()
            is OrderingFeatureEvent.OnProcessing.CartBooked -> handleCartBooked(event.bookingPolicy)
            is OrderingFeatureEvent.OnProcessing.Done -> handleProcessingDone(event.purchaseFlow)
        }

    private fun handleVoyagersValidated() {
        // An already stored ages configuration lets ordering continue at once, and without one the
        // reconfiguration check must pass first.
        if (lastVoyagerAgesConfiguration != null) {
            proceedOrdering()
        } else {
            // On failure the ordering feature's state is reset before the refresh error is
            // reported, and proceedOrdering is not called.
            checkNeedVoyagersReconfiguration(
                onSuccess = { proceedOrdering() },
                onFail = { error: RefreshCartItemError ->
                    orderingFeature.resetState()
                    handleRefreshCartItemError(error)
                }
            )
        }
    }

    /**
     * The change check always runs and its result decides the warnings and price update; the
     * SINGLE-policy lock after it is applied whether or not that check failed.
     */
    private suspend fun handleCartBooked(bookingPolicy: BookingPolicy) {
        val notificationType = Notification.Type.BOOK
        // In this Either, Left holds the change status (success) and Right holds a CartError. A
        // missing cart or missing cart item becomes GeneralError.Unknown, while CartError.General
        // is unwrapped to its own GeneralError.
        when (val changeStatus = interactor.checkCartItemChange(currentCartItemId)) {
            is Either.Left -> {
                when (val status = changeStatus.value) {
                    is CartItemChangeStatus.Changed -> currentCartItemId = status.actualId
                    is CartItemChangeStatus.Same -> Unit
                }
                // A successful check clears any earlier booking warning before the price is
                // refreshed for the possibly replaced item id.
                warningsFeature.removeWarning(notificationType)
                orderPriceFeature.onOfferChanged(currentCartItemId.value)
            }

            is Either.Right -> when (val error = changeStatus.value) {
                is CartError.CartItemDoesNotExist,
                is CartError.CartNotExist -> GeneralError.Unknown

                is CartError.General -> error.value
            }.also { handleGeneralErrorForLoadedState(it, notificationType) }
        }
        // With a single-booking policy, voyagers, customer fields, upsales (only if that feature
        // is initialized), accepted agreements and the restricted-input warning are all locked in
        // place after booking.
        if (bookingPolicy == BookingPolicy.SINGLE) {
            freezeVoyagersInput()
            customerFeature.disableFieldEditing()
            upsalesFeature.getInitialized()?.disableSelectionPermanently()
            agreementsFeature.disableAcceptedActiveAgreementsEditing()
            warningsFeature.addWarning(restrictedInputWarning)
        }
    }

    /**
     * The branches are tried in order, so any blocking warning wins even on the final step with a
     * purchase flow. A final step with a null purchase flow becomes GeneralError.Unknown on the
     * remaining view state, and any non-final step goes to confirmation.
     */
    private suspend fun handleProcessingDone(purchaseFlow: PurchaseFlow?) = when {
        warningsFeature.state.any { it.isBlocking } -> {
            // This scroll effect is built from the current view state and sent right away.
            effectChannel.send(uiEffectBuilder.buildScrollToFirstBlockingWarning(viewState))
        }

        viewState.isFinalStep && purchaseFlow != null -> {
            showPayment(purchaseFlow)
        }
        viewState.isFinalStep -> {
            remainingViewState = viewStateReducer.reduceGeneralError(
                    viewState = remainingViewState,
                    error = GeneralError.Unknown,
                )
        }
        else -> showConfirmation()
    }

    /**
     * Whatever error led here, the output always carries PurchaseFlow.Payment.
     */
    private fun handleCartAlreadyPaidError() {
        inputOutput.output(VoyagersScreenOutput.OnCartAlreadyPaid(PurchaseFlow.Payment))
    }

    //endregion

    private suspend fun handleGeneralErrorForLoadedState(
        generalError: GeneralError,
        notificationType: Notification.Type
    ) = when (generalError) {
        // Where a GeneralError ends up depends on its kind, and only WithMessage goes on to look
        // at the message type.
        GeneralError.CartAlreadyPaid -> {
            handleCartAlreadyPaidError()
        }

        // Errors with no message of their own are shown as a snackbar built from the error value.
        GeneralError.NoInternet,
        GeneralError.Unknown -> {
            effectChannel.send(uiEffectBuilder.buildSnackbarError(generalError))
        }

        is GeneralError.WithMessage -> {
            // A Warning adds an inline warning, while Modal and Toast first remove any warning of
            // the same notification type so that stale inline text does not remain.
            when (val errorMessage = generalError.errorMessage) {
                is Error.Message.Warning -> {
                    warningsFeature.addWarning(notificationBuilder.buildWarning(errorMessage, notificationType))
                    // The scroll effect is built from the view state as it is now, but it is sent
                    // only after the 50 ms pause in sendEffectWithDelay.
                    sendEffectWithDelay(uiEffectBuilder.buildScrollToFirstBlockingWarning(viewState))
                }

                is Error.Message.Modal -> {
                    warningsFeature.removeWarning(notificationType)
                    // The modal goes out as a screen output, and its primary action result is
                    // Ignore.
                    inputOutput.output(
                        VoyagersScreenOutput.OnShowNotification(
                            notification = notificationBuilder.buildModal(errorMessage, notificationType),
                            resultAction = NotificationResult.Action.Ignore
                        )
                    )
                }

                is Error.Message.Toast -> {
                    warningsFeature.removeWarning(notificationType)
                    effectChannel.send(uiEffectBuilder.buildSnackbarError(generalError))
                }
            }
        }
    }

    //region ==== VoyagerDataItem Mappers ====
    internal fun mapToVoyagersDataState(viewState: VoyagersViewState): List<Triple<Int, VoyagerSlot, Voyager>> =
        viewState.voyagerDataItems.map {
            // Makes one triple per voyagerDataItem, keeping the item order: for example, two items
            // with indexes 0 and 1 give two triples, each with its slot and its voyager mapped to
            // the domain model.
            Triple(
                first = it.voyagerDataItemIndex,
                second = it.voyagerSlot,
                third = voyagerMapper.mapToDomain(it.voyager)
            )
        }

    private suspend fun sendEffectWithDelay(effect: VoyagersUiEffect) {
        // Suspends for 50 ms before sending, which postpones the effect without cancelling or
        // changing it.
        delay(STATE_RENDERING_DELAY)
        effectChannel.send(effect)
    }

    // Re-checks the cart item: on success updates the item id and the order price,
    // on failure reports the error for the loaded state.
    private suspend inline fun checkCartItemChanged(notificationType: Notification.Type) {
        // In this result, Left carries the CartItemChangeStatus for a successful check and Right
        // carries the CartError. The stored id is sent so the interactor can compare it against
        // the cart.
        when (val result = interactor.checkCartItemChange(currentCartItemId)) {
            is Either.Left -> {
                // Same leaves the stored id alone. Changed overwrites it: with "A" stored and
                // Changed("B") returned, later checks send "B" and the order price feature
                // receives "B" straight away.
                when (val cartItemChangeStatus = result.value) {
                    is CartItemChangeStatus.Same -> {}
                    is CartItemChangeStatus.Changed -> currentCartItemId = cartItemChangeStatus.actualId
                }

                // Runs after every successful check, whether the result was Same or Changed. Any
                // warning of this notification type is therefore cleared once the cart item checks
                // out.
                warningsFeature.removeWarning(notificationType)
                // Placed after the id update, so on Changed the order price feature gets the new
                // id rather than the old one. On Same it gets the id already stored, which may
                // still be null.
                orderPriceFeature.onOfferChanged(currentCartItemId.value)
            }
            is Either.Right -> {
                // Only a General error keeps its own GeneralError. A missing cart and a missing
                // cart item both collapse to GeneralError.Unknown, so the handler always receives
                // a GeneralError. Because the when is used as an expression, it must cover every
                // CartError case to compile.
                val error = when (val cartError = result.value) {
                    is CartError.General -> cartError.value
                    is CartError.CartItemDoesNotExist,
                    is CartError.CartNotExist -> GeneralError.Unknown
                }

                // Gets the same notification type that the success path uses to remove a warning.
                handleGeneralErrorForLoadedState(error, notificationType)
            }
        }
    }

    /**
     * From here to the end, each override forwards its arguments unchanged to one feature and
     * returns what that feature returns. None of them reads or writes currentCartItemId or calls
     * the interactor.
     */
    override fun onAccommodationAddressClicked() = offerDetailsFeature.onAccommodationAddressClicked()

    override fun onAccommodationAddressLongClicked() = offerDetailsFeature.onAccommodationAddressLongClicked()

    /**
     * The index is passed on as is; no range check happens here.
     */
    override fun onAccommodationInfoParameterClicked(index: Int) = offerDetailsFeature.onAccommodationInfoParameterClicked(index)

    override fun onAgreementGroupAccepted(analyticsName: String) = agreementsFeature.onAgreementGroupAccepted(analyticsName)

    override fun onAviaSeatSelectionClicked(upsaleAlias: Upsale.Alias) = upsalesFeature.onAviaSeatSelectionClicked(upsaleAlias)

    /**
     * The cashback info click is routed to the payment methods feature rather than to the tutu
     * points feature.
     */
    override fun onCashbackInfoClicked() = paymentMethodsFeature.onCashbackInfoClicked()

    override fun onCheckInCommentExpandCollapseClicked() = checkInFeature.onCheckInCommentExpandCollapseClicked()

    override fun onCheckInCommentFieldFocusChanged(hasFocus: Boolean) = checkInFeature.onCheckInCommentFieldFocusChanged(hasFocus)

    override fun onCheckInCommentFieldValueChanged(commentFieldValue: String) =
        checkInFeature.onCheckInCommentFieldValueChanged(commentFieldValue)

    override fun onCheckInTimeSelectClicked() = checkInFeature.onCheckInTimeSelectClicked()

    override fun onClearCouponFieldClicked() = couponFeature.onClearCouponFieldClicked()

    override fun onCouponButtonClicked() = couponFeature.onCouponButtonClicked()

    override fun onCouponExpandCollapseClicked() = couponFeature.onCouponExpandCollapseClicked()

    override fun onCouponFieldClicked() = couponFeature.onCouponFieldClicked()

    override fun onCouponTextChanged(couponText: String) = couponFeature.onCouponTextChanged(couponText)

    /**
     * All customer field events carry the CustomerField they concern, so one customer feature
     * serves every field.
     */
    override fun onCustomerFieldCleared(field: CustomerField) = customerFeature.onCustomerFieldCleared(field)

    override fun onCustomerFieldFocusChanged(field: CustomerField, hasFocus: Boolean) =
        customerFeature.onCustomerFieldFocusChanged(field, hasFocus)

    override fun onCustomerFieldTextChanged(field: CustomerField, fieldValue: String) =
        customerFeature.onCustomerFieldTextChanged(field, fieldValue)

    /**
     * The shortcut is identified by its slot hash string, which is forwarded without lookup.
     */
    override fun onCustomerShortcutClicked(shortcutSlotHash: VoyagerSlot.Hash) = customerFeature.onCustomerShortcutClicked(shortcutSlotHash)

    override fun onCustomerSubmitToPartnerChanged() = customerFeature.onCustomerSubmitToPartnerChanged()

    override fun onExpandCollapseOfferDetailsClicked() = offerDetailsFeature.onExpandCollapseOfferDetailsClicked()

    override fun onLoginClicked() = loginFeature.onLoginClicked()

    /**
     * Both indexes go to the offer details feature together, so it can find the block and then the
     * label inside it.
     */
    override fun onOfferRouteBadgeClicked(blockIndex: Int, labelIndex: Int) =
        offerDetailsFeature.onOfferRouteBadgeClicked(blockIndex, labelIndex)

    override fun onOfferRouteConditionClicked(routeHash: RouteHash, analyticsName: String) =
        offerDetailsFeature.onOfferRouteConditionClicked(routeHash, analyticsName)

    override fun onPaymentMethodClicked(type: PaymentMethod.Type) = paymentMethodsFeature.onPaymentMethodClicked(type)

    override fun onPaymentMethodHintCloseClicked() = paymentMethodsFeature.onPaymentMethodHintCloseClicked()

    /**
     * Payment options and payment methods are handled by two different features, each keyed by its
     * own Type.
     */
    override fun onPaymentOptionClicked(type: PaymentOption.Type) = paymentOptionFeature.onPaymentOptionClicked(type)

    override fun onPaymentOptionDetailsClicked(type: PaymentOption.Type) = paymentOptionFeature.onPaymentOptionDetailsClicked(type)

    override fun onRecommendedCouponClicked() = couponFeature.onRecommendedCouponClicked()

    override fun onRecommendedCouponShown() = couponFeature.onRecommendedCouponShown()

    override fun onSuggestItemClicked(index: Int) = suggestFeature.onSuggestItemClicked(index)

    /**
     * Tariff events are keyed by slot hash; apply and hint clicks for the same tariff carry the
     * same hash.
     */
    override fun onTariffApplyClick(slotHash: VoyagerSlot.Hash) = tariffsFeature.onTariffApplyClick(slotHash)

    override fun onTariffHintClick(slotHash: VoyagerSlot.Hash) = tariffsFeature.onTariffHintClick(slotHash)

    /**
     * The new selection state comes from the UI and is forwarded without being compared to any
     * stored value.
     */
    override fun onTutuPointsSelectClicked(isSelected: Boolean) = tutuPointsFeature.onTutuPointsSelectClicked(isSelected)

    /**
     * The wallet suggestion button belongs to the payment methods feature, like the other payment
     * method clicks above.
     */
    override fun onTutuWalletSuggestButtonClicked() = paymentMethodsFeature.onTutuWalletSuggestButtonClicked()

    override fun onUpsaleDetailsClicked(upsaleAlias: Upsale.Alias) = upsalesFeature.onUpsaleDetailsClicked(upsaleAlias)

    /**
     * Both aliases are forwarded so the upsales feature can find the option within its upsale.
     */
    override fun onUpsaleOptionClicked(upsaleAlias: Upsale.Alias, optionAlias: Upsale.Option.Alias) =
        upsalesFeature.onUpsaleOptionClicked(upsaleAlias, optionAlias)

    override fun onUpsaleShown(upsaleAlias: Upsale.Alias) = upsalesFeature.onUpsaleShown(upsaleAlias)

    /**
     * Warnings are addressed by hash, and the shown and expand or collapse events share that key.
     */
    override fun onWarningExpandCollapseClicked(warningHash: Notification.Hash) = warningsFeature.onWarningExpandCollapseClicked(warningHash)

    override fun onWarningShown(warningHash: Notification.Hash) = warningsFeature.onWarningShown(warningHash)


    // Login events become screen outputs in handleLoginFeatureEvent.
    private fun bindLoginFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(loginFeature.eventsFlow, ::handleLoginFeatureEvent)
    }

    private fun bindUpsalesFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(upsalesFeature.eventsFlow, ::handleUpsaleFeatureEvent)
    }

    // Besides turning its events into outputs, the coupon feature is kept in step with upsales and
    // payment option state.
    private fun bindCouponFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(couponFeature.eventsFlow, ::handleCouponFeatureEvent)
        binder.bindTo(upsalesFeature.stateFlow, couponFeature::onUpsalesChanged)
        binder.bindTo(paymentOptionFeature.stateFlow, couponFeature::onPaymentOptionChanged)
    }

    // Suggest state becomes show or hide effects, its events update travellers, and it follows
    // login, customer and traveller data.
    private fun bindSuggestFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(suggestFeature.stateFlow, ::reduceSuggestFeatureState)
        binder.bindTo(suggestFeature.eventsFlow, ::handeSuggestFeatureEvents)

        binder.bindTo(loginFeature.stateFlow, suggestFeature::handleLoginStateChanged)
        binder.bindTo(customerFeature.stateFlow, suggestFeature::handleCustomerStateChanged)

        // Every change of the voyager rows reaches the suggest feature.
        binder.bindTo(
            remainingViewStateStore.viewStateFlow.map { it.voyagerDataItems },
            suggestFeature::handleVoyagersStateChanged
        )
    }

    private fun bindCheckInFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(checkInFeature.eventsFlow, ::handeCheckInFeatureEvent)
    }

    // Tariffs react to traveller data changes as well as emitting their own events.
    private fun bindTariffsFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(tariffsFeature.eventsFlow, ::handleTariffsFeatureEvent)

        // The tariffs feature receives each voyager row's index, slot and entered voyager.
        binder.bindTo(
            remainingViewStateStore.viewStateFlow.mapNotNull(::mapToVoyagersDataState),
            tariffsFeature::handleVoyagersDataChanged
        )
    }

    // No event flow is bound for agreements; the feature only consumes upsales and coupon state.
    private fun bindAgreementsFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(upsalesFeature.stateFlow, agreementsFeature::handleChangedUpsales)
        binder.bindTo(couponFeature.stateFlow, agreementsFeature::handleChangedCoupon)
    }









    // The warnings feature gets only the warningSteps part of the ordering state, so ordering
    // steps decide which warnings apply.
    private fun bindWarningsFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(warningsFeature.eventsFlow, ::handleWarningsFeatureEvent)
        binder.bindTo(
            orderingFeature.stateFlow.map { it.stepQuery },
            warningsFeature::handleOrderingStepsChanged
        )
    }

    // Progress state is reduced into the view, while events carry the finished order out of the
    // screen.
    private fun bindOrderingFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(orderingFeature.progressStateFlow, ::reduceOrderingProgressState)
        binder.bindTo(orderingFeature.eventsFlow, ::handleOrderingFeatureEvent)
    }

    // Tutu points and order price are bound both ways: tutu points state goes to order price at
    // this line and order price state comes back at the third binding.
    private fun bindTutuPointsFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(tutuPointsFeature.stateFlow, orderPriceFeature::onTutuPointsStateChanged)
        binder.bindTo(loginFeature.stateFlow.map { it.isLogined }, tutuPointsFeature::handleLoginStateChanged)
        binder.bindTo(orderPriceFeature.stateFlow, tutuPointsFeature::handleOrderPriceStateChanged)
        binder.bindTo(paymentOptionFeature.stateFlow, tutuPointsFeature::handlePaymentOptionChanged)
    }

    // Together with the tutu points binding, order price depends on upsales, coupon and tutu
    // points state.
    private fun bindOrderPriceFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(upsalesFeature.stateFlow, orderPriceFeature::onUpsalesChanged)
        binder.bindTo(couponFeature.stateFlow, orderPriceFeature::onCouponChanged)
    }

    // Payment methods state depends on login and order price, and in turn feeds the payment option
    // feature, whose state then reaches coupon and tutu points.
    private fun bindPaymentMethodFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(paymentMethodsFeature.eventsFlow, ::handlePaymentMethodsEvent)
        binder.bindTo(loginFeature.stateFlow.map { it.isLogined }, paymentMethodsFeature::handleLoginStateChanged)
        binder.bindTo(orderPriceFeature.stateFlow, paymentMethodsFeature::handleOrderPriceStateChanged)
    }

    private fun bindPaymentOptionFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(paymentOptionFeature.eventsFlow, ::handePaymentOptionFeatureEvent)
        // Payment option follows the selected payment method; this link is what carries a method
        // change on to the coupon and tutu points features.
        binder.bindTo(paymentMethodsFeature.stateFlow, paymentOptionFeature::onPaymentMethodChanged)
    }


    /**
     * Показывает или скрывает подсказки в зависимости от состояния фичи подсказок
     */
    internal suspend fun reduceSuggestFeatureState(state: SuggestFeatureState) {
        // send suspends until the effect channel accepts the effect, so each suggest state is
        // delivered as exactly one effect.
        effectChannel.send(
            when (val suggestState = state.suggestState) {
                is SuggestFeatureState.SuggestState.Present ->
                    VoyagersUiEffect.ShowSuggest(suggestUiStateBuilder.build(suggestState))
                // Empty hides suggestions; Present builds a UI state from the suggest data before
                // showing it.
                SuggestFeatureState.SuggestState.Empty -> VoyagersUiEffect.HideSuggest
            }
        )
    }

    // Only detailed info events produce output: Default wraps its single value in a one-item list
    // with emptyText as lock, and Table opens the info table.
    internal fun handeOfferDetailsFeatureEvent(event: OfferDetailsFeatureEvent) = when (event) {
        is OfferDetailsFeatureEvent.OnAccommodationAddressCopied,
        is OfferDetailsFeatureEvent.OnShowHotelOnMap -> Unit
        is OfferDetailsFeatureEvent.OnDetailedInfoClicked.Default -> inputOutput.output(
            VoyagersScreenOutput.OnShowDetailedInfo(
                emptyText,
                nonEmptyListOf(event.detailedInfo)
            )
        )
        is OfferDetailsFeatureEvent.OnDetailedInfoClicked.Table -> inputOutput.output(
            VoyagersScreenOutput.OnShowInfoTable(event.table)
        )
    }

    // The only login event asks the screen's owner to show login.
    internal fun handleLoginFeatureEvent(event: LoginFeatureEvent) = when (event) {
        LoginFeatureEvent.OnLoginRequested -> inputOutput.output(VoyagersScreenOutput.OnLoginRequested)
    }
}
