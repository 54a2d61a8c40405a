/*
 * Dagger factory behind provideThreeLetterMonthDateFormatter. It keeps the module and a provider
 * of LocaleProvider, resolves that provider on each get(), and passes both to the static method.
 * That method calls the module and rejects a null result through checkNotNullFromProvides. Nothing
 * is cached here, and the module method itself builds a new formatter, so every get() returns a
 * fresh one.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class CheckoutSolutionFlowModule_ProvideThreeLetterMonthDateFormatterFactory implements Factory<ThreeLetterMonthDateFormatter> {
  private final CheckoutSolutionFlowModule module;

  /**
   * Although the field is named localeProvider, it holds a Provider of LocaleProvider; get()
   * unwraps it before calling the module.
   */
  private final Provider<LocaleProvider> localeProvider;

  public CheckoutSolutionFlowModule_ProvideThreeLetterMonthDateFormatterFactory(
      CheckoutSolutionFlowModule module, Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public ThreeLetterMonthDateFormatter get() {
    return provideThreeLetterMonthDateFormatter(module, localeProvider.get());
  }

  public static CheckoutSolutionFlowModule_ProvideThreeLetterMonthDateFormatterFactory create(
      CheckoutSolutionFlowModule module, Provider<LocaleProvider> localeProvider) {
    return new CheckoutSolutionFlowModule_ProvideThreeLetterMonthDateFormatterFactory(module, localeProvider);
  }

  public static ThreeLetterMonthDateFormatter provideThreeLetterMonthDateFormatter(
      CheckoutSolutionFlowModule instance, LocaleProvider localeProvider) {
    // Throws instead of returning null when the module gives no formatter.
    return Preconditions.checkNotNullFromProvides(instance.provideThreeLetterMonthDateFormatter(localeProvider));
  }
}
