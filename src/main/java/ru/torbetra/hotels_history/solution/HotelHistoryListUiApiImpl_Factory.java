/*
 * Supplies HotelHistoryListUiApiImpl objects to the injection graph. The two stored providers are
 * resolved only when get() runs, and their results go through newInstance, which can also be
 * called directly when both arguments are already at hand.
 */
package ru.torbetra.hotels_history.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.hotels_history.di.solution.list.HotelsHistoryListScreenDependencies;
import ru.torbetra.hotels_history.solution.listflow.HotelsHistorySolutionCoordinator;

public final class HotelHistoryListUiApiImpl_Factory implements Factory<HotelHistoryListUiApiImpl> {
  private final Provider<HotelsHistoryListScreenDependencies> screenDependenciesProvider;

  private final Provider<HotelsHistorySolutionCoordinator> coordinatorProvider;

  public HotelHistoryListUiApiImpl_Factory(
      Provider<HotelsHistoryListScreenDependencies> screenDependenciesProvider,
      Provider<HotelsHistorySolutionCoordinator> coordinatorProvider) {
    this.screenDependenciesProvider = screenDependenciesProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public HotelHistoryListUiApiImpl get() {
    // Each call resolves both providers afresh and builds a new object. Whether the arguments are
    // shared depends on how those providers are scoped, not on this factory.
    return newInstance(screenDependenciesProvider.get(), coordinatorProvider.get());
  }

  public static HotelHistoryListUiApiImpl_Factory create(
      Provider<HotelsHistoryListScreenDependencies> screenDependenciesProvider,
      Provider<HotelsHistorySolutionCoordinator> coordinatorProvider) {
    return new HotelHistoryListUiApiImpl_Factory(screenDependenciesProvider, coordinatorProvider);
  }

  public static HotelHistoryListUiApiImpl newInstance(
      HotelsHistoryListScreenDependencies screenDependencies,
      HotelsHistorySolutionCoordinator coordinator) {
    return new HotelHistoryListUiApiImpl(screenDependencies, coordinator);
  }
}
