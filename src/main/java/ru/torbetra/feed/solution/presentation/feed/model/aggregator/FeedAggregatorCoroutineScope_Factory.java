/*
 * Dagger factory for FeedAggregatorCoroutineScope, built from the search params holder and the
 * dispatchers provider. Each get call asks both providers for a value and builds a new scope from
 * them through newInstance. create wraps a pair of providers in a new factory, and newInstance
 * builds a scope straight from ready values.
 */
package ru.torbetra.feed.solution.presentation.feed.model.aggregator;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedAggregatorCoroutineScope_Factory implements Factory<FeedAggregatorCoroutineScope> {
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public FeedAggregatorCoroutineScope_Factory(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FeedAggregatorCoroutineScope get() {
    // Both providers are asked on every call, in constructor order, and a new scope is made each
    // time; whether the values they return are shared depends on how they were bound.
    return newInstance(searchParamsHolderProvider.get(), dispatchersProvider.get());
  }

  public static FeedAggregatorCoroutineScope_Factory create(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new FeedAggregatorCoroutineScope_Factory(searchParamsHolderProvider, dispatchersProvider);
  }

  public static FeedAggregatorCoroutineScope newInstance(FeedSearchParamsHolder searchParamsHolder,
      DispatchersProvider dispatchers) {
    return new FeedAggregatorCoroutineScope(searchParamsHolder, dispatchers);
  }
}
