/*
 * Provides a ThreeLetterMonthDateFormatter to the dependency graph by passing a LocaleProvider
 * from the injected provider to the module's provide method. get() and the static helper follow
 * one path, so a caller that holds only the raw dependencies gets the same null check as one that
 * holds the factory.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class FeedSolutionCommonModule_ProvideFoundationThreeLetterMonthDateFormatterFactory implements Factory<ThreeLetterMonthDateFormatter> {
  private final FeedSolutionCommonModule module;

  private final Provider<LocaleProvider> localeProvider;

  public FeedSolutionCommonModule_ProvideFoundationThreeLetterMonthDateFormatterFactory(
      FeedSolutionCommonModule module, Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public ThreeLetterMonthDateFormatter get() {
    // The locale provider is resolved again on every call and nothing is cached here, so each
    // get() calls the module anew.
    return provideFoundationThreeLetterMonthDateFormatter(module, localeProvider.get());
  }

  public static FeedSolutionCommonModule_ProvideFoundationThreeLetterMonthDateFormatterFactory create(
      FeedSolutionCommonModule module, Provider<LocaleProvider> localeProvider) {
    return new FeedSolutionCommonModule_ProvideFoundationThreeLetterMonthDateFormatterFactory(module, localeProvider);
  }

  public static ThreeLetterMonthDateFormatter provideFoundationThreeLetterMonthDateFormatter(
      FeedSolutionCommonModule module, LocaleProvider localeProvider) {
    // A null from the module becomes an exception here rather than reaching the place where the
    // value is injected.
    return Preconditions.checkNotNullFromProvides(module.provideFoundationThreeLetterMonthDateFormatter(localeProvider));
  }
}
