/*
 * Turns a TrainSeatsSolutionDependencies bundle into a TrainSeatsSolutionFactory through
 * TrainSeatsActivityModule.Companion. This is the middle link of a chain: the bundle comes from
 * ProvideTrainSeatsSolutionDependenciesFactory, and the resulting factory is the first input of
 * ProvideFragmentFactoryFactory.
 */
package ru.torbetra.train.seats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.seats.solution.TrainSeatsSolutionDependencies;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionFactory;

public final class TrainSeatsActivityModule_Companion_ProvideTrainSeatsSolutionFactoryFactory implements Factory<TrainSeatsSolutionFactory> {
  private final Provider<TrainSeatsSolutionDependencies> dependenciesProvider;

  public TrainSeatsActivityModule_Companion_ProvideTrainSeatsSolutionFactoryFactory(
      Provider<TrainSeatsSolutionDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public TrainSeatsSolutionFactory get() {
    // The dependencies provider is resolved on every call, so each get() may trigger building a
    // new bundle.
    return provideTrainSeatsSolutionFactory(dependenciesProvider.get());
  }

  public static TrainSeatsActivityModule_Companion_ProvideTrainSeatsSolutionFactoryFactory create(
      Provider<TrainSeatsSolutionDependencies> dependenciesProvider) {
    return new TrainSeatsActivityModule_Companion_ProvideTrainSeatsSolutionFactoryFactory(dependenciesProvider);
  }

  public static TrainSeatsSolutionFactory provideTrainSeatsSolutionFactory(
      TrainSeatsSolutionDependencies dependencies) {
    // checkNotNullFromProvides throws if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(TrainSeatsActivityModule.Companion.provideTrainSeatsSolutionFactory(dependencies));
  }
}
