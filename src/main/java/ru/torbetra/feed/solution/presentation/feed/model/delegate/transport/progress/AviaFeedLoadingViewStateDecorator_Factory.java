/*
 * Builds AviaFeedLoadingViewStateDecorator objects for Dagger from a single provider of
 * AviaFeedViewStateBuilder. get() asks that provider for a builder and passes it to newInstance,
 * so each call yields a new decorator. create() and the constructor only store the provider.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.AviaFeedViewStateBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFeedLoadingViewStateDecorator_Factory implements Factory<AviaFeedLoadingViewStateDecorator> {
  private final Provider<AviaFeedViewStateBuilder> viewStateBuilderProvider;

  public AviaFeedLoadingViewStateDecorator_Factory(
      Provider<AviaFeedViewStateBuilder> viewStateBuilderProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public AviaFeedLoadingViewStateDecorator get() {
    // The provider is asked again on every call; this factory caches nothing.
    return newInstance(viewStateBuilderProvider.get());
  }

  public static AviaFeedLoadingViewStateDecorator_Factory create(
      Provider<AviaFeedViewStateBuilder> viewStateBuilderProvider) {
    return new AviaFeedLoadingViewStateDecorator_Factory(viewStateBuilderProvider);
  }

  public static AviaFeedLoadingViewStateDecorator newInstance(AviaFeedViewStateBuilder viewStateBuilder) {
    // Can be called with a ready builder and no provider.
    return new AviaFeedLoadingViewStateDecorator(viewStateBuilder);
  }
}
