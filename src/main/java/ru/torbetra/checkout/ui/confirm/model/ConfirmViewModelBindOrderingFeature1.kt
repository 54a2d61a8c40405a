/*
 * Exposes ConfirmViewModel.reduceOrderingProgressState, bound to one view model, as a suspend
 * callable that accepts an OrderingProgressState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingProgressState

/**
 * The target descriptor is a void method with no Continuation, so the callable adapts it through a
 * helper.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindOrderingFeature1(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, ConfirmViewModel::class.java, "reduceOrderingProgressState",
        "reduceOrderingProgressState(Lru/torbetra/checkout/ui/feature/ordering/state/OrderingProgressState;)V", 4),
    Function2<OrderingProgressState, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * The helper receives the cast view model, the state and the Continuation. A null receiver fails
   * at the cast.
   */
  public override fun invoke(p1: OrderingProgressState, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindOrderingFeature$reduceOrderingProgressState`(receiver as
      ConfirmViewModel, p1, p2)
}
