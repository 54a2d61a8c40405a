/*
 * Wraps ConfirmViewModel.handleConfirmDataEvent, bound to one view model, as a suspend callable
 * taking a ConfirmDataEvent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.confirm_data.ConfirmDataEvent

/**
 * The target descriptor returns void and takes no Continuation, hence the adapted reference rather
 * than a direct one.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindConfirmDataFeature1(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, ConfirmViewModel::class.java, "handleConfirmDataEvent",
        "handleConfirmDataEvent(Lru/torbetra/checkout/ui/feature/confirm_data/ConfirmDataEvent;)V", 4),
    Function2<ConfirmDataEvent, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * Delegates via a helper that receives the view model explicitly. A receiver of another type
   * throws at the cast.
   */
  public override fun invoke(p1: ConfirmDataEvent, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindConfirmDataFeature$handleConfirmDataEvent`(receiver as
      ConfirmViewModel, p1, p2)
}
