/*
 * Supplies HotelsFeedCurrentRepresentationFlowBuilder, whose single dependency is the initial
 * representation resolver. create() stores a provider for it, and get() resolves it and hands it
 * to newInstance(), which calls the constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.HotelsFeedInitialRepresentationResolver;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedCurrentRepresentationFlowBuilder_Factory implements Factory<HotelsFeedCurrentRepresentationFlowBuilder> {
  private final Provider<HotelsFeedInitialRepresentationResolver> initialRepresentationResolverProvider;

  public HotelsFeedCurrentRepresentationFlowBuilder_Factory(
      Provider<HotelsFeedInitialRepresentationResolver> initialRepresentationResolverProvider) {
    this.initialRepresentationResolverProvider = initialRepresentationResolverProvider;
  }

  @Override
  public HotelsFeedCurrentRepresentationFlowBuilder get() {
    // Builds a new flow builder per call. The resolver it receives is whatever its provider
    // returns at that moment.
    return newInstance(initialRepresentationResolverProvider.get());
  }

  public static HotelsFeedCurrentRepresentationFlowBuilder_Factory create(
      Provider<HotelsFeedInitialRepresentationResolver> initialRepresentationResolverProvider) {
    return new HotelsFeedCurrentRepresentationFlowBuilder_Factory(initialRepresentationResolverProvider);
  }

  public static HotelsFeedCurrentRepresentationFlowBuilder newInstance(HotelsFeedInitialRepresentationResolver initialRepresentationResolver) {
    // For callers that already hold a resolver and need no provider.
    return new HotelsFeedCurrentRepresentationFlowBuilder(initialRepresentationResolver);
  }
}
