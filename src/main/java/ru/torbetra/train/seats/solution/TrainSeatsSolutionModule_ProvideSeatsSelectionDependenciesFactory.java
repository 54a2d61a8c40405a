/*
 * Supplies SeatsSelectionDependencies, the bundle that
 * TrainSeatsSolutionModule.provideSeatsSelectionDependencies assembles for the seats selection
 * screen. It is built from a SeatsSelectionScreenIO, a SeatsApi, a PriceFormatter, a
 * FoundationServerTypeProvider, a LocaleProvider and Analytics. get() resolves all six providers
 * on each call and hands them to the static method. That method forwards them to the module and
 * throws NullPointerException on a null bundle. No state is kept beyond the module and the
 * providers.
 */
package ru.torbetra.train.seats.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.train.seats.data.SeatsApi;
import ru.torbetra.train.seats.di.SeatsSelectionDependencies;
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionScreenIO;

public final class TrainSeatsSolutionModule_ProvideSeatsSelectionDependenciesFactory implements Factory<SeatsSelectionDependencies> {
  private final TrainSeatsSolutionModule module;

  /**
   * Its value reaches the module under the parameter name input, so both names refer to the same
   * SeatsSelectionScreenIO.
   */
  private final Provider<SeatsSelectionScreenIO> ioProvider;

  private final Provider<SeatsApi> seatsApiProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  /**
   * Like serverTypeProvider, this is a Provider whose get() returns another provider object, a
   * LocaleProvider, rather than a locale.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Analytics> analyticsProvider;

  public TrainSeatsSolutionModule_ProvideSeatsSelectionDependenciesFactory(
      TrainSeatsSolutionModule module, Provider<SeatsSelectionScreenIO> ioProvider,
      Provider<SeatsApi> seatsApiProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<LocaleProvider> localeProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.ioProvider = ioProvider;
    this.seatsApiProvider = seatsApiProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.localeProvider = localeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SeatsSelectionDependencies get() {
    // Each of the six values is fetched anew on every get(), so this method creates a fresh bundle
    // per call unless a provider itself returns a reused instance.
    return provideSeatsSelectionDependencies(module, ioProvider.get(), seatsApiProvider.get(), priceFormatterProvider.get(), serverTypeProvider.get(), localeProvider.get(), analyticsProvider.get());
  }

  public static TrainSeatsSolutionModule_ProvideSeatsSelectionDependenciesFactory create(
      TrainSeatsSolutionModule module, Provider<SeatsSelectionScreenIO> ioProvider,
      Provider<SeatsApi> seatsApiProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<LocaleProvider> localeProvider, Provider<Analytics> analyticsProvider) {
    return new TrainSeatsSolutionModule_ProvideSeatsSelectionDependenciesFactory(module, ioProvider, seatsApiProvider, priceFormatterProvider, serverTypeProvider, localeProvider, analyticsProvider);
  }

  public static SeatsSelectionDependencies provideSeatsSelectionDependencies(
      TrainSeatsSolutionModule instance, SeatsSelectionScreenIO input, SeatsApi seatsApi,
      PriceFormatter priceFormatter, FoundationServerTypeProvider serverTypeProvider,
      LocaleProvider localeProvider, Analytics analytics) {
    // The null check covers only the returned bundle, not the six arguments, which reach the
    // module exactly as the providers returned them.
    return Preconditions.checkNotNullFromProvides(instance.provideSeatsSelectionDependencies(input, seatsApi, priceFormatter, serverTypeProvider, localeProvider, analytics));
  }
}
