/*
 * Dagger factory for TransportFiltersGroupViewModelCoordinator: the config and analytics are
 * taken from their providers at get() time, while the three delegates' providers themselves are
 * handed to the coordinator, which asks only the one of the screen's transport.
 */
package ru.torbetra.feed.filters.transport.group.presentation.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig;
import ru.torbetra.feed.filters.transport.group.analytics.TransportFiltersGroupScreenAnalytics;
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.AviaFiltersGroupViewModelDelegate;
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.BusFiltersGroupViewModelDelegate;
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.TrainFiltersGroupViewModelDelegate;

/**
 * Keeps no instance of its own: every get() builds a new coordinator. Unlike the other factories
 * here, it passes three of its providers on rather than their values.
 */
public final class TransportFiltersGroupViewModelCoordinator_Factory implements Factory<TransportFiltersGroupViewModelCoordinator> {
  /**
   * Resolved at each get(); the coordinator branches on its concrete subtype to pick a delegate.
   */
  private final Provider<TransportFiltersGroupScreenConfig> configProvider;
  /**
   * Resolved at each get(), since the coordinator reports every check box tap through it.
   */
  private final Provider<TransportFiltersGroupScreenAnalytics> analyticsProvider;
  /**
   * Passed on as a provider and not resolved here, so no avia delegate is built unless the
   * coordinator asks for one.
   */
  private final Provider<AviaFiltersGroupViewModelDelegate> aviaDelegateProvider;
  private final Provider<TrainFiltersGroupViewModelDelegate> trainDelegateProvider;
  private final Provider<BusFiltersGroupViewModelDelegate> busDelegateProvider;

  public TransportFiltersGroupViewModelCoordinator_Factory(
      Provider<TransportFiltersGroupScreenConfig> configProvider,
      Provider<TransportFiltersGroupScreenAnalytics> analyticsProvider,
      Provider<AviaFiltersGroupViewModelDelegate> aviaDelegateProvider,
      Provider<TrainFiltersGroupViewModelDelegate> trainDelegateProvider,
      Provider<BusFiltersGroupViewModelDelegate> busDelegateProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.aviaDelegateProvider = aviaDelegateProvider;
    this.trainDelegateProvider = trainDelegateProvider;
    this.busDelegateProvider = busDelegateProvider;
  }

  @Override
  public TransportFiltersGroupViewModelCoordinator get() {
    // Only config and analytics are resolved; the delegates' providers go in as they are. Calling
    // get() on all three here would build every transport's delegate for each coordinator, and the
    // coordinator needs only one of them.
    return newInstance(configProvider.get(), analyticsProvider.get(), aviaDelegateProvider, trainDelegateProvider, busDelegateProvider);
  }

  public static TransportFiltersGroupViewModelCoordinator_Factory create(
      Provider<TransportFiltersGroupScreenConfig> configProvider,
      Provider<TransportFiltersGroupScreenAnalytics> analyticsProvider,
      Provider<AviaFiltersGroupViewModelDelegate> aviaDelegateProvider,
      Provider<TrainFiltersGroupViewModelDelegate> trainDelegateProvider,
      Provider<BusFiltersGroupViewModelDelegate> busDelegateProvider) {
    // Only stores the five providers; nothing is resolved here.
    return new TransportFiltersGroupViewModelCoordinator_Factory(configProvider, analyticsProvider, aviaDelegateProvider, trainDelegateProvider, busDelegateProvider);
  }

  /**
   * Takes providers for the delegates, not delegates, so a caller building a coordinator by hand
   * must wrap them as providers as well.
   */
  public static TransportFiltersGroupViewModelCoordinator newInstance(
      TransportFiltersGroupScreenConfig config,
      TransportFiltersGroupScreenAnalytics analytics,
      Provider<AviaFiltersGroupViewModelDelegate> aviaDelegate,
      Provider<TrainFiltersGroupViewModelDelegate> trainDelegate,
      Provider<BusFiltersGroupViewModelDelegate> busDelegate) {
    return new TransportFiltersGroupViewModelCoordinator(config, analytics, aviaDelegate, trainDelegate, busDelegate);
  }
}
