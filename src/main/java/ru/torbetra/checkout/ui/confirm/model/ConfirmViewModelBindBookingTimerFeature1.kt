/*
 * Exposes ConfirmViewModel.handleBookingTimerFeatureEvent, bound to one view model, as a suspend
 * function of a BookingTimerFeatureEvent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ru.torbetra.checkout.ui.confirm.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.checkout.ui.feature.booking_timer.BookingTimerFeatureEvent

/**
 * FunctionReferenceImpl suffices here because the descriptor already takes a Continuation and
 * returns Object, which matches the callable's shape, so no adaptation is needed.
 */
@Suppress("FunctionName")
/* synthetic */ internal class ConfirmViewModelBindBookingTimerFeature1(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, ConfirmViewModel::class.java, "handleBookingTimerFeatureEvent",
        "handleBookingTimerFeatureEvent(Lru/torbetra/checkout/ui/feature/booking_timer/BookingTimerFeatureEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0),
    Function2<BookingTimerFeatureEvent, Continuation<Unit>, Any?>, SuspendFunction {
  /**
   * Calls the method directly on the cast receiver and hands over the caller's Continuation
   * unchanged.
   */
  public override fun invoke(p1: BookingTimerFeatureEvent, p2: Continuation<Unit>): Any? =
      (receiver as ConfirmViewModel).handleBookingTimerFeatureEvent(p1, p2)
}
