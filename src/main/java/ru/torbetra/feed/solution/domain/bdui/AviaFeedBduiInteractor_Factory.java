/*
 * Supplies AviaFeedBduiInteractor instances to Dagger's graph: create stores a FeedBduiProvider
 * provider, and get pulls one value from it and passes it to newInstance, which calls the
 * constructor.
 */
package ru.torbetra.feed.solution.domain.bdui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;

public final class AviaFeedBduiInteractor_Factory implements Factory<AviaFeedBduiInteractor> {
  private final Provider<FeedBduiProvider> bduiProvider;

  public AviaFeedBduiInteractor_Factory(Provider<FeedBduiProvider> bduiProvider) {
    this.bduiProvider = bduiProvider;
  }

  @Override
  public AviaFeedBduiInteractor get() {
    // A new interactor is built on every call; whether the FeedBduiProvider is shared between
    // calls depends on how it is bound.
    return newInstance(bduiProvider.get());
  }

  public static AviaFeedBduiInteractor_Factory create(Provider<FeedBduiProvider> bduiProvider) {
    return new AviaFeedBduiInteractor_Factory(bduiProvider);
  }

  public static AviaFeedBduiInteractor newInstance(FeedBduiProvider bduiProvider) {
    return new AviaFeedBduiInteractor(bduiProvider);
  }
}
