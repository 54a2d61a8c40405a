/*
 * Supplies the AnalyticsCoroutineScope for the order review flow by passing a DispatchersProvider
 * to the module's companion method.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class OrderReviewFlowModule_Companion_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public OrderReviewFlowModule_Companion_ProvideAnalyticsCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsCoroutineScope get() {
    // Nothing is cached here: every get() fetches a DispatchersProvider and calls the module
    // method again. Sharing one scope therefore needs a caching wrapper around this factory.
    return provideAnalyticsCoroutineScope(dispatchersProvider.get());
  }

  public static OrderReviewFlowModule_Companion_ProvideAnalyticsCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new OrderReviewFlowModule_Companion_ProvideAnalyticsCoroutineScopeFactory(dispatchersProvider);
  }

  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(
      DispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null scope.
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideAnalyticsCoroutineScope(dispatchersProvider));
  }
}
