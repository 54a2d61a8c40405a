/*
 * Forwards promo-code screen events to two trackers: the user-way tracker receives every event,
 * and the funnel tracker receives only list-shown and copy events. Events tied to the screen state
 * take the product vertical from the analytics name of the selected filter. Callers therefore pass
 * the current view state rather than a product.
 */
package ru.torbetra.promo_code.analytics

import javax.inject.Inject

import ru.torbetra.promo_code.analytics.funnel.PromoCodeFunnelAnalytics
import ru.torbetra.promo_code.analytics.userway.PromoCodeUserWayAnalytics
import ru.torbetra.promo_code.domain.PromoCode
import ru.torbetra.promo_code.presentation.model.PromoCodeScreenViewState

class InternalPromoCodeAnalytics @Inject constructor(
    private val userWay: PromoCodeUserWayAnalytics,
    private val funnel: PromoCodeFunnelAnalytics,
) {

    fun promoCodeButtonClick(
        screenSource: PromoCodeLaunchScreenAnalyticValue,
        productSource: PromoCodeLaunchProductAnalyticValue,
    ) {
        userWay.promoCodeButtonClick(screenSource, productSource)
    }

    fun promoCodeScreenLaunch(
        launchSource: PromoCodeLaunchScreenAnalyticValue,
        productSource: PromoCodeLaunchProductAnalyticValue,
    ) {
        userWay.promoCodeScreenLaunch(launchSource, productSource)
    }

    fun loginButtonClick() {
        userWay.loginButtonClick()
    }

    /**
     * Nothing is reported unless the list has loaded. Only the selected filter's codes are sent,
     * flattened across its groups in group order. If the selection matches no filter, both
     * trackers still get the event, with an empty list.
     */
    fun promoCodeListShownEvent(
        state: PromoCodeScreenViewState,
    ) {
        if (state !is PromoCodeScreenViewState.Loaded) return

        val availableCodes = state.promoCodeFilters
            .firstOrNull { it.uuid == state.selectedFilterUuid }
            ?.promoCodeGroups
            ?.flatMap { group -> group.promoCodes.map { it.card.promoCode } }
            .orEmpty()

        val vertical = getProductFromPromoFilter(state)
        userWay.promoCodeListShownEvent(availableCodes, vertical)
        funnel.promoCodeListShownEvent(availableCodes, vertical)
    }

    fun promoCodeListNotLoadedEvent(
        reason: PromoCodeListNotLoadedReasonAnalyticValue,
    ) {
        userWay.promoCodeListNotLoadedEvent(reason)
    }

    /**
     * Copy is the only click that also reaches the funnel tracker. The vertical is computed once,
     * so both trackers get the same value.
     */
    fun promoCodeCopyClick(
        state: PromoCodeScreenViewState,
        promoCode: PromoCode,
    ) {
        val vertical = getProductFromPromoFilter(state)
        userWay.promoCodeCopyClick(promoCode, vertical)
        funnel.promoCodeCopyClick(promoCode, vertical)
    }

    fun promoCodeTermsClick(
        state: PromoCodeScreenViewState,
        promoCode: PromoCode,
    ) {
        userWay.promoCodeTermsClick(promoCode, getProductFromPromoFilter(state))
    }

    fun promoFilterClick(
        state: PromoCodeScreenViewState,
    ) {
        userWay.promoFilterClick(getProductFromPromoFilter(state))
    }

    /**
     * Returns null when the state is not Loaded or no filter uuid equals the selected uuid. If two
     * filters share a uuid, the first one wins.
     */
    private fun getProductFromPromoFilter(
        state: PromoCodeScreenViewState,
    ) = (state as? PromoCodeScreenViewState.Loaded)?.promoCodeFilters
        ?.firstOrNull { it.uuid == state.selectedFilterUuid }
        ?.analyticsName
}
