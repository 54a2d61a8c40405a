/*
 * Keeps the checkout order-price state in step with the offer, upsales, coupon and loyalty-point
 * inputs. The state starts as Loading, and each public handler runs as an intent of the
 * MviFeature. Only onOfferChanged can move the state out of Loading, and the other price handlers
 * do nothing until a Loaded state exists. Each price handler swaps in one changed component and
 * calls calculateAndReduce, which asks the calculator for new details and passes them to the
 * matching reducer, or to reduceError if the calculation fails. The visibility and reconfiguration
 * handlers only reduce state, and the visibility handler also sends an analytics event.
 */
package ru.torbetra.checkout.ui.feature.order_price

import javax.inject.Inject
import ru.torbetra.checkout.analytics.feature.order_price.OrderPriceAnalytics
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.repo.OfferPriceRepo
import ru.torbetra.checkout.core.utils.sum
import ru.torbetra.checkout.domain.feature.order_price.OrderPriceDetails
import ru.torbetra.checkout.domain.feature.order_price.OrderPriceDetailsCalculator
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.order_price.builder.OrderPriceStateBuilder
import ru.torbetra.checkout.ui.feature.order_price.reducer.OrderPriceStateReducer
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState.Loaded
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState.Loading
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsState
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class OrderPriceFeature @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    private val repository: OfferPriceRepo,
    private val calculator: OrderPriceDetailsCalculator,
    private val stateBuilder: OrderPriceStateBuilder,
    private val stateReducer: OrderPriceStateReducer,
    private val analytics: OrderPriceAnalytics,
) : MviFeature<OrderPriceState, Nothing>(
    initialState = Loading,
    coroutineContext = dispatchersProvider.single,
) {

    fun onOfferChanged(cartItemId: String) = intent {
        // Here Left carries the fetched offer data and Right carries the failure, which
        // reduceError folds into the state.
        when (val result = repository.getOfferPrice(cartItemId)) {
            is Either.Left -> {
                val firstState = result.value
                val currentState = state
                // Once loaded, only the offer price is replaced, so the upsales, coupon and point
                // values chosen earlier are kept through the calculateAndReduce defaults;
                // otherwise the whole state is built from the fetched data.
                if (currentState is Loaded) {
                    val offerPrice = firstState.offerPrice
                    calculateAndReduce(currentState, offerPrice) { state, details ->
                        stateReducer.reduceOfferChanged(state, details, firstState)
                    }
                } else {
                    reduce { stateBuilder.build(firstState) }
                }
            }

            is Either.Right -> {
                reduce { stateReducer.reduceError(this) }
            }
        }
    }

    fun onUpsalesChanged(upsalesState: UpsalesFeatureState) = intent {
        val loadedState = state.loaded ?: return@intent
        // If the upsales state is not loaded, there are no selected options, which removes upsales
        // from the total.
        val selectedOptions = upsalesState.loaded?.selectedServiceOptions ?: emptyList()
        // Options with no total price are skipped, and an empty list gives null rather than zero.
        // An exception thrown while summing also gives null, so totals of 100 and 250 give 350,
        // while having no priced options gives null.
        val price = runCatching {
            selectedOptions
                .mapNotNull { it.priceDetails.price.total }
                .toNonEmptyListOrNull()
                ?.sum()
        }.getOrNull()
        calculateAndReduce(loadedState, upsalesPrice = price) { state, details ->
            stateReducer.reduceUpsalesPrice(state, details, selectedOptions)
        }
    }

    fun onCouponChanged(couponState: CouponFeatureState) = intent {
        val loadedState = state.loaded
        if (loadedState != null) {
            // If no coupon is accepted, a null discount is passed, which clears any earlier coupon
            // discount.
            val couponDiscount = couponState.acceptedCoupon?.discount
            calculateAndReduce(loadedState, couponDiscount = couponDiscount) { state, details ->
                stateReducer.reduceCouponDiscount(state, details, couponState.acceptedCoupon)
            }
        }
    }

    fun onTutuPointsStateChanged(tutuPointsState: TutuPointsState) = intent {
        val loadedState = state.loaded ?: return@intent
        val appliedTutuPoints = tutuPointsState.appliedPoints?.value
        // The applied points are passed on as the calculator's appliedTutuPoints argument.
        calculateAndReduce(loadedState, availableTutuPointsDiscount = appliedTutuPoints) { state, details ->
            stateReducer.reduceTutuPointsDiscount(state, details, appliedTutuPoints)
        }
    }

    fun onPriceListVisibilityChanged(isVisible: Boolean) = intent {
        analytics.sendCostDetailsExpandCollapseClickEvent(!isVisible)
        reduce { stateReducer.reducePriceListVisibility(this, isVisible) }
    }

    fun onReconfigurationStarted() = intent {
        reduce { stateReducer.reduceReconfigurationStarted(this) }
    }

    fun onReconfigurationError() = intent {
        reduce { stateReducer.reduceReconfigurationError(this) }
    }

    /**
     * Each price argument defaults to the value already held in the loaded state, so a caller
     * names only the one component that changed and the rest are carried over.
     */
    private suspend fun calculateAndReduce(
        loadedState: Loaded,
        offerPrice: Price = loadedState.totalPriceState.offerPrice,
        upsalesPrice: Price? = loadedState.totalPriceState.upsalesPrice,
        couponDiscount: Price? = loadedState.couponDiscount,
        availableTutuPointsDiscount: Price? = loadedState.availableTutuPointsDiscount,
        successReducer: (
            state: OrderPriceState,
            details: OrderPriceDetails,
        ) -> OrderPriceState
    ) {
        // On success the caller's reducer gets the fresh state and details; on failure the error
        // goes to reduceError instead.
        calculator.calculate(
                offerPrice = offerPrice,
                upsalesPrice = upsalesPrice,
                couponDiscount = couponDiscount,
                tutuPointsDiscount = availableTutuPointsDiscount,
            )
            .onSuccess { priceDetails ->
                reduce { successReducer(this, priceDetails) }
            }.onFailure {
                reduce { stateReducer.reduceError(this) }
            }
    }
}
