/*
 * Builds OrderDateTimeFormatter objects that take a LocaleProvider. The factory stores the
 * provider and resolves it only inside get(), once per call, then hands it to newInstance().
 * Because the factory holds state, create() makes a new factory each time.
 */
package ru.torbetra.user_space.presentation.order.general.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class OrderDateTimeFormatter_Factory implements Factory<OrderDateTimeFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public OrderDateTimeFormatter_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public OrderDateTimeFormatter get() {
    return newInstance(localeProvider.get());
  }

  public static OrderDateTimeFormatter_Factory create(Provider<LocaleProvider> localeProvider) {
    return new OrderDateTimeFormatter_Factory(localeProvider);
  }

  /**
   * Direct constructor call for code that already holds a LocaleProvider, bypassing any provider
   * lookup.
   */
  public static OrderDateTimeFormatter newInstance(LocaleProvider localeProvider) {
    return new OrderDateTimeFormatter(localeProvider);
  }
}
