/*
 * Supplies a ThreeLetterMonthDateFormatter to the Dagger graph by delegating to the module's
 * provideThreeLetterMonthDateFormatter method. Each get() pulls a LocaleProvider from its provider
 * and passes it to the static helper, which calls the module again every time.
 */
package ru.torbetra.user_space.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class UserSpaceSolutionFlowModule_ProvideThreeLetterMonthDateFormatterFactory implements Factory<ThreeLetterMonthDateFormatter> {
  private final UserSpaceSolutionFlowModule module;

  private final Provider<LocaleProvider> localeProvider;

  public UserSpaceSolutionFlowModule_ProvideThreeLetterMonthDateFormatterFactory(
      UserSpaceSolutionFlowModule module, Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public ThreeLetterMonthDateFormatter get() {
    return provideThreeLetterMonthDateFormatter(module, localeProvider.get());
  }

  public static UserSpaceSolutionFlowModule_ProvideThreeLetterMonthDateFormatterFactory create(
      UserSpaceSolutionFlowModule module, Provider<LocaleProvider> localeProvider) {
    return new UserSpaceSolutionFlowModule_ProvideThreeLetterMonthDateFormatterFactory(module, localeProvider);
  }

  public static ThreeLetterMonthDateFormatter provideThreeLetterMonthDateFormatter(
      UserSpaceSolutionFlowModule instance, LocaleProvider localeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideThreeLetterMonthDateFormatter(localeProvider));
  }
}
