/*
 * Wraps ConfirmViewModel.handleOrderingFeatureEvent, bound to one view model, as a suspend
 * function of an OrderingFeatureEvent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeatureEvent

/**
 * Unlike the void targets, this descriptor already suspends, returning Object and taking a
 * Continuation. It still uses the adapted base, with its own flags value.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindOrderingFeature2(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, ConfirmViewModel::class.java, "handleOrderingFeatureEvent",
        "handleOrderingFeatureEvent(Lru/torbetra/checkout/ui/feature/ordering/OrderingFeatureEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        8),
    Function2<OrderingFeatureEvent, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * Dispatches through a static helper rather than calling the method on the receiver directly,
   * and passes the Continuation along.
   */
  public override fun invoke(p1: OrderingFeatureEvent, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindOrderingFeature$handleOrderingFeatureEvent`(receiver as
      ConfirmViewModel, p1, p2)
}
