/*
 * Provides PreorderDateTimeFormatter objects built from a LocaleProvider. That LocaleProvider is
 * pulled from its Provider when a formatter is requested. Both OrderDateDataBuilder_Factory and
 * TrainInfoCardStateBuilder_Factory consume formatters of this type.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class PreorderDateTimeFormatter_Factory implements Factory<PreorderDateTimeFormatter> {
  /**
   * The field holds a Provider of LocaleProvider, not a LocaleProvider itself. Calling get() on it
   * returns the LocaleProvider handed to the formatter.
   */
  private final Provider<LocaleProvider> localeProvider;

  public PreorderDateTimeFormatter_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public PreorderDateTimeFormatter get() {
    // Each call fetches the locale source anew, so a formatter is built with whatever the provider
    // returns at that moment.
    return newInstance(localeProvider.get());
  }

  public static PreorderDateTimeFormatter_Factory create(Provider<LocaleProvider> localeProvider) {
    // A new factory is created per call, capturing the given provider.
    return new PreorderDateTimeFormatter_Factory(localeProvider);
  }

  public static PreorderDateTimeFormatter newInstance(LocaleProvider localeProvider) {
    return new PreorderDateTimeFormatter(localeProvider);
  }
}
