/*
 * Builds TrainFeedLoadingViewStateDecorator objects for Dagger from a single provider of
 * TrainFeedViewStateBuilder. get() asks that provider for a builder and passes it to newInstance,
 * so each call yields a new decorator. create() and the constructor only store the provider.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.TrainFeedViewStateBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainFeedLoadingViewStateDecorator_Factory implements Factory<TrainFeedLoadingViewStateDecorator> {
  private final Provider<TrainFeedViewStateBuilder> viewStateBuilderProvider;

  public TrainFeedLoadingViewStateDecorator_Factory(
      Provider<TrainFeedViewStateBuilder> viewStateBuilderProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public TrainFeedLoadingViewStateDecorator get() {
    // The provider is asked again on every call; this factory caches nothing.
    return newInstance(viewStateBuilderProvider.get());
  }

  public static TrainFeedLoadingViewStateDecorator_Factory create(
      Provider<TrainFeedViewStateBuilder> viewStateBuilderProvider) {
    return new TrainFeedLoadingViewStateDecorator_Factory(viewStateBuilderProvider);
  }

  public static TrainFeedLoadingViewStateDecorator newInstance(TrainFeedViewStateBuilder viewStateBuilder) {
    // Can be called with a ready builder and no provider.
    return new TrainFeedLoadingViewStateDecorator(viewStateBuilder);
  }
}
