/*
 * Binds PaymentOptionFeature.onPaymentMethodChanged to one payment option feature instance,
 * producing a suspend callable over PaymentMethodsState values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.payment_method.state.PaymentMethodsState
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature

/**
 * Arity 2 counts the state plus the Continuation. The SuspendFunction marker lets runtime type
 * checks see one suspend argument.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindPaymentOptionFeature2(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, PaymentOptionFeature::class.java, "onPaymentMethodChanged",
        "onPaymentMethodChanged(Lru/torbetra/checkout/ui/feature/payment_method/state/PaymentMethodsState;)V", 4),
    Function2<PaymentMethodsState, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * Calls a ConfirmViewModel helper with the cast PaymentOptionFeature. A null or foreign receiver
   * throws at the cast.
   */
  public override fun invoke(p1: PaymentMethodsState, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindPaymentOptionFeature$onPaymentMethodChanged`(receiver as
      PaymentOptionFeature, p1, p2)
}
