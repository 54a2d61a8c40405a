/*
 * Supplies a CoroutineScope from the module's companion method. That method takes no inputs, so
 * one shared factory instance is used.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class OrderReviewFlowModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Each get() calls the module method again, and nothing here keeps the returned scope between
    // calls.
    return provideCoroutineScope();
  }

  public static OrderReviewFlowModule_Companion_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideCoroutineScope());
  }

  private static final class InstanceHolder {
    private static final OrderReviewFlowModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new OrderReviewFlowModule_Companion_ProvideCoroutineScopeFactory();
  }
}
