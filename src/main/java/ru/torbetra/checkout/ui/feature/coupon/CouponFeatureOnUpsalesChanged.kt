/*
 * Keeps the coupon state in step with the user's upsale selections. The upsales' selection alias
 * map is compared with the one stored in the available state, and the method proceeds only when
 * they differ. It then records the new map and does one of two things. If every upsale has its
 * empty option selected, any upsale restriction is lifted. Otherwise the coupon is marked
 * restricted, when some upsale carries a coupon restriction. An accepted coupon is also moved to
 * editing and a notification is sent.
 */
package ru.torbetra.checkout.ui.feature.coupon

import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.checkout.ui.feature.upsales.utils.findWithCouponRestriction
import ru.torbetra.checkout.ui.feature.upsales.utils.getSelectionAliasMap
import ru.torbetra.checkout.utils.mvi.MviFeature

internal class CouponFeatureOnUpsalesChanged(
    private val upsalesFeatureState: UpsalesFeatureState,
    private val couponFeature: CouponFeature,
) {
    suspend operator fun invoke(feature: MviFeature<CouponFeatureState, CouponFeatureEvent>) {
        // `available` is captured before any reduction, so later checks read this pre-change
        // snapshot.
        val available = feature.state.available ?: return
        val upsales = upsalesFeatureState.loaded?.upsales ?: return
        val selectionAliasMap = upsales.getSelectionAliasMap()
        // An unchanged map means there is nothing to do, which avoids repeated reductions and
        // notifications.
        if (selectionAliasMap == available.upsalesSelectionMap) {
            return
        }
        couponFeature.reduce {
            couponFeature.stateReducer
                .reduceUpsalesSelectionMapChanged(this, selectionAliasMap)
        }
        // True as soon as at least one upsale has a non-empty option selected.
        val isExceptionRestriction = upsales.any { !it.isEmptyOptionSelected() }
        if (!isExceptionRestriction) {
            if (available.isRestrictedByUpsale) {
                couponFeature.reduce(couponFeature.stateReducer::removeUpsaleRestriction)
            }
            return
        }
        val upsale = upsales.findWithCouponRestriction()
        if (upsale != null) {
            couponFeature.reduce(couponFeature.stateReducer::reduceRestrictedByUpsale)
        }
        // `upsale` may still be null here, and it is passed to the notification builder as is.
        if (available.acceptedCoupon == null) return
        couponFeature.reduce(couponFeature.stateReducer::reduceCouponEditing)
        couponFeature.sendEvent(
            CouponFeatureEvent.OnShowNotification(
                couponFeature.notificationBuilder.build(upsale),
                NotificationResult.Action.Ignore,
            ),
        )
    }
}
