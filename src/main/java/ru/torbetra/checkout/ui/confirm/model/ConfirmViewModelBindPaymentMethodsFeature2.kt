/*
 * Wraps PaymentMethodsFeature.handleOrderPriceStateChanged, bound to one payment methods feature
 * instance, as a suspend callable taking an OrderPriceState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature

/**
 * The receiver is a PaymentMethodsFeature. The descriptor records a void method of one
 * OrderPriceState argument.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindPaymentMethodsFeature2(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, PaymentMethodsFeature::class.java, "handleOrderPriceStateChanged",
        "handleOrderPriceStateChanged(Lru/torbetra/checkout/ui/feature/order_price/state/OrderPriceState;)V", 4),
    Function2<OrderPriceState, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * The helper's suffixed name differs from the recorded handleOrderPriceStateChanged. Only the
   * helper runs, and the recorded name serves equality and reflection.
   */
  public override fun invoke(p1: OrderPriceState, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindPaymentMethodsFeature$handleOrderPriceStateChanged$19`(receiver as
      PaymentMethodsFeature, p1, p2)
}
