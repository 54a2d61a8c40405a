/*
 * Binds AgreementsFeature.handleChangedUpsales to one feature instance as a suspend callable over
 * UpsalesFeatureState. The suppressions let the class implement the stdlib-internal
 * SuspendFunction marker.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState

/**
 * Arity 2 counts the state plus the Continuation. The name and descriptor only identify the target
 * for equality and reflection.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindAgreementsFeature1(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, AgreementsFeature::class.java, "handleChangedUpsales",
        "handleChangedUpsales(Lru/torbetra/checkout/ui/feature/upsales/state/UpsalesFeatureState;)V", 4),
    Function2<UpsalesFeatureState, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * The descriptor shows a plain void method, so a ConfirmViewModel helper adapts the call. A null
   * or foreign receiver fails the cast.
   */
  public override fun invoke(p1: UpsalesFeatureState, p2: Continuation<Unit>): Any? =
      ConfirmViewModel.`bindAgreementsFeature$handleChangedUpsales`(receiver as
      AgreementsFeature, p1, p2)
}
