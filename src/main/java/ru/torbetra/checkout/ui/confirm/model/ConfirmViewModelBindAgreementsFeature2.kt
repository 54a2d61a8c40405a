/*
 * Binds AgreementsFeature.handleChangedCoupon to a single feature instance, giving a suspend
 * callable that accepts a CouponFeatureState and a Continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

/**
 * The receiver is kept untyped and recovered by a cast on every call. Two instances over the same
 * feature compare equal.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindAgreementsFeature2(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, AgreementsFeature::class.java, "handleChangedCoupon",
        "handleChangedCoupon(Lru/torbetra/checkout/ui/feature/coupon/state/CouponFeatureState;)V", 4),
    Function2<CouponFeatureState, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * The void target is reached through a ConfirmViewModel helper. The Any? result follows the
   * suspend convention: either Unit or the suspension marker.
   */
  public override fun invoke(p1: CouponFeatureState, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindAgreementsFeature$handleChangedCoupon`(receiver as
      AgreementsFeature, p1, p2)
}
