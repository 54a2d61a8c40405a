/*
 * Wires TrainSeatsLoadingViewModel for Dagger from six providers: the solution config, the trip
 * details and seats config interactors, a trip details error mapper, the loading screen IO, and
 * the loading analytics. create() only stores the providers, and nothing is resolved until get().
 * get() pulls each dependency in constructor order and delegates to newInstance.
 * TrainSeatsLoadingAnalytics is itself built from a TrainSeatsSolutionConfig, the same type passed
 * here as config.
 */
package ru.torbetra.train.seats.presentation.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.domain.SeatsConfigInteractor;
import ru.torbetra.train.seats.domain.TripDetailsInteractor;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig;

public final class TrainSeatsLoadingViewModel_Factory implements Factory<TrainSeatsLoadingViewModel> {
  private final Provider<TrainSeatsSolutionConfig> configProvider;

  private final Provider<TripDetailsInteractor> tripDetailsInteractorProvider;

  private final Provider<SeatsConfigInteractor> seatsConfigInteractorProvider;

  private final Provider<TripDetailsErrorMapper> tripDetailsErrorMapperProvider;

  private final Provider<TrainSeatsLoadingScreenIO> ioProvider;

  private final Provider<TrainSeatsLoadingAnalytics> analyticsProvider;

  public TrainSeatsLoadingViewModel_Factory(Provider<TrainSeatsSolutionConfig> configProvider,
      Provider<TripDetailsInteractor> tripDetailsInteractorProvider,
      Provider<SeatsConfigInteractor> seatsConfigInteractorProvider,
      Provider<TripDetailsErrorMapper> tripDetailsErrorMapperProvider,
      Provider<TrainSeatsLoadingScreenIO> ioProvider,
      Provider<TrainSeatsLoadingAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.tripDetailsInteractorProvider = tripDetailsInteractorProvider;
    this.seatsConfigInteractorProvider = seatsConfigInteractorProvider;
    this.tripDetailsErrorMapperProvider = tripDetailsErrorMapperProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrainSeatsLoadingViewModel get() {
    // Providers are read left to right in the constructor's parameter order, and each call
    // produces a new view model. If a provider throws, the providers before it have already run,
    // but no view model is built.
    return newInstance(configProvider.get(), tripDetailsInteractorProvider.get(), seatsConfigInteractorProvider.get(), tripDetailsErrorMapperProvider.get(), ioProvider.get(), analyticsProvider.get());
  }

  public static TrainSeatsLoadingViewModel_Factory create(
      Provider<TrainSeatsSolutionConfig> configProvider,
      Provider<TripDetailsInteractor> tripDetailsInteractorProvider,
      Provider<SeatsConfigInteractor> seatsConfigInteractorProvider,
      Provider<TripDetailsErrorMapper> tripDetailsErrorMapperProvider,
      Provider<TrainSeatsLoadingScreenIO> ioProvider,
      Provider<TrainSeatsLoadingAnalytics> analyticsProvider) {
    return new TrainSeatsLoadingViewModel_Factory(configProvider, tripDetailsInteractorProvider, seatsConfigInteractorProvider, tripDetailsErrorMapperProvider, ioProvider, analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies; it uses no
   * providers.
   */
  public static TrainSeatsLoadingViewModel newInstance(TrainSeatsSolutionConfig config,
      TripDetailsInteractor tripDetailsInteractor,
      SeatsConfigInteractor seatsConfigInteractor,
      TripDetailsErrorMapper tripDetailsErrorMapper, TrainSeatsLoadingScreenIO io,
      TrainSeatsLoadingAnalytics analytics) {
    return new TrainSeatsLoadingViewModel(config, tripDetailsInteractor, seatsConfigInteractor, tripDetailsErrorMapper, io, analytics);
  }
}
