/*
 * No-input Dagger factory for the train offers sorting repo; create() always returns the one
 * factory object kept in InstanceHolder.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

public final class FeedCoreTransportOffersModule_Companion_BindTrainOffersSortingRepoFactory implements Factory<TransportOffersSortingRepo<TrainOffersSorting>> {
  @Override
  public TransportOffersSortingRepo<TrainOffersSorting> get() {
    // Delegates to the static method, so get() and direct callers share one path into the module.
    return bindTrainOffersSortingRepo();
  }

  public static FeedCoreTransportOffersModule_Companion_BindTrainOffersSortingRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportOffersSortingRepo<TrainOffersSorting> bindTrainOffersSortingRepo() {
    // Calls the no-argument companion method every time, and checkNotNullFromProvides throws if it
    // returns null.
    return Preconditions.checkNotNullFromProvides(FeedCoreTransportOffersModule.Companion.bindTrainOffersSortingRepo());
  }

  /**
   * Loaded lazily by the JVM on first use, which builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final FeedCoreTransportOffersModule_Companion_BindTrainOffersSortingRepoFactory INSTANCE = new FeedCoreTransportOffersModule_Companion_BindTrainOffersSortingRepoFactory();
  }
}
