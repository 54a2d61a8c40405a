/*
 * Turns ConfirmViewModel.handleCouponFeatureEvent, bound to a view model, into a suspend function
 * of a CouponFeatureEvent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureEvent

/**
 * The descriptor already carries a Continuation and an Object return, so the plain reference base
 * class fits without adaptation.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindCouponFeature1(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, ConfirmViewModel::class.java, "handleCouponFeatureEvent",
        "handleCouponFeatureEvent(Lru/torbetra/checkout/ui/feature/coupon/CouponFeatureEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0),
    Function2<CouponFeatureEvent, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * Invokes the suspend method directly; its result is either a value or the suspension marker.
   */
  public override fun invoke(p1: CouponFeatureEvent, p2: Continuation<Unit>): Any? =
      (receiver as ConfirmViewModel).handleCouponFeatureEvent(p1, p2)
}
