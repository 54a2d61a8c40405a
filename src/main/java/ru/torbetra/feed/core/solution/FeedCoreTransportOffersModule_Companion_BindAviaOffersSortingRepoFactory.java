/*
 * No-input Dagger factory for the avia offers sorting repo; one factory object comes from
 * InstanceHolder.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

public final class FeedCoreTransportOffersModule_Companion_BindAviaOffersSortingRepoFactory implements Factory<TransportOffersSortingRepo<AviaOffersSorting>> {
  @Override
  public TransportOffersSortingRepo<AviaOffersSorting> get() {
    // Calls the module's companion method again each time. That method takes no arguments, so the
    // repo is built without anything from the graph.
    return bindAviaOffersSortingRepo();
  }

  public static FeedCoreTransportOffersModule_Companion_BindAviaOffersSortingRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportOffersSortingRepo<AviaOffersSorting> bindAviaOffersSortingRepo() {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(FeedCoreTransportOffersModule.Companion.bindAviaOffersSortingRepo());
  }

  /**
   * This nested class loads only when create() first touches it, and loading creates INSTANCE
   * once.
   */
  private static final class InstanceHolder {
    private static final FeedCoreTransportOffersModule_Companion_BindAviaOffersSortingRepoFactory INSTANCE = new FeedCoreTransportOffersModule_Companion_BindAviaOffersSortingRepoFactory();
  }
}
