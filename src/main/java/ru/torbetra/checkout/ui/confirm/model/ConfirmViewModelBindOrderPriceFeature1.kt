/*
 * Wraps OrderPriceFeature.onCouponChanged, bound to one order price feature, as a suspend callable
 * that receives CouponFeatureState values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature

/**
 * Arity 2 covers the state and the Continuation. The descriptor records a void single-argument
 * target.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindOrderPriceFeature1(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, OrderPriceFeature::class.java, "onCouponChanged",
        "onCouponChanged(Lru/torbetra/checkout/ui/feature/coupon/state/CouponFeatureState;)V", 4),
    Function2<CouponFeatureState, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * Calls a ConfirmViewModel helper with the cast OrderPriceFeature. A receiver of any other type
   * throws there.
   */
  public override fun invoke(p1: CouponFeatureState, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindOrderPriceFeature$onCouponChanged`(receiver as OrderPriceFeature,
      p1, p2)
}
