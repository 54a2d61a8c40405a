/*
 * Implements the view model for the voyagers checkout screen, built on the shared
 * ViewStateViewModel base with VoyagersViewState as its state and VoyagersUiEffect as its effect
 * type. It receives one object per checkout feature, plus builders, a reducer, mappers, an
 * interactor, analytics and telemetry, all through the constructor. It also implements every
 * matching UiCallbacks interface, so this one object can serve as the callback target for every
 * feature's UI. Its mutable fields hold screen-level state that no single feature owns: the
 * current cart item, a removed voyager, the last age configuration and a pending reconfiguration
 * job.
 */
package ru.torbetra.checkout.ui.voyagers.model

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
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
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersUiEffectBuilder
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersViewStateBuilder
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerItemsMapper
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Scoped with ScreenScope, so it lives for one screen. The Suppress list turns off static-analysis
 * size warnings that this many dependencies and callback interfaces would raise. State reaches the
 * class in two forms: remainingViewStateStore backs the remainingViewState property, and stateFlow
 * is passed in already built rather than created here. isSingleScreenFlow is a plain flag fixed at
 * construction and cannot change while the view model lives.
 */
@ScreenScope
@Suppress("LargeClass", "LongParameterList", "TooManyFunctions")
internal class VoyagersViewModel(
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
    private val paymentMethodsFeature: PaymentMethodsFeature,
    private val paymentOptionFeature: PaymentOptionFeature,
    private val tutuPointsFeature: TutuPointsFeature,
    private val voyagerSlotPool: VoyagerSlotPool,
    private val viewStateBuilder: VoyagersViewStateBuilder,
    private val viewStateReducer: VoyagersViewStateReducer,
    private val uiEffectBuilder: VoyagersUiEffectBuilder,
    private val interactor: VoyagersInteractor,
    private val analytics: VoyagersAnalytics,
    private val telemetry: VoyagersTelemetry,
    private val inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val voyagerMapper: VoyagerMapper,
    private val voyagerItemsMapper: VoyagerItemsMapper,
    private val notificationBuilder: NotificationBuilder,
    private val suggestUiStateBuilder: SuggestUiStateBuilder,
    private val cashbackInfoDetailsBuilder: CashbackInfoDetailsBuilder,
    private val topUpChecker: TopUpChecker,
    private val savedStateHandle: SavedStateHandle,
    private val remainingViewStateStore: ViewStateStore<VoyagersViewState>,
    private val stateFlow: StateFlow<VoyagersViewState>,
    private val isSingleScreenFlow: Boolean,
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

    // Backed by remainingViewStateStore
    private var remainingViewState: VoyagersViewState by remainingViewStateStore

    // Null until a cart item id is assigned. Check it before use, because no cart item exists
    // before that.
    private var currentCartItemId: String? = null

    // Holds at most one removed voyager at a time, so storing a second removal replaces the first.
    // Null means nothing is held.
    private var removedVoyagerDataItem: VoyagerDataItem? = null

    // Keyed by VoyagerSlot.Hash, so each slot has at most one AgeInfo entry. Null means no
    // configuration has been recorded yet, which is different from an empty map recorded for zero
    // slots.
    private var lastVoyagerAgesConfiguration: Map<VoyagerSlot.Hash, VoyagerAgesConfiguration.AgeInfo>? = null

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
}
