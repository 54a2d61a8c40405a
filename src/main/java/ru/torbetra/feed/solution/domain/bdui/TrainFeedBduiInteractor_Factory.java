/*
 * Supplies TrainFeedBduiInteractor instances to Dagger's graph: create keeps a FeedBduiProvider
 * provider, and get asks it for one value and hands that to newInstance, which calls the
 * constructor.
 */
package ru.torbetra.feed.solution.domain.bdui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;

public final class TrainFeedBduiInteractor_Factory implements Factory<TrainFeedBduiInteractor> {
  private final Provider<FeedBduiProvider> bduiProvider;

  public TrainFeedBduiInteractor_Factory(Provider<FeedBduiProvider> bduiProvider) {
    this.bduiProvider = bduiProvider;
  }

  @Override
  public TrainFeedBduiInteractor get() {
    // A separate interactor is built per call, while reuse of the FeedBduiProvider is decided by
    // its binding, not here.
    return newInstance(bduiProvider.get());
  }

  public static TrainFeedBduiInteractor_Factory create(Provider<FeedBduiProvider> bduiProvider) {
    return new TrainFeedBduiInteractor_Factory(bduiProvider);
  }

  public static TrainFeedBduiInteractor newInstance(FeedBduiProvider bduiProvider) {
    return new TrainFeedBduiInteractor(bduiProvider);
  }
}
