/*
 * Supplies a ThreeLetterMonthDateFormatter by resolving a LocaleProvider and handing it to the
 * module's provideThreeLetterDateFormatter method, with get() delegating to the static helper.
 */
package ru.torbetra.new_search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class SearchFormModule_ProvideThreeLetterDateFormatterFactory implements Factory<ThreeLetterMonthDateFormatter> {
  private final SearchFormModule module;

  private final Provider<LocaleProvider> localeProvider;

  public SearchFormModule_ProvideThreeLetterDateFormatterFactory(SearchFormModule module,
      Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public ThreeLetterMonthDateFormatter get() {
    // Resolves the LocaleProvider again on every call and keeps no formatter, so each get()
    // returns whatever the module method builds at that moment.
    return provideThreeLetterDateFormatter(module, localeProvider.get());
  }

  public static SearchFormModule_ProvideThreeLetterDateFormatterFactory create(
      SearchFormModule module, Provider<LocaleProvider> localeProvider) {
    return new SearchFormModule_ProvideThreeLetterDateFormatterFactory(module, localeProvider);
  }

  public static ThreeLetterMonthDateFormatter provideThreeLetterDateFormatter(
      SearchFormModule instance, LocaleProvider localeProvider) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // formatter.
    return Preconditions.checkNotNullFromProvides(instance.provideThreeLetterDateFormatter(localeProvider));
  }
}
