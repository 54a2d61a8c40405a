/*
 * Supplies ThreeLetterMonthDateFormatter to the injection graph by passing a LocaleProvider to
 * FeedSolutionCommonModule.provideThreeLetterMonthDateFormatter. The factory stores the module and
 * the locale provider. Each get resolves the provider and then delegates to the static method,
 * which checks that the module did not return null.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

public final class FeedSolutionCommonModule_ProvideThreeLetterMonthDateFormatterFactory implements Factory<ThreeLetterMonthDateFormatter> {
  private final FeedSolutionCommonModule module;

  private final Provider<LocaleProvider> localeProviderProvider;

  public FeedSolutionCommonModule_ProvideThreeLetterMonthDateFormatterFactory(FeedSolutionCommonModule module, Provider<LocaleProvider> localeProviderProvider) {
    this.module = module;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public ThreeLetterMonthDateFormatter get() {
    // The locale provider is asked again on every get, and the module method runs each time. No
    // instance is kept here, so any sharing depends on scoping around this factory.
    return provideThreeLetterMonthDateFormatter(module, localeProviderProvider.get());
  }

  public static FeedSolutionCommonModule_ProvideThreeLetterMonthDateFormatterFactory create(FeedSolutionCommonModule module, Provider<LocaleProvider> localeProviderProvider) {
    // Static counterpart of the constructor, taking the same two arguments.
    return new FeedSolutionCommonModule_ProvideThreeLetterMonthDateFormatterFactory(module, localeProviderProvider);
  }

  public static ThreeLetterMonthDateFormatter provideThreeLetterMonthDateFormatter(FeedSolutionCommonModule instance, LocaleProvider localeProvider) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideThreeLetterMonthDateFormatter(localeProvider));
  }
}
