/*
 * Holds the points state for a checkout screen, starting as Unavailable and reloading it from
 * TutuPointsRepo on initialization, refresh and login changes. Each handler runs inside intent and
 * changes state only through reduce, handing the transformations to the reducer and the builder.
 * Order price and payment option events only adjust a state that is already built, by enabling,
 * disabling or restricting it.
 */
package ru.torbetra.checkout.ui.feature.tutu_points.model

import javax.inject.Inject

import ru.torbetra.checkout.analytics.feature.tutu_points.TutuPointsFeatureAnalytics
import ru.torbetra.checkout.core.domain.models.base.Restriction
import ru.torbetra.checkout.core.domain.repo.TutuPointsRepo
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsIntents
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

/** Фича использования бонусов ТУТУ. */
@ScreenScope
internal class TutuPointsFeature @Inject constructor(
    private val repo: TutuPointsRepo,
    private val analytics: TutuPointsFeatureAnalytics,
    private val reducer: TutuPointsFeatureStateReducer,
    private val builder: TutuPointsFeatureStateBuilder,
) : MviFeature<TutuPointsState, Nothing>(TutuPointsState.Unavailable), TutuPointsIntents {

    /**
     * The flag is not read; any login change triggers a fresh fetch.
     */
    override fun handleLoginStateChanged(loginFeatureState: Boolean) {
        fetchData()
    }

    override fun handlePaymentOptionChanged(paymentOptionFeatureState: PaymentOptionFeatureState) {
        intent {
            // A missing selected option yields an empty list, so it counts as no restriction.
            val hasRestriction = paymentOptionFeatureState
                .selectedPaymentOption
                ?.restrictions
                .orEmpty()
                .contains(Restriction.TutuPoints)
            // Only Available and Restricted states are changed here.
            if (state is TutuPointsState.Available && hasRestriction) {
                reduce(reducer::restrict)
            } else if (state is TutuPointsState.Restricted && !hasRestriction) {
                reduce(reducer::removeRestriction)
            }
        }
    }

    override fun handleOrderPriceStateChanged(state: OrderPriceState) = intent {
        val loaded = state.loaded ?: return@intent
        val totalPrice = loaded.totalPriceState.amount
        // Points are disabled when the coupon covers the whole price, e.g. a 500 discount on a 500
        // total; with no coupon they are enabled.
        if (loaded.couponDiscount?.let { it >= totalPrice } == true) {
            reduce(reducer::disable)
        } else {
            reduce(reducer::enable)
        }
    }

    override fun refresh() = fetchData()

    override fun onTutuPointsSelectClicked(isSelected: Boolean) = intent {
        analytics.onTutuPointsClicked(isSelected)
        reduce { reducer.changeAppliedState(this, isSelected) }
    }

    override fun onInitialize() = fetchData()

    private fun fetchData() = intent {
        when (val response = repo.getTutuPoints()) {
            is Either.Right -> {
                reduce { TutuPointsState.Unavailable }
                return@intent
            }
            is Either.Left -> reduce { builder.build(response.value) }
        }
        // Shown analytics fire only when the fetched state is Available; the Right branch returns
        // before reaching this.
        state.available?.also { available ->
            analytics.onTutuPointsShown(available.points.value, available.isApplied)
        }
    }
}
