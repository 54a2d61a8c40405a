/*
 * Binds OrderPriceFeature.onUpsalesChanged to one order price feature instance as a suspend
 * callable over UpsalesFeatureState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState

/**
 * The recorded name is onUpsalesChanged, while the helper that runs has a different, suffixed
 * name. Renaming one does not update the other.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindOrderPriceFeature2(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, OrderPriceFeature::class.java, "onUpsalesChanged",
        "onUpsalesChanged(Lru/torbetra/checkout/ui/feature/upsales/state/UpsalesFeatureState;)V", 4),
    Function2<UpsalesFeatureState, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * The result is whatever the helper returns: Unit on completion, or the suspension marker if it
   * suspends.
   */
  public override fun invoke(p1: UpsalesFeatureState, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindOrderPriceFeature$onUpsalesChanged$18`(receiver as OrderPriceFeature,
      p1, p2)
}
