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

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig
import ru.torbetra.checkout.domain.base.TopUpChecker
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor
import ru.torbetra.checkout.telemetry.voyagers.VoyagersTelemetry
import ru.torbetra.checkout.ui.base.builder.CashbackInfoDetailsBuilder
import ru.torbetra.checkout.ui.base.builder.NotificationBuilder
import ru.torbetra.checkout.ui.base.model.ViewStateStore
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeature
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.customer.CustomerFeature
import ru.torbetra.checkout.ui.feature.customer.CustomerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.login.LoginFeature
import ru.torbetra.checkout.ui.feature.login.LoginFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeature
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.builder.SuggestUiStateBuilder
import ru.torbetra.checkout.ui.feature.tariffs.TariffsFeature
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenFeaturesInitializer
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersUiEffectBuilder
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersViewStateBuilder
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerItemsMapper
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.SolutionScreenInputOutput
import ru.torbetra.checkout.utils.mvi.FlowToHandlerBinder
import ru.torbetra.foundation.ext.flow.combine
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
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
                    offerDetailsState = offerDetailsState,
                    currentState = currentState,
                    bduiState = bduiState,
                    customerState = customerState,
                    loginState = loginState,
                    tariffsState = if (tariffsFeature.isInitialized()) tariffsState else null,
                    upsalesState = if (upsalesFeature.isInitialized()) upsalesState else null,
                    paymentMethodsState = if (paymentMethodsFeature.isInitialized()) paymentMethodsState else null,
                    paymentOptionState = if (paymentOptionFeature.isInitialized()) paymentOptionState else null,
                    tutuPointsState = if (tutuPointsFeature.isInitialized()) tutuPointsState else null,
                    couponState = if (couponFeature.isInitialized()) couponState else null,
                    checkInState = if (checkInFeature.isInitialized()) checkInState else null,
                    agreementsState = agreementsState,
                    warningsState = warningsState,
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
    private val isSingleScreenFlow = featureFlagProvider.isSingleStepTicketingEnabled

    // When the view model is recreated, the id stored in SavedStateHandle under this key takes
    // precedence. On first creation the key is absent, get returns null, and
    // config.initialCartItemId is used instead.
    private var currentCartItemId: CartItem.Id =
        savedStateHandle.get<CartItem.Id>("VoyagersViewModel.SAVED_CART_ITEM_ID_KEY")
            ?: config.initialCartItemId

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
        binder.bindOrderingFeature()
        binder.bindSuggestFeature()
        binder.bindCustomerFeature()
        binder.bindLoginFeature()
        binder.bindOrderPriceFeature()
        binder.bindAgreementsFeature()
        binder.bindWarningsFeature()

        // product depending features
        when (config.product) {
            // Only hotels bind check-in. Its state is one of those gated by isInitialized in
            // stateFlow.
            Product.Hotels -> binder.bindCheckInFeature()
            // Only trains bind tariffs, which is also gated by isInitialized in stateFlow.
            Product.Transport.Train -> binder.bindTariffsFeature()
            // Avia and bus get an explicit empty branch and bind only the common features above.
            Product.Transport.Avia, Product.Transport.Bus -> Unit
        }

        // features in single screen flow
        if (isSingleScreenFlow) {
            // Upsales, coupon, points, payment method and payment option are bound only when the
            // single-step flag is on. Together with check-in and tariffs, these are exactly the
            // features whose states stateFlow passes as null while they report that they are not
            // initialized.
            binder.bindUpsalesFeature()
            binder.bindCouponFeature()
            binder.bindTutuPointsFeature()
            binder.bindPaymentMethodFeature()
            binder.bindPaymentOptionFeature()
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
}
