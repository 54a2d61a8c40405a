/*
 * Binds CouponFeature.onPaymentOptionChanged to one coupon feature instance, yielding a suspend
 * callable over PaymentOptionFeatureState values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState

/**
 * The name and descriptor are metadata for equality and reflection. Only the helper in invoke
 * decides what actually runs.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindCouponFeature3(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, CouponFeature::class.java, "onPaymentOptionChanged",
        "onPaymentOptionChanged(Lru/torbetra/checkout/ui/feature/payment_option/state/PaymentOptionFeatureState;)V",
        4),
    Function2<PaymentOptionFeatureState, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * The helper takes the cast CouponFeature, the state and the Continuation. A null receiver makes
   * the cast throw before anything runs.
   */
  public override fun invoke(p1: PaymentOptionFeatureState, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindCouponFeature$onPaymentOptionChanged`(receiver as CouponFeature,
      p1, p2)
}
