/*
 * Builds BusFeedLoadingViewStateDecorator objects for Dagger from a single provider of
 * BusFeedViewStateBuilder. get() asks that provider for a builder and passes it to newInstance, so
 * each call yields a new decorator. create() and the constructor only store the provider.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.BusFeedViewStateBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFeedLoadingViewStateDecorator_Factory implements Factory<BusFeedLoadingViewStateDecorator> {
  private final Provider<BusFeedViewStateBuilder> viewStateBuilderProvider;

  public BusFeedLoadingViewStateDecorator_Factory(
      Provider<BusFeedViewStateBuilder> viewStateBuilderProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public BusFeedLoadingViewStateDecorator get() {
    // The provider is asked again on every call; this factory caches nothing.
    return newInstance(viewStateBuilderProvider.get());
  }

  public static BusFeedLoadingViewStateDecorator_Factory create(
      Provider<BusFeedViewStateBuilder> viewStateBuilderProvider) {
    return new BusFeedLoadingViewStateDecorator_Factory(viewStateBuilderProvider);
  }

  public static BusFeedLoadingViewStateDecorator newInstance(BusFeedViewStateBuilder viewStateBuilder) {
    // Can be called with a ready builder and no provider.
    return new BusFeedLoadingViewStateDecorator(viewStateBuilder);
  }
}
