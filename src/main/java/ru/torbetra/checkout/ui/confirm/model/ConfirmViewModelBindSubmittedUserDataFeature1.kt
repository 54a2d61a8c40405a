/*
 * Wraps ConfirmViewModel.handleSubmittedUserDataEvent, bound to one view model, as a suspend
 * callable that accepts SubmittedUserDataFeatureEvent values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.submitted_user_data.SubmittedUserDataFeatureEvent

/**
 * The descriptor records a void method taking only the event, so this adapted reference supplies
 * the suspend shape.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindSubmittedUserDataFeature1(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, ConfirmViewModel::class.java, "handleSubmittedUserDataEvent",
        "handleSubmittedUserDataEvent(Lru/torbetra/checkout/ui/feature/submitted_user_data/SubmittedUserDataFeatureEvent;)V",
        4),
    Function2<SubmittedUserDataFeatureEvent, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * Routes through the static helper with the cast view model. The Any? return is Unit or the
   * suspension marker.
   */
  public override fun invoke(p1: SubmittedUserDataFeatureEvent, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindSubmittedUserDataFeature$handleSubmittedUserDataEvent`(receiver
      as ConfirmViewModel, p1, p2)
}
