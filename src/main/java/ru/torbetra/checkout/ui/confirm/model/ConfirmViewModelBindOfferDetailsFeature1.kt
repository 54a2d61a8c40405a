/*
 * Presents ConfirmViewModel.handeOfferDetailsFeatureEvent, bound to one view model, as a suspend
 * callable of an OfferDetailsFeatureEvent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureEvent

/**
 * The recorded name must match the method named handeOfferDetailsFeatureEvent exactly, because
 * reference equality and reflection compare the name and the descriptor.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindOfferDetailsFeature1(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, ConfirmViewModel::class.java, "handeOfferDetailsFeatureEvent",
        "handeOfferDetailsFeatureEvent(Lru/torbetra/checkout/ui/feature/offer_details/OfferDetailsFeatureEvent;)V",
        4),
    Function2<OfferDetailsFeatureEvent, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * A static helper receives the view model as its first argument, since the referenced method
   * itself is void and non-suspending.
   */
  public override fun invoke(p1: OfferDetailsFeatureEvent, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindOfferDetailsFeature$handeOfferDetailsFeatureEvent`(receiver as
      ConfirmViewModel, p1, p2)
}
