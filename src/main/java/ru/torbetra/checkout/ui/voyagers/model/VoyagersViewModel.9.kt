/*
 * Drives the voyagers checkout screen. It loads ticketing data for the current cart item, turns it
 * into view state, and then hands that cart item id to each checkout feature. Load failures become
 * general-error view states. Refresh failures become UI effects such as snackbars. The feature
 * callback interfaces route UI events back into this class, and FlowToHandlerBinder extensions
 * connect feature flows to handlers. currentCartItemId must be assigned before any load, because
 * every feature call in the success path reads it.
 */
package ru.torbetra.checkout.ui.voyagers.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.core.domain.models.base.AgreementGroup
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor
import ru.torbetra.checkout.domain.voyagers.model.VoyagersTicketingData
import ru.torbetra.checkout.domain.voyagers.model.result.RefreshCartItemError
import ru.torbetra.checkout.domain.voyagers.model.result.TicketingDataError
import ru.torbetra.checkout.telemetry.voyagers.VoyagersTelemetry
import ru.torbetra.checkout.ui.base.model.ViewStateStore
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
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
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeature
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.tariffs.TariffsFeature
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersUiEffectBuilder
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersViewStateBuilder
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.SolutionScreenInputOutput
import ru.torbetra.checkout.utils.mvi.FlowToHandlerBinder
import ru.torbetra.checkout.utils.mvi.initialized
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

/**
 * Screen-scoped and injected with every feature it coordinates. It implements all of their UI
 * callback interfaces, so a single object receives the screen's UI events and forwards them to the
 * owning feature.
 */
@Suppress("LargeClass", "TooManyFunctions")
@ScreenScope
class VoyagersViewModel @Inject constructor(
    private val config: VoyagersScreenConfig,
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
    private val paymentOptionFeature: PaymentOptionFeature,
    private val voyagerSlotPool: VoyagerSlotPool,
    private val viewStateBuilder: VoyagersViewStateBuilder,
    private val viewStateReducer: VoyagersViewStateReducer,
    private val uiEffectBuilder: VoyagersUiEffectBuilder,
    private val interactor: VoyagersInteractor,
    private val analytics: VoyagersAnalytics,
    private val telemetry: VoyagersTelemetry,
    private val inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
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

    // Starts empty and is replaced on every successful load, right after the new view state has
    // been stored, so it is rebuilt from that fresh state rather than kept from an earlier load.
    private var lastVoyagerAgesConfiguration: Map<VoyagerSlot.Hash, VoyagerAgesConfiguration.AgeInfo> = emptyMap()
    // Null means there is no removed voyager to restore. disableRestoreAbilityForVoyagerDataItem
    // resets it to null.
    private var removedVoyagerDataItem: VoyagerDataItem? = null

    // Seeded with a default VoyagersViewState before any data arrives. Its viewStateFlow is what
    // bindCustomerFeature observes, so every state written here can reach the customer feature.
    private val remainingViewStateStore: ViewStateStore<VoyagersViewState> =
        ViewStateStore(VoyagersViewState())

    // Evaluated once, at construction, from the screen config. It decides whether agreements are
    // loaded with a screen filter.
    private val isSingleScreenFlow = config.flowModel.isSingleScreenFlow()
    // Kotlin lateinit: reading it before assignment throws UninitializedPropertyAccessException,
    // and both the ticketing request and every feature call in the success path read it.
    private lateinit var currentCartItemId: String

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
        setRemainingViewState(
            viewStateBuilder.buildData(ticketingData),
        )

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

        offerDetailsFeature.handleCartItemChanged(currentCartItemId)
        // A call made through initialized? is skipped when initialized yields null. Tariffs,
        // check-in, payment option, upsales and coupon are optional in this way, but the others
        // are always called.
        tariffsFeature.initialized?.loadTariffs(currentCartItemId)
        customerFeature.loadPartnerInfo(currentCartItemId)
        orderPriceFeature.onOfferChanged(currentCartItemId)
        suggestFeature.setup(currentCartItemId)
        checkInFeature.initialized?.setup(currentCartItemId)

        paymentOptionFeature.initialized?.onOfferChanged(currentCartItemId)

        upsalesFeature.initialized?.search(currentCartItemId)
        couponFeature.initialized?.setup()
        // In the single screen flow agreements are loaded without a screen filter
        agreementsFeature.loadCartAgreements(
            currentCartItemId,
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
        analytics.sendScreenErrorEvent(ticketingDataError = ticketingDataError)
        telemetry.cancelScreenTransitionMetricMeasure()

        when (ticketingDataError) {
            // A missing cart, a missing cart item and empty voyager slots all collapse to
            // GeneralError.Unknown, so the view state cannot tell these three cases apart.
            TicketingDataError.CartItemNotExist,
            TicketingDataError.CartNotExist,
            TicketingDataError.VoyagerSlotsDataIsEmpty,
            -> {
                setRemainingViewState(
                    viewStateReducer.reduceGeneralError(
                        getRemainingViewState(),
                        GeneralError.Unknown,
                    ),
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
                        setRemainingViewState(
                            viewStateReducer.reduceGeneralError(
                                previousViewState = getRemainingViewState(),
                                error = error,
                            ),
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
                        error = GeneralError.Unknown,
                    ),
                )
            }

            is RefreshCartItemError.General -> {
                // General errors are handled as errors on a screen that has already loaded, tagged
                // with the RECONFIGURATION notification type.
                handleGeneralErrorForLoadedState(
                    error = error.error,
                    notificationType = Notification.Type.RECONFIGURATION,
                )
            }
        }
    }

    private fun getVoyagerDataItemFromState(voyagerDataItemIndex: Int): VoyagerDataItem? {
        // An out-of-range index gives null instead of throwing. For example, index 3 with two
        // voyager items returns null.
        return getRemainingViewState().voyagerDataItems.getOrNull(voyagerDataItemIndex)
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
                birthday = birthday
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
            .mapNotNull { viewState -> viewStateBuilder.buildVoyagersData(viewState) }
            .mapNotNull { voyagersData -> NonEmptyMap.ofOrNull(voyagersData) } bindTo customerFeature::handleVoyagersDataChanged
        // Login state changes reach the customer feature directly, without going through this
        // class's view state.
        loginFeature.stateFlow bindTo customerFeature::handleLoginStateChanged
    }

    private fun FlowToHandlerBinder.bindLoginFeature() {
        // Login feature events are handled here, separately from the login state that
        // bindCustomerFeature forwards.
        loginFeature.eventsFlow bindTo ::handleLoginFeatureEvent
    }
}
