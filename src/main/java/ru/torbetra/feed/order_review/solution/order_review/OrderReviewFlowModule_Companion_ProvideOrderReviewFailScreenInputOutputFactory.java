/*
 * Supplies the input/output channel for the fail screen, with Unit as its input type and
 * OrderReviewFailScreenOutput as its output type. The value comes from the module's companion
 * method, which takes no arguments.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenOutput;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

public final class OrderReviewFlowModule_Companion_ProvideOrderReviewFailScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput>> {
  @Override
  public SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput> get() {
    // Each call asks the module method again. This class keeps no channel, so whether two users
    // see the same one is decided outside this factory.
    return provideOrderReviewFailScreenInputOutput();
  }

  public static OrderReviewFlowModule_Companion_ProvideOrderReviewFailScreenInputOutputFactory create(
      ) {
    // Returns one shared factory, created once when the holder class is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static SolutionScreenInputOutput<Unit, OrderReviewFailScreenOutput> provideOrderReviewFailScreenInputOutput(
      ) {
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideOrderReviewFailScreenInputOutput());
  }

  private static final class InstanceHolder {
    private static final OrderReviewFlowModule_Companion_ProvideOrderReviewFailScreenInputOutputFactory INSTANCE = new OrderReviewFlowModule_Companion_ProvideOrderReviewFailScreenInputOutputFactory();
  }
}
