/*
 * Supplies TrainSeatsLoadingDependencies, the bundle that
 * TrainSeatsSolutionModule.provideLoadingDependencies builds from a SeatsApi, the loading screen's
 * TrainSeatsLoadingScreenIO and Analytics. get() resolves those three providers on every call and
 * passes them to the static provideLoadingDependencies. That method forwards them to the module
 * and throws NullPointerException on a null result. No value is stored between calls.
 */
package ru.torbetra.train.seats.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.train.seats.data.SeatsApi;
import ru.torbetra.train.seats.di.TrainSeatsLoadingDependencies;
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingScreenIO;

public final class TrainSeatsSolutionModule_ProvideLoadingDependenciesFactory implements Factory<TrainSeatsLoadingDependencies> {
  private final TrainSeatsSolutionModule module;

  private final Provider<SeatsApi> seatsApiProvider;

  private final Provider<TrainSeatsLoadingScreenIO> ioProvider;

  private final Provider<Analytics> analyticsProvider;

  public TrainSeatsSolutionModule_ProvideLoadingDependenciesFactory(
      TrainSeatsSolutionModule module, Provider<SeatsApi> seatsApiProvider,
      Provider<TrainSeatsLoadingScreenIO> ioProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.seatsApiProvider = seatsApiProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrainSeatsLoadingDependencies get() {
    // The arguments follow the static method's order: seatsApi, then io, then analytics. The three
    // types differ, so swapping two providers would not compile.
    return provideLoadingDependencies(module, seatsApiProvider.get(), ioProvider.get(), analyticsProvider.get());
  }

  public static TrainSeatsSolutionModule_ProvideLoadingDependenciesFactory create(
      TrainSeatsSolutionModule module, Provider<SeatsApi> seatsApiProvider,
      Provider<TrainSeatsLoadingScreenIO> ioProvider, Provider<Analytics> analyticsProvider) {
    return new TrainSeatsSolutionModule_ProvideLoadingDependenciesFactory(module, seatsApiProvider, ioProvider, analyticsProvider);
  }

  /**
   * A caller that already holds the three values can use this static entry point to build the
   * bundle without going through providers.
   */
  public static TrainSeatsLoadingDependencies provideLoadingDependencies(
      TrainSeatsSolutionModule instance, SeatsApi seatsApi, TrainSeatsLoadingScreenIO io,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingDependencies(seatsApi, io, analytics));
  }
}
