/*
 * Wraps CouponFeature.onUpsalesChanged, bound to one coupon feature, as a suspend callable that
 * takes an UpsalesFeatureState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState

/**
 * The bound receiver is a CouponFeature, not the view model. The arity of 2 includes the
 * Continuation.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindCouponFeature2(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, CouponFeature::class.java, "onUpsalesChanged",
        "onUpsalesChanged(Lru/torbetra/checkout/ui/feature/upsales/state/UpsalesFeatureState;)V", 4),
    Function2<UpsalesFeatureState, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * Because the target is a void method, the call goes through a static ConfirmViewModel helper. A
   * mismatched receiver fails the cast.
   */
  public override fun invoke(p1: UpsalesFeatureState, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindCouponFeature$onUpsalesChanged`(receiver as CouponFeature, p1,
      p2)
}
