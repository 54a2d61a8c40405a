/*
 * Display data for a suggested coupon: code, amount, an info line that defaults to null, an action
 * with variant texts, and an enabled flag.
 */
package ru.torbetra.checkout.ui.base.model.state.footer

import ru.torbetra.foundation.presentation.model.TextUiModel

data class RecommendedCouponUiModel(
    val couponCode: TextUiModel,
    val couponAmount: TextUiModel,
    val couponInfo: TextUiModel? = null,
    val action: Action,
    val isEnabled: Boolean,
    ) {

    data class Action(
        val text: TextUiModel,
        val variants: List<TextUiModel>,
    )
}
