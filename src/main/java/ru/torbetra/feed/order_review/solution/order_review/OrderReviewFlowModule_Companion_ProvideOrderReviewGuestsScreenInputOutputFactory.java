/*
 * Supplies the input/output channel for the guests screen, typed with Unit input and
 * OrderReviewGuestsScreenOutput output. It comes from the argument-free module companion method.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewFlowModule_Companion_ProvideOrderReviewGuestsScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput> get() {
    // Every get() goes back to the module method, because this factory stores no channel of its
    // own.
    return provideOrderReviewGuestsScreenInputOutput();
  }

  public static OrderReviewFlowModule_Companion_ProvideOrderReviewGuestsScreenInputOutputFactory create(
      ) {
    // The same factory object is returned on every call; the JVM builds it once during holder
    // class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<Unit, OrderReviewGuestsScreenOutput> provideOrderReviewGuestsScreenInputOutput(
      ) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideOrderReviewGuestsScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final OrderReviewFlowModule_Companion_ProvideOrderReviewGuestsScreenInputOutputFactory INSTANCE = new OrderReviewFlowModule_Companion_ProvideOrderReviewGuestsScreenInputOutputFactory();
  }
}
