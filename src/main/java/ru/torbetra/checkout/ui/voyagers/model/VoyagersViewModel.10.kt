/*
 * Coordinates the passenger data screen by connecting independent checkout features to each other
 * and to the screen. The init block subscribes, through one FlowToHandlerBinder over
 * viewModelScope, to each feature's event flow and to the state flows that other features consume,
 * so features react to each other's state without holding direct references. UI callbacks from the
 * screen either forward to one feature or become a VoyagersScreenOutput sent through inputOutput.
 * The screen's own state lives in remainingViewStateStore, whose travellers part feeds the suggest
 * and tariffs features, while suggest state turns into one-shot UI effects.
 */
package ru.torbetra.checkout.ui.voyagers.model

import android.annotation.SuppressLint
import android.content.ClipData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.ui.base.model.ViewStateStore
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeature
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureEvent
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.customer.CustomerFeature
import ru.torbetra.checkout.ui.feature.customer.CustomerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.login.LoginFeature
import ru.torbetra.checkout.ui.feature.login.LoginFeatureEvent
import ru.torbetra.checkout.ui.feature.login.LoginFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureEvent
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsEvent
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeatureEvent
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeature
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.builder.SuggestUiStateBuilder
import ru.torbetra.checkout.ui.feature.suggest.state.SuggestFeatureState
import ru.torbetra.checkout.ui.feature.tariffs.TariffsFeature
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureEvent
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.SolutionScreenInputOutput
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.checkout.utils.mvi.FlowToHandlerBinder
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.solution.ScreenScope

/**
 * ViewModel для экрана данных пассажиров
 */
