/*
 * Supplies the input/output channel for the mark screen, typed with Unit input and
 * OrderReviewMarkScreenOutput output. It is taken from the module's companion method, which needs
 * no arguments.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewFlowModule_Companion_ProvideOrderReviewMarkScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput> get() {
    // No channel is kept here, so each call returns whatever the module method gives at that
    // moment.
    return provideOrderReviewMarkScreenInputOutput();
  }

  public static OrderReviewFlowModule_Companion_ProvideOrderReviewMarkScreenInputOutputFactory create(
      ) {
    // Always hands back the single factory from the holder, created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput> provideOrderReviewMarkScreenInputOutput(
      ) {
    // A null from the module method raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideOrderReviewMarkScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final OrderReviewFlowModule_Companion_ProvideOrderReviewMarkScreenInputOutputFactory INSTANCE = new OrderReviewFlowModule_Companion_ProvideOrderReviewMarkScreenInputOutputFactory();
  }
}
