/*
 * Manages the checkout coupon block. UI callbacks and updates from other features enter through
 * intent blocks, and the reducer turns them into new state while analytics, telemetry and one-shot
 * events are sent along the way. setup must run first: it loads coupon info from the repo, leaves
 * the block unavailable when there is none, and otherwise starts following accepted-coupon
 * changes. Applying a coupon does not happen here: an OnAcceptCoupon event goes out and the
 * outcome comes back through onAcceptCouponResult.
 */
package ru.torbetra.checkout.ui.feature.coupon

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalytics
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.customer.coupon.Coupon
import ru.torbetra.checkout.core.domain.models.notification.NotificationName
import ru.torbetra.checkout.core.domain.models.result.AcceptCouponError
import ru.torbetra.checkout.core.domain.repo.CouponRepo
import ru.torbetra.checkout.telemetry.feature.coupon.CouponFeatureTelemetry
import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.feature.coupon.builder.CancelledCouponNotificationBuilder
import ru.torbetra.checkout.ui.feature.coupon.reducer.CouponFeatureStateReducer
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

/**
 * Starts as Unavailable, so nothing is shown until setup loads data; state work runs on the main
 * dispatcher.
 */
@ScreenScope
internal class CouponFeature @Inject constructor(
    internal val stateReducer: CouponFeatureStateReducer,
    internal val analytics: CouponFeatureAnalytics,
    internal val telemetry: CouponFeatureTelemetry,
    internal val repo: CouponRepo,
    internal val notificationBuilder: CancelledCouponNotificationBuilder,
    dispatchersProvider: DispatchersProvider,
) : MviFeature<CouponFeatureState, CouponFeatureEvent>(
    initialState = CouponFeatureState.Unavailable(),
    coroutineContext = dispatchersProvider.main
), CouponFeatureUiCallbacks {

    /**
     * Limits the recommended-coupon preview event to once per instance, however often the preview
     * is shown again.
     */
    private var isRecommendedCouponShownAnalyticsSent = false

    override fun onInitialize() {
        super.onInitialize()
        // Mapping to a visibility flag and then applying distinctUntilChanged means that
        // Unavailable, then Available, then Available again after a text edit sends a single true
        // event.
        scope.launch {
            // The initial state is skipped; only later changes of block visibility are reported
            stateFlow.drop(1)
                .map { it.available != null }
                .distinctUntilChanged()
                .collect(analytics::sendCouponBlockShowEvent)
        }
    }

    override fun onCouponExpandCollapseClicked() {
        intent {
            // The flag is read before the reduce runs, so analytics gets the expanded state from
            // before the toggle.
            analytics.sendCouponExpandCollapseClickEvent(state.available?.isExpanded == true)
            reduce(stateReducer::reduceCouponExpandCollapse)
        }
    }

    override fun onCouponButtonClicked() {
        intent {
            // Editing and Error both try to apply the text and Accepted cancels. While Accepting,
            // or when the block is absent, taps are ignored so a second request cannot start.
            when (state.available?.intermediateState) {
                CouponFeatureState.Available.IntermediateState.Editing,
                is CouponFeatureState.Available.IntermediateState.Error -> onAcceptCouponClicked()
                is CouponFeatureState.Available.IntermediateState.Accepted -> onCancelCouponClicked()
                CouponFeatureState.Available.IntermediateState.Accepting, null -> Unit
            }
        }
    }

    override fun onCouponTextChanged(couponText: String) {
        intent {
            reduce { stateReducer.reduceCouponTextChanged(this, couponText) }
        }
    }

    override fun onCouponFieldClicked() {
        intent {
            analytics.sendCouponFieldClickEvent()
        }
    }

    override fun onClearCouponFieldClicked() {
        // Clearing reuses the text-change path with an empty string, so the reducer treats it like
        // any other edit.
        onCouponTextChanged("")
    }

    fun setup(notificationName: NotificationName.Local.CancelledCoupon? = null) {
        intent {
            // Null coupon info makes the block Unavailable and skips the subscription below.
            val couponInfo = repo.getCouponInfo()
            if (couponInfo == null) {
                reduce { CouponFeatureState.Unavailable() }
                return@intent
            }
            val acceptedCoupon = repo.getAcceptedCoupon()
            // The cancel notification is shown only when a coupon is still accepted and a
            // notification name was passed in; the user's response to it is ignored.
            if (acceptedCoupon != null && notificationName != null) {
                sendEvent(
                    event = CouponFeatureEvent.OnShowNotification(
                        notification = notificationBuilder.build(notificationName),
                        resultAction = NotificationResult.Action.Ignore
                    )
                )
            }
            // The loaded data is reduced before the sync starts, so from then on each change of the
            // accepted coupon in the state is saved to the repository.
            reduce { stateReducer.reduceDataLoaded(this, acceptedCoupon, couponInfo) }
            scope.launch {
                AcceptedCouponSync(this@CouponFeature, this@CouponFeature)(this)
            }
        }
    }

    override fun onRecommendedCouponShown() {
        intent {
            val available = state.available ?: return@intent
            val recommendedCoupon = available.recommendedCoupon ?: return@intent
            // After the first send, takeUnless yields null, so later calls do nothing.
            val code = recommendedCoupon.code.takeUnless { isRecommendedCouponShownAnalyticsSent }
            if (code != null) {
                analytics.sendPreviewCouponShownEvent(code.value)
                isRecommendedCouponShownAnalyticsSent = true
            }
        }
    }

    override fun onRecommendedCouponClicked() {
        intent {
            val available = state.available ?: return@intent
            val recommendedCoupon = available.recommendedCoupon ?: return@intent
            // The code is taken from the state before the reducer runs, and that value is what the
            // event and analytics use.
            val recommendedCouponCode = recommendedCoupon.code
            reduce(stateReducer::reduceRecommendedCouponAccepting)
            sendEvent(CouponFeatureEvent.OnAcceptCoupon(recommendedCouponCode))
            analytics.sendPreviewCouponApplyClickEvent(recommendedCouponCode.value)
        }
    }

    fun cancelAcceptedCoupon(notificationName: NotificationName.Local.CancelledCoupon) {
        intent {
            // Without an accepted coupon nothing changes and no notification is sent.
            if (state.acceptedCoupon == null) return@intent
            reduce(stateReducer::reduceCouponEditing)
            sendEvent(
                event = CouponFeatureEvent.OnShowNotification(
                    notification = notificationBuilder.build(notificationName),
                    resultAction = NotificationResult.Action.Ignore
                )
            )
        }
    }

    /**
     * Upsales state is pushed in from that feature; the reducer merges it into the coupon state.
     */
    fun onUpsalesChanged(upsalesFeatureState: UpsalesFeatureState) {
        intent {
            CouponFeatureOnUpsalesChanged(upsalesFeatureState, this@CouponFeature)(this)
        }
    }

    fun onPaymentOptionChanged(paymentOptionFeatureState: PaymentOptionFeatureState) {
        intent {
            CouponFeatureOnPaymentOptionChanged(paymentOptionFeatureState, this@CouponFeature)(this)
        }
    }

    /**
     * Receives the outcome of an OnAcceptCoupon request, either the accepted coupon or an error.
     */
    fun onAcceptCouponResult(coupon: Coupon, result: Either<AcceptedCoupon, AcceptCouponError>) {
        intent {
            onAcceptCouponResult(result, coupon.value)
        }
    }

    private suspend fun onAcceptCouponClicked() {
        // Sent before any checks, so the event also counts attempts that are then ignored or
        // invalid.
        analytics.sendCouponApplyClickEvent()
        val available = state.available ?: return
        val coupon = Coupon.create(available.couponText)
        // When restricted by an upsale, the method returns silently without changing state or
        // showing an error.
        if (available.isRestrictedByUpsale) return

        // A null from Coupon.create is treated as invalid input, which produces the empty-apply
        // analytics event, a telemetry metric and an error state.
        if (coupon == null) {
            analytics.sendCouponApplyEmptyErrorEvent()
            telemetry.sendCouponValidationErrorMetric()
            reduce(stateReducer::reduceCouponEmptyError)
            return
        }
        // The state moves to Accepting before the event is sent, so further button taps land in
        // the ignored branch until a result arrives.
        reduce(stateReducer::reduceCouponAccepting)
        sendEvent(CouponFeatureEvent.OnAcceptCoupon(coupon))
    }

    private suspend fun onCancelCouponClicked() {
        // Cancelling only updates state through the reducer; this method sends no event.
        val acceptedCoupon = state.acceptedCoupon ?: return
        analytics.sendCouponCancelClickEvent(acceptedCoupon.couponType)
        reduce(stateReducer::reduceCouponEditing)
    }
}
