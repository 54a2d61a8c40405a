/*
 * Supplies the PriceFormatter that TrainSeatsSolutionModule.providePriceFormatter builds from a
 * LocaleProvider. get() resolves the locale provider, calls the module and throws
 * NullPointerException if the module returns null.
 */
package ru.torbetra.train.seats.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class TrainSeatsSolutionModule_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  private final TrainSeatsSolutionModule module;

  /**
   * Despite its name, this field is a javax.inject Provider whose get() yields a LocaleProvider
   * object. The field is not itself the locale source.
   */
  private final Provider<LocaleProvider> localeProvider;

  public TrainSeatsSolutionModule_ProvidePriceFormatterFactory(TrainSeatsSolutionModule module,
      Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public PriceFormatter get() {
    return providePriceFormatter(module, localeProvider.get());
  }

  public static TrainSeatsSolutionModule_ProvidePriceFormatterFactory create(
      TrainSeatsSolutionModule module, Provider<LocaleProvider> localeProvider) {
    return new TrainSeatsSolutionModule_ProvidePriceFormatterFactory(module, localeProvider);
  }

  public static PriceFormatter providePriceFormatter(TrainSeatsSolutionModule instance,
      LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePriceFormatter(localeProvider));
  }
}
