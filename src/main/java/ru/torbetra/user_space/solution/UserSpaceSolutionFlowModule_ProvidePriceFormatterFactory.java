/*
 * Adapts the module's providePriceFormatter method to a Dagger Factory. The module object is held
 * directly, a LocaleProvider is drawn from its provider on each get(), and the module builds the
 * PriceFormatter from it.
 */
package ru.torbetra.user_space.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class UserSpaceSolutionFlowModule_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  private final UserSpaceSolutionFlowModule module;

  /**
   * Resolved on each get(), so every formatter receives whatever LocaleProvider the provider
   * returns at that moment.
   */
  private final Provider<LocaleProvider> localeProvider;

  public UserSpaceSolutionFlowModule_ProvidePriceFormatterFactory(
      UserSpaceSolutionFlowModule module, Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public PriceFormatter get() {
    return providePriceFormatter(module, localeProvider.get());
  }

  public static UserSpaceSolutionFlowModule_ProvidePriceFormatterFactory create(
      UserSpaceSolutionFlowModule module, Provider<LocaleProvider> localeProvider) {
    return new UserSpaceSolutionFlowModule_ProvidePriceFormatterFactory(module, localeProvider);
  }

  public static PriceFormatter providePriceFormatter(UserSpaceSolutionFlowModule module,
      LocaleProvider localeProvider) {
    // A null return from the module throws NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(module.providePriceFormatter(localeProvider));
  }
}
