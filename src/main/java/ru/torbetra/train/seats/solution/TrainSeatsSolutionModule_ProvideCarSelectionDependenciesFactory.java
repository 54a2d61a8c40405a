/*
 * Bridges the module's provideCarSelectionDependencies method into a Dagger Factory. It stores the
 * module and four providers. Its get() resolves the screen IO, price formatter, locale provider
 * and analytics, then delegates to the module through the static helper, which rejects a null
 * result.
 */
package ru.torbetra.train.seats.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.train.seats.di.CarSelectionDependencies;
import ru.torbetra.train.seats.presentation.carselection.CarSelectionScreenIO;

public final class TrainSeatsSolutionModule_ProvideCarSelectionDependenciesFactory implements Factory<CarSelectionDependencies> {
  /**
   * The module is held directly, not through a provider, because the provides method is an
   * instance method on it.
   */
  private final TrainSeatsSolutionModule module;

  private final Provider<CarSelectionScreenIO> ioProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Analytics> analyticsProvider;

  public TrainSeatsSolutionModule_ProvideCarSelectionDependenciesFactory(
      TrainSeatsSolutionModule module, Provider<CarSelectionScreenIO> ioProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<LocaleProvider> localeProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.ioProvider = ioProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.localeProvider = localeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CarSelectionDependencies get() {
    // Each get() calls the module again. The component wraps this factory in DoubleCheck, so there
    // the bundle is built only once.
    return provideCarSelectionDependencies(module, ioProvider.get(), priceFormatterProvider.get(), localeProvider.get(), analyticsProvider.get());
  }

  public static TrainSeatsSolutionModule_ProvideCarSelectionDependenciesFactory create(
      TrainSeatsSolutionModule module, Provider<CarSelectionScreenIO> ioProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<LocaleProvider> localeProvider,
      Provider<Analytics> analyticsProvider) {
    return new TrainSeatsSolutionModule_ProvideCarSelectionDependenciesFactory(module, ioProvider, priceFormatterProvider, localeProvider, analyticsProvider);
  }

  public static CarSelectionDependencies provideCarSelectionDependencies(
      TrainSeatsSolutionModule instance, CarSelectionScreenIO io, PriceFormatter priceFormatter,
      LocaleProvider localeProvider, Analytics analytics) {
    // checkNotNullFromProvides throws if the module returns null, naming the provides method, so
    // callers never receive a null car selection bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideCarSelectionDependencies(io, priceFormatter, localeProvider, analytics));
  }
}
