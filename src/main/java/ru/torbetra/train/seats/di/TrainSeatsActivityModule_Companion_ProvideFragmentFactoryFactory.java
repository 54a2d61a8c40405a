/*
 * Builds the FragmentFactory for the train seats screen through
 * TrainSeatsActivityModule.Companion. Each get() first resolves a TrainSeatsSolutionFactory and a
 * TrainSeatsSolutionConfig from their providers, then hands both to provideFragmentFactory.
 * Callers can build an instance with create() and later call get(), or call provideFragmentFactory
 * directly when they already hold both values.
 */
package ru.torbetra.train.seats.di;

import androidx.fragment.app.FragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionFactory;

public final class TrainSeatsActivityModule_Companion_ProvideFragmentFactoryFactory implements Factory<FragmentFactory> {
  private final Provider<TrainSeatsSolutionFactory> solutionFactoryProvider;

  private final Provider<TrainSeatsSolutionConfig> configProvider;

  public TrainSeatsActivityModule_Companion_ProvideFragmentFactoryFactory(Provider<TrainSeatsSolutionFactory> solutionFactoryProvider,
      Provider<TrainSeatsSolutionConfig> configProvider) {
    this.solutionFactoryProvider = solutionFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FragmentFactory get() {
    // The solution factory provider is resolved before the config provider. Nothing here caches
    // the result, so every get() fetches both values again and builds a new result, unless the
    // providers cache their values themselves.
    return provideFragmentFactory(solutionFactoryProvider.get(), configProvider.get());
  }

  public static TrainSeatsActivityModule_Companion_ProvideFragmentFactoryFactory create(
      Provider<TrainSeatsSolutionFactory> solutionFactoryProvider,
      Provider<TrainSeatsSolutionConfig> configProvider) {
    return new TrainSeatsActivityModule_Companion_ProvideFragmentFactoryFactory(solutionFactoryProvider, configProvider);
  }

  public static FragmentFactory provideFragmentFactory(TrainSeatsSolutionFactory solutionFactory,
      TrainSeatsSolutionConfig config) {
    // If the companion method returns null, checkNotNullFromProvides throws instead of returning
    // it, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(TrainSeatsActivityModule.Companion.provideFragmentFactory(solutionFactory, config));
  }
}
