/*
 * No-input Dagger factory for the bus offers sorting repo, served as one shared factory object
 * through InstanceHolder.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;

public final class FeedCoreTransportOffersModule_Companion_BindBusOffersSortingRepoFactory implements Factory<TransportOffersSortingRepo<BusOffersSorting>> {
  @Override
  public TransportOffersSortingRepo<BusOffersSorting> get() {
    // Each call asks the module's companion method again; this factory caches nothing, and the
    // method takes no inputs from the graph.
    return bindBusOffersSortingRepo();
  }

  public static FeedCoreTransportOffersModule_Companion_BindBusOffersSortingRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportOffersSortingRepo<BusOffersSorting> bindBusOffersSortingRepo() {
    // checkNotNullFromProvides throws if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(FeedCoreTransportOffersModule.Companion.bindBusOffersSortingRepo());
  }

  /**
   * Initialised once, the first time create() reaches this holder.
   */
  private static final class InstanceHolder {
    private static final FeedCoreTransportOffersModule_Companion_BindBusOffersSortingRepoFactory INSTANCE = new FeedCoreTransportOffersModule_Companion_BindBusOffersSortingRepoFactory();
  }
}
