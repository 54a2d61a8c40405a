/*
 * Creates TrainSeatsFragmentFactory objects for Dagger from the solution config and the loading,
 * car selection and seats selection dependency bundles. The four providers are stored at
 * construction and only read in get(), which resolves each one and passes them to the constructor
 * in a fixed order. newInstance offers the same construction for callers that already hold the
 * values.
 */
package ru.torbetra.train.seats.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.di.CarSelectionDependencies;
import ru.torbetra.train.seats.di.SeatsSelectionDependencies;
import ru.torbetra.train.seats.di.TrainSeatsLoadingDependencies;

public final class TrainSeatsFragmentFactory_Factory implements Factory<TrainSeatsFragmentFactory> {
  /**
   * Providers rather than values are kept, so resolution is deferred until get() and follows
   * whatever scoping the caller wrapped them in.
   */
  private final Provider<TrainSeatsSolutionConfig> configProvider;

  private final Provider<TrainSeatsLoadingDependencies> loadingDependenciesProvider;

  private final Provider<CarSelectionDependencies> carSelectionDependenciesProvider;

  private final Provider<SeatsSelectionDependencies> seatsSelectionDependenciesProvider;

  public TrainSeatsFragmentFactory_Factory(Provider<TrainSeatsSolutionConfig> configProvider,
      Provider<TrainSeatsLoadingDependencies> loadingDependenciesProvider,
      Provider<CarSelectionDependencies> carSelectionDependenciesProvider,
      Provider<SeatsSelectionDependencies> seatsSelectionDependenciesProvider) {
    this.configProvider = configProvider;
    this.loadingDependenciesProvider = loadingDependenciesProvider;
    this.carSelectionDependenciesProvider = carSelectionDependenciesProvider;
    this.seatsSelectionDependenciesProvider = seatsSelectionDependenciesProvider;
  }

  @Override
  public TrainSeatsFragmentFactory get() {
    // Argument order must match the TrainSeatsFragmentFactory constructor: config, loading, car
    // selection, then seats selection. A new fragment factory is returned on every call.
    return newInstance(configProvider.get(), loadingDependenciesProvider.get(), carSelectionDependenciesProvider.get(), seatsSelectionDependenciesProvider.get());
  }

  /**
   * Equivalent to the constructor; this is the path the component uses when wiring the providers.
   */
  public static TrainSeatsFragmentFactory_Factory create(Provider<TrainSeatsSolutionConfig> configProvider,
      Provider<TrainSeatsLoadingDependencies> loadingDependenciesProvider,
      Provider<CarSelectionDependencies> carSelectionDependenciesProvider,
      Provider<SeatsSelectionDependencies> seatsSelectionDependenciesProvider) {
    return new TrainSeatsFragmentFactory_Factory(configProvider, loadingDependenciesProvider, carSelectionDependenciesProvider, seatsSelectionDependenciesProvider);
  }

  public static TrainSeatsFragmentFactory newInstance(TrainSeatsSolutionConfig config,
      TrainSeatsLoadingDependencies loadingDependencies,
      CarSelectionDependencies carSelectionDependencies,
      SeatsSelectionDependencies seatsSelectionDependencies) {
    return new TrainSeatsFragmentFactory(config, loadingDependencies, carSelectionDependencies, seatsSelectionDependencies);
  }
}
