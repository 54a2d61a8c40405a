/*
 * Supplies PriceFormatter to the injection graph by calling
 * FeedSolutionCommonModule.providePriceFormatter with a LocaleProvider. The factory holds the
 * module and a provider for the locale source. Each get resolves that provider and delegates, and
 * the static method adds a non-null check on the module's result.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class FeedSolutionCommonModule_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  private final FeedSolutionCommonModule module;

  private final Provider<LocaleProvider> localeProviderProvider;

  public FeedSolutionCommonModule_ProvidePriceFormatterFactory(FeedSolutionCommonModule module, Provider<LocaleProvider> localeProviderProvider) {
    this.module = module;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public PriceFormatter get() {
    // The locale provider is resolved on every call and no formatter is cached, so repeated gets
    // build a new formatter unless scoping elsewhere wraps this factory.
    return providePriceFormatter(module, localeProviderProvider.get());
  }

  public static FeedSolutionCommonModule_ProvidePriceFormatterFactory create(FeedSolutionCommonModule module, Provider<LocaleProvider> localeProviderProvider) {
    return new FeedSolutionCommonModule_ProvidePriceFormatterFactory(module, localeProviderProvider);
  }

  public static PriceFormatter providePriceFormatter(FeedSolutionCommonModule instance, LocaleProvider localeProvider) {
    // A null from the module method becomes a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePriceFormatter(localeProvider));
  }
}
