/*
 * Dagger factory for TransportFiltersScreenViewModelCoordinator: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig;
import ru.torbetra.feed.filters.transport.all.analytics.TransportFiltersScreenAnalytics;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.AviaFiltersScreenViewModelDelegate;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.BusFiltersScreenViewModelDelegate;
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.TrainFiltersScreenViewModelDelegate;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterSliderTypeMapper;
import ru.torbetra.feed.filters.transport.common.presentation.model.TransportFiltersScreenViewModelDelegateCoroutineScope;

/**
 * Keeps no built instance: every get() yields a separate coordinator, which picks its delegate
 * from the config it receives.
 */
public final class TransportFiltersScreenViewModelCoordinator_Factory implements Factory<TransportFiltersScreenViewModelCoordinator> {
  /**
   * The config read on each get(); its transport decides which of the three delegates the new
   * coordinator keeps.
   */
  private final Provider<TransportFiltersScreenConfig> configProvider;
  /**
   * Analytics handed to the coordinator, which reports taps, confirmed slider ranges and group
   * opens.
   */
  private final Provider<TransportFiltersScreenAnalytics> analyticsProvider;
  /**
   * Mapper the coordinator uses to turn a slider drag into a slider type, or into null when the
   * drag is dropped.
   */
  private final Provider<TransportFilterSliderTypeMapper> sliderTypeMapperProvider;
  /**
   * All three delegate providers are resolved on every get(), so making a coordinator obtains a
   * bus, an avia and a train delegate even though it keeps just one.
   */
  private final Provider<BusFiltersScreenViewModelDelegate> busDelegateProvider;
  private final Provider<AviaFiltersScreenViewModelDelegate> aviaDelegateProvider;
  private final Provider<TrainFiltersScreenViewModelDelegate> trainDelegateProvider;
  /**
   * The scope the coordinator cancels when the view model is cleared.
   */
  private final Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> delegateCoroutineScopeProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public TransportFiltersScreenViewModelCoordinator_Factory(
      Provider<TransportFiltersScreenConfig> configProvider,
      Provider<TransportFiltersScreenAnalytics> analyticsProvider,
      Provider<TransportFilterSliderTypeMapper> sliderTypeMapperProvider,
      Provider<BusFiltersScreenViewModelDelegate> busDelegateProvider,
      Provider<AviaFiltersScreenViewModelDelegate> aviaDelegateProvider,
      Provider<TrainFiltersScreenViewModelDelegate> trainDelegateProvider,
      Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> delegateCoroutineScopeProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.sliderTypeMapperProvider = sliderTypeMapperProvider;
    this.busDelegateProvider = busDelegateProvider;
    this.aviaDelegateProvider = aviaDelegateProvider;
    this.trainDelegateProvider = trainDelegateProvider;
    this.delegateCoroutineScopeProvider = delegateCoroutineScopeProvider;
  }

  @Override
  public TransportFiltersScreenViewModelCoordinator get() {
    // Providers are asked left to right in constructor order; if one throws, the later ones are
    // not reached and no coordinator is made.
    return newInstance(configProvider.get(), analyticsProvider.get(), sliderTypeMapperProvider.get(), busDelegateProvider.get(), aviaDelegateProvider.get(), trainDelegateProvider.get(), delegateCoroutineScopeProvider.get());
  }

  /**
   * Static entry point; each call makes a new factory around the seven providers.
   */
  public static TransportFiltersScreenViewModelCoordinator_Factory create(
      Provider<TransportFiltersScreenConfig> configProvider,
      Provider<TransportFiltersScreenAnalytics> analyticsProvider,
      Provider<TransportFilterSliderTypeMapper> sliderTypeMapperProvider,
      Provider<BusFiltersScreenViewModelDelegate> busDelegateProvider,
      Provider<AviaFiltersScreenViewModelDelegate> aviaDelegateProvider,
      Provider<TrainFiltersScreenViewModelDelegate> trainDelegateProvider,
      Provider<TransportFiltersScreenViewModelDelegateCoroutineScope> delegateCoroutineScopeProvider) {
    return new TransportFiltersScreenViewModelCoordinator_Factory(configProvider, analyticsProvider, sliderTypeMapperProvider, busDelegateProvider, aviaDelegateProvider, trainDelegateProvider, delegateCoroutineScopeProvider);
  }

  /**
   * Takes ready values instead of providers; all three delegates must still be passed, since the
   * coordinator's own construction picks among them.
   */
  public static TransportFiltersScreenViewModelCoordinator newInstance(
      TransportFiltersScreenConfig config,
      TransportFiltersScreenAnalytics analytics,
      TransportFilterSliderTypeMapper sliderTypeMapper,
      BusFiltersScreenViewModelDelegate busDelegate,
      AviaFiltersScreenViewModelDelegate aviaDelegate,
      TrainFiltersScreenViewModelDelegate trainDelegate,
      TransportFiltersScreenViewModelDelegateCoroutineScope delegateCoroutineScope) {
    return new TransportFiltersScreenViewModelCoordinator(config, analytics, sliderTypeMapper, busDelegate, aviaDelegate, trainDelegate, delegateCoroutineScope);
  }
}
