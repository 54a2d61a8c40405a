/*
 * Builds the coupon block of the footer from the coupon feature state. When coupons are available,
 * it combines the feature's text and expanded flag with a view state that CouponViewStateBuilder
 * derives from the coupon, upsales and order price states. It also adds an optional
 * recommended-coupon card. When coupons are unavailable, there is no block at all.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.payment.RecommendedCoupon
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.builder.CouponViewStateBuilder
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.state.footer.RecommendedCouponUiModel
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FooterCouponInfoBuilder @Inject constructor(
    private val couponViewStateBuilder: CouponViewStateBuilder,
    private val priceFormatter: PriceFormatter
) {
    fun build(
        upsalesFeatureState: UpsalesFeatureState?,
        couponFeatureState: CouponFeatureState,
        orderPriceFeatureState: OrderPriceState
    ): FooterItem.CouponInfo? {
        // The when is exhaustive over the two coupon states, so adding a new state forces a
        // decision here. Unavailable yields null, which leaves the footer without coupon info.
        return when (couponFeatureState) {
            is CouponFeatureState.Available -> {
                // The recommended card is enabled only if the coupon is unused and the available
                // state is not Accepting. If available is null, the check counts as not Accepting.
                // For example, an unused coupon with available == null is enabled. A used coupon
                // is disabled whatever the intermediate state.
                FooterItem.CouponInfo(
                    couponText = couponFeatureState.couponText,
                    couponViewState = couponViewStateBuilder.build(
                        couponFeatureState = couponFeatureState,
                        upsalesFeatureState = upsalesFeatureState,
                        orderPriceFeatureState = orderPriceFeatureState
                    ),
                    isExpanded = couponFeatureState.isExpanded,
                    recommendedCoupon = couponFeatureState
                        .recommendedCoupon
                        ?.let { coupon ->
                            buildRecommendedCoupon(
                                coupon = coupon,
                                isEnabled = !coupon.isUsed && couponFeatureState
                                    .available
                                    ?.intermediateState !is CouponFeatureState.Available.IntermediateState.Accepting
                            )
                        }
                )
            }
            is CouponFeatureState.Unavailable -> null
        }
    }

    /**
     * The card is built the same way for used and unused coupons. Only the action title and the
     * enabled flag depend on the caller's input and on isUsed.
     */
    private fun buildRecommendedCoupon(
        coupon: RecommendedCoupon,
        isEnabled: Boolean
    ): RecommendedCouponUiModel {
        val usedTitle = TextResource(
            R.string.cosn_base_footer_price_list_coupon_recommended_promocode_used_title
        )
        val useTitle = TextResource(
            R.string.cosn_base_footer_price_list_coupon_recommended_promocode_use_title
        )
        // The title is the raw coupon code. The subtitle is the discount, rounded up by ceilFormat
        // and prefixed with a minus sign. The description stays null when the coupon has none.
        return RecommendedCouponUiModel(
            couponCode = PlainText(coupon.code.value),
            couponAmount = PlainText("−\u2009${priceFormatter.ceilFormat(coupon.discount)}"),
            couponInfo = coupon.description?.let { PlainText(it) },
            action = RecommendedCouponUiModel.Action(
                text = if (coupon.isUsed) usedTitle else useTitle,
                variants = listOf(usedTitle, useTitle)
            ),
            isEnabled = isEnabled
        )
    }
}
