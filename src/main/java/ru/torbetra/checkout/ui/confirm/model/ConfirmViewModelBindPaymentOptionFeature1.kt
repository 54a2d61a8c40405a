/*
 * Presents ConfirmViewModel.handePaymentOptionFeatureEvent, bound to one view model, as a suspend
 * callable of a PaymentOptionFeatureEvent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeatureEvent

/**
 * The name is recorded exactly as handePaymentOptionFeatureEvent, because equality compares it
 * alongside the descriptor and the receiver.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindPaymentOptionFeature1(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, ConfirmViewModel::class.java, "handePaymentOptionFeatureEvent",
        "handePaymentOptionFeatureEvent(Lru/torbetra/checkout/ui/feature/payment_option/PaymentOptionFeatureEvent;)V",
        4),
    Function2<PaymentOptionFeatureEvent, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * Because the target is void and non-suspending, a static helper bridges it. It takes the cast
   * view model, the event and the Continuation.
   */
  public override fun invoke(p1: PaymentOptionFeatureEvent, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindPaymentOptionFeature$handePaymentOptionFeatureEvent`(receiver as ConfirmViewModel,
      p1, p2)
}