@Suppress("TooManyFunctions")
@ScreenScope
internal class VoyagersViewModel(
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
    private val inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val suggestUiStateBuilder: SuggestUiStateBuilder,
    private val remainingViewStateStore: ViewStateStore<VoyagersViewState>,
) : ViewStateViewModel<VoyagersViewState, VoyagersUiEffect>(),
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

    // All subscriptions are set up through the binder over viewModelScope, so they are tied to
    // that scope rather than to any caller.
    init {
        FlowToHandlerBinder(viewModelScope).run {

            // The customer error flag is the only feature state written straight into this
            // screen's view state.
            bindTo(customerFeature.hasErrorFlow, ::handleCustomerHasErrorChanged)

            // Each bind method only adds subscriptions, and several share a source:
            // loginFeature.stateFlow feeds suggest, tutu points and payment methods, and
            // upsalesFeature.stateFlow feeds coupon, agreements and order price, each as a
            // separate bindTo call.
            bindLoginFeature(this)
            bindUpsalesFeature(this)
            bindCouponFeature(this)
            bindSuggestFeature(this)
            bindCheckInFeature(this)
            bindTariffsFeature(this)
            bindAgreementsFeature(this)
            bindWarningsFeature(this)
            bindOrderingFeature(this)
            bindTutuPointsFeature(this)
            bindOrderPriceFeature(this)
            bindPaymentMethodFeature(this)
            bindPaymentOptionFeature(this)
        }

        // Runs after every binding is in place; the lambda ignores the current state and calls
        // customerFeature.updateHasError() inside the store update.
        remainingViewStateStore.setViewState {
            customerFeature.updateHasError()
        }
    }

    // Goes straight to the screen output with the cart id; no feature state is touched.
    override fun onCardPressed(cartCheckoutId: CartCheckoutId) {
        inputOutput.output(VoyagersScreenOutput.OnCartCardPressed(cartCheckoutId))
    }

    // Pressing an existing traveller card reuses the customer feature's add-traveller entry,
    // passing the id of the traveller pressed.
    override fun onTravellerCardPressed(travellerId: TravellerId) {
        customerFeature.onAddTravellerButtonPressed(travellerId)
    }

    override fun onAddTravellerPressed() {
        customerFeature.onAddTravellerRequested()
    }

    override fun onAddCustomerPressed() {
        customerFeature.onAddCustomerButtonPressed()
    }

    override fun onPaymentMethodPressed() {
        paymentMethodsFeature.onPaymentMethodButtonPressed()
    }

    // The output is emitted inside a suspend block wrapped by withSuspendLock, and the same lock
    // also travels in the output itself.
    override fun onDetailedInfoClicked(value: DetailedInfo, lock: CheckoutUiLock) {
        suspend {
            inputOutput.output(VoyagersScreenOutput.OnShowDetailedInfo(lock, nonEmptyListOf(value)))

        }.withSuspendLock(lock)
    }

    // A null customerId is passed on unchanged inside the output.
    override fun onCustomerInfoCardPressed(customerId: CartCustomerId?) {
        inputOutput.output(VoyagersScreenOutput.OnCartCustomerInfoCardPressed(customerId))
    }

    // The lock may be null here, unlike onDetailedInfoClicked, and is forwarded as given.
    override fun onCopyRequested(value: String, lock: CheckoutUiLock?) {
        inputOutput.output(VoyagersScreenOutput.OnCopyRequested(lock, value))
    }

    // Builds an in-app browser screen with JavaScript off and common params added, using the URL
    // from BuildConfig, and sends it as output; the lint suppression covers the unused result of
    // that call.
    @SuppressLint("CheckResult")
    override fun onPrivacyPolicyPressed() {
        UrlScreen(
            InAppBrowserParams(
                isJavaScriptEnabled = false,
                url = BuildConfig.PRIVACY_POLICY_URL,
                isAddCommonParams = true
            )
        ).let(inputOutput::output)
    }

    // Only starts ordering; the outcome comes back later through orderingFeature.eventsFlow and
    // progressStateFlow, bound in bindOrderingFeature.
    override fun onCreateOrderButtonPressed() {
        orderingFeature.onProceed()
    }

    // Only the cell id reaches the output, not the whole cell value.
    override fun onDetailedOrderPriceInfoCellPressed(cellValue: OrderPriceUi.Cell.ValueUi) {
        inputOutput.output(VoyagersScreenOutput.OnDetailedOrderPriceInfoCellPressed(cellValue.id))
    }

    override fun onTutuPointsButtonPressed() {
        tutuPointsFeature.onButtonPressed()
    }

    override fun onAutoTariffsButtonPressed() {
        tariffsFeature.onAutoTariffPressed()
    }

    override fun onSubsequentTariffsButtonPressed() {
        tariffsFeature.onSubsequentTariffsPressed()
    }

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
        binder.bindTo(suggestFeature.eventsFlow, ::handleSuggestFeatureEvent)

        binder.bindTo(loginFeature.stateFlow, suggestFeature::handleLoginStateChanged)
        binder.bindTo(customerFeature.stateFlow, suggestFeature::handleCustomerStateChanged)

        // Uses map, so a null travellersViewState still reaches the suggest feature, unlike the
        // tariffs binding below.
        binder.bindTo(
            remainingViewStateStore.viewStateFlow.map(VoyagersViewState::travellersViewState),
            suggestFeature::handleVoyagersStateChanged
        )
    }

    private fun bindCheckInFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(checkInFeature.eventsFlow, ::handeCheckInFeatureEvent)
    }

    // Tariffs react to traveller data changes as well as emitting their own events.
    private fun bindTariffsFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(tariffsFeature.eventsFlow, ::handleTariffsFeatureEvent)

        // mapNotNull drops states without travellersViewState, so the tariffs feature only ever
        // receives a non-null value.
        binder.bindTo(
            remainingViewStateStore.viewStateFlow.mapNotNull(VoyagersViewState::travellersViewState),
            tariffsFeature::handleVoyagersDataChanged
        )
    }

    // No event flow is bound for agreements; the feature only consumes upsales and coupon state.
    private fun bindAgreementsFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(upsalesFeature.stateFlow, agreementsFeature::handleChangedUpsales)
        binder.bindTo(couponFeature.stateFlow, agreementsFeature::handleChangedCoupon)
    }

    // A null flag is passed to the view state as is, leaving its meaning to
    // getViewStateAfterCustomerErrorChanged.
    private fun handleCustomerHasErrorChanged(hasCustomerError: Boolean?) {
        remainingViewStateStore.setViewState {
            it.getViewStateAfterCustomerErrorChanged(hasCustomerError)
        }
    }

    // The warnings feature gets only the warningSteps part of the ordering state, so ordering
    // steps decide which warnings apply.
    private fun bindWarningsFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(warningsFeature.eventsFlow, ::handleWarningsFeatureEvent)
        binder.bindTo(
            orderingFeature.stateFlow.map(OrderingFeatureState::warningSteps),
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
        binder.bindTo(loginFeature.stateFlow, tutuPointsFeature::handleLoginStateChanged)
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
        binder.bindTo(loginFeature.stateFlow, paymentMethodsFeature::handleLoginStateChanged)
        binder.bindTo(orderPriceFeature.stateFlow, paymentMethodsFeature::handleOrderPriceStateChanged)
    }

    private fun bindPaymentOptionFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(paymentOptionFeature.eventsFlow, ::handePaymentOptionFeatureEvent)
        // Payment option follows the selected payment method; this link is what carries a method
        // change on to the coupon and tutu points features.
        binder.bindTo(paymentMethodsFeature.stateFlow, paymentOptionFeature::onPaymentMethodChanged)
    }

    // Returns the customer feature's flow unchanged, so the caller collects suggest state from
    // there.
    override fun onAddTravellerResultReceived(travellerId: TravellerId, value: TravellerFormResult): Flow<SuggestFeatureState> {
        return customerFeature.onAddTravellerResultReceived(travellerId, value)
    }

    // Both overrides below send a fixed offer details event, and handeOfferDetailsFeatureEvent
    // maps both of these cases to Unit, so the clicks produce no output here.
    override fun onStrikethroughValueClicked(value: CartRoute.Content.Value.Price, lock: CheckoutUiLock) =
        handeOfferDetailsFeatureEvent(OfferDetailsFeatureEvent.OnShowHotelOnMap)

    override fun onAccommodationAddressCopied(value: CartOffer.Base.Accommodation.Address, clipData: ClipData?) =
        handeOfferDetailsFeatureEvent(OfferDetailsFeatureEvent.OnAccommodationAddressCopied)

    // The when has one branch for the single Updated case; an update from suggestions is written
    // into the traveller through the customer feature.
    private fun handleSuggestFeatureEvent(event: SuggestFeatureTravellerEvent) = when (event) {
        is SuggestFeatureTravellerEvent.Updated -> customerFeature.updateTraveller(
            event.travellerId, event.value
        )
    }

    /**
     * Показывает или скрывает подсказки в зависимости от состояния фичи подсказок
     */
    private suspend fun reduceSuggestFeatureState(state: SuggestFeatureState) {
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
    private fun handeOfferDetailsFeatureEvent(event: OfferDetailsFeatureEvent) = when (event) {
        is OfferDetailsFeatureEvent.OnAccommodationAddressCopied,
        is OfferDetailsFeatureEvent.OnShowHotelOnMap -> Unit
        is OfferDetailsFeatureEvent.OnDetailedInfoClicked.Default -> inputOutput.output(
            VoyagersScreenOutput.OnShowDetailedInfo(
                emptyText,
                nonEmptyListOf(event.value)
            )
        )
        is OfferDetailsFeatureEvent.OnDetailedInfoClicked.Table -> inputOutput.output(
            VoyagersScreenOutput.OnShowInfoTable(event.value)
        )
    }

    // A customer click reuses the add-customer button path, and an authorization request goes to
    // the login feature.
    private fun handeCheckInFeatureEvent(event: CheckInFeatureEvent) = when (event) {
        CheckInFeatureEvent.OnCustomerClicked -> customerFeature.onAddCustomerButtonPressed()
        CheckInFeatureEvent.OnRequestAuthorizationClicked -> loginFeature.onAuth()
    }

    // The only login event asks the screen's owner to show login.
    private fun handleLoginFeatureEvent(event: LoginFeatureEvent) = when (event) {
        LoginFeatureEvent.OnLoginRequested -> inputOutput.output(VoyagersScreenOutput.OnLoginRequested)
    }

    // Each upsale event maps to its own output, carrying the action, agreement or table it holds.
    private fun handleUpsaleFeatureEvent(event: UpsalesFeatureEvent) = when (event) {
        is UpsalesFeatureEvent.UpsaleChange -> inputOutput.output(VoyagersScreenOutput.OnUpsaleChanged(event.upsaleAction))
        is UpsalesFeatureEvent.AgreementsRequested -> inputOutput.output(VoyagersScreenOutput.OnAgreementsRequested(event.agreement))
        is UpsalesFeatureEvent.ShowInfoTable -> inputOutput.output(VoyagersScreenOutput.OnShowInfoTable(event.infoTable))
    }

    // Coupon actions leave the screen unchanged in form, as the action from the event.
    private fun handleCouponFeatureEvent(event: CouponFeatureEvent) = when (event) {
        is CouponFeatureEvent.CouponChange -> inputOutput.output(VoyagersScreenOutput.OnCouponAction(event.couponAction))
    }

    // Like the offer details Default case, detailed info is shown with emptyText as lock and a
    // one-item list.
    private fun handleWarningsFeatureEvent(event: WarningsFeatureEvent) = when (event) {
        is WarningsFeatureEvent.OnDetailedInfoClicked -> inputOutput.output(
            VoyagersScreenOutput.OnShowDetailedInfo(
                lock = emptyText,
                data = nonEmptyListOf(event.detailedInfo)
            )
        )
    }

    // The whole OnNewOrder event is passed in the output, not only part of it.
    private fun handleOrderingFeatureEvent(event: OrderingFeatureEvent) = when (event) {
        is OrderingFeatureEvent.OnNewOrder -> inputOutput.output(VoyagersScreenOutput.OnSolutionTaskSubmitted(event))
    }

    // An authorization request from payment methods starts the same onAuth call as the one from
    // check-in.
    private fun handlePaymentMethodsEvent(event: PaymentMethodsEvent) = when (event) {
        is PaymentMethodsEvent.OnRequestAuthorizationClicked -> loginFeature.onAuth()
    }

    // A reload request for payment options is handled by starting authorization, and a detailed
    // info request becomes a one-item list with emptyText as lock.
    private fun handePaymentOptionFeatureEvent(event: PaymentOptionFeatureEvent) = when (event) {
        is PaymentOptionFeatureEvent.OnReloadRequested -> loginFeature.onAuth()
        is PaymentOptionFeatureEvent.OnDetailedInfoChangeRequested.Default -> {
            inputOutput.output(VoyagersScreenOutput.OnShowDetailedInfo(
                lock = emptyText,
                data = nonEmptyListOf(event.value)
            ))
        }
    }
}
