/*
 * Supplies FeedViewModel to Dagger from four inputs: the feed aggregator, the dispatchers, the
 * screen's input/output channel typed with FeedScreenInput and FeedScreenOutput, and an analytics
 * coroutine scope. The factory stores a provider for each and, on every get, resolves all four and
 * passes them to newInstance, which calls the view model's constructor. Nothing is cached between
 * calls, so each get yields a separate FeedViewModel built from whatever the providers return
 * then.
 */
package ru.torbetra.feed.solution.presentation.feed.model.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.contract.FeedScreenInput;
import ru.torbetra.feed.solution.contract.FeedScreenOutput;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregator;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<FeedAggregator> feedAggregatorProvider;

  // Despite its name, this is a provider of DispatchersProvider, not of dispatchers themselves. It
  // is resolved at each get.
  private final Provider<DispatchersProvider> dispatchersProvider;

  // Source of the screen's input/output link. Its generic types must match the ones FeedViewModel
  // expects.
  private final Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider;

  // Source of the coroutine scope that the view model is given for analytics work.
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  public FeedViewModel_Factory(
      Provider<FeedAggregator> feedAggregatorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider,
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider) {
    this.feedAggregatorProvider = feedAggregatorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
  }

  @Override
  public FeedViewModel get() {
    // Resolves the aggregator, dispatchers, input/output and analytics scope in that order,
    // matching the constructor parameters one to one.
    return newInstance(feedAggregatorProvider.get(), dispatchersProvider.get(), inputOutputProvider.get(), analyticsCoroutineScopeProvider.get());
  }

  public static FeedViewModel_Factory create(
      Provider<FeedAggregator> feedAggregatorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>> inputOutputProvider,
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider) {
    return new FeedViewModel_Factory(feedAggregatorProvider, dispatchersProvider, inputOutputProvider, analyticsCoroutineScopeProvider);
  }

  // Lets callers build the view model directly from ready collaborators, bypassing the providers.
  public static FeedViewModel newInstance(FeedAggregator feedAggregator,
      DispatchersProvider dispatchers,
      SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput> inputOutput,
      AnalyticsCoroutineScope analyticsCoroutineScope) {
    return new FeedViewModel(feedAggregator, dispatchers, inputOutput, analyticsCoroutineScope);
  }
}
