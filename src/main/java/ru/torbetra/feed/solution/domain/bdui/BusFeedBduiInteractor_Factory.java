/*
 * Supplies BusFeedBduiInteractor instances to Dagger's graph: create stores a FeedBduiProvider
 * provider, and each get call pulls one value from it and hands it to newInstance, which calls the
 * constructor.
 */
package ru.torbetra.feed.solution.domain.bdui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;

public final class BusFeedBduiInteractor_Factory implements Factory<BusFeedBduiInteractor> {
  private final Provider<FeedBduiProvider> bduiProvider;

  public BusFeedBduiInteractor_Factory(Provider<FeedBduiProvider> bduiProvider) {
    this.bduiProvider = bduiProvider;
  }

  @Override
  public BusFeedBduiInteractor get() {
    // Every call yields a fresh interactor; whether the same FeedBduiProvider comes back each time
    // is up to its own binding.
    return newInstance(bduiProvider.get());
  }

  public static BusFeedBduiInteractor_Factory create(Provider<FeedBduiProvider> bduiProvider) {
    return new BusFeedBduiInteractor_Factory(bduiProvider);
  }

  public static BusFeedBduiInteractor newInstance(FeedBduiProvider bduiProvider) {
    return new BusFeedBduiInteractor(bduiProvider);
  }
}
