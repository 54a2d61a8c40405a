/*
 * Declares the intents the agreements feature accepts, on top of its UI callback: loading cart
 * agreements for a cart item and optional screen, reacting to upsales and coupon state, and two
 * updates applied to the whole block.
 */
package ru.torbetra.checkout.ui.feature.agreements

import ru.torbetra.checkout.core.domain.models.base.AgreementGroup
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState

internal interface AgreementsIntents : AgreementsUiCallbacks {

    fun loadCartAgreements(
        cartItemId: String,
        screen: AgreementGroup.Screen? = null
    )

    fun handleChangedUpsales(upsalesFeatureState: UpsalesFeatureState)

    fun handleChangedCoupon(couponFeatureState: CouponFeatureState)

    fun highlightRequired()

    fun disableAcceptedActiveAgreementsEditing()
}
