/*
 * Binds ConfirmViewModel.handlePaymentMethodsEvent to one view model, giving a suspend callable
 * that accepts PaymentMethodsEvent values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsEvent

/**
 * The descriptor names a void, non-suspending method, which is why this is an adapted reference.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindPaymentMethodsFeature1(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, ConfirmViewModel::class.java, "handlePaymentMethodsEvent",
        "handlePaymentMethodsEvent(Lru/torbetra/checkout/ui/feature/payment_method/PaymentMethodsEvent;)V", 4),
    Function2<PaymentMethodsEvent, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * Forwards to the static helper with the cast view model. A receiver of another type throws
   * instead of calling it.
   */
  public override fun invoke(p1: PaymentMethodsEvent, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindPaymentMethodsFeature$handlePaymentMethodsEvent`(receiver as
      ConfirmViewModel, p1, p2)
}
