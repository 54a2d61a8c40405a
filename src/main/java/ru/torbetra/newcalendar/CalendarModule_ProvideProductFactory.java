/*
 * Supplies Dagger with a CalendarConfig.Product built by CalendarModule.provideProduct. Each get() resolves the
 * providers given to create() and calls the module, rejecting a null result.
 */
package ru.torbetra.newcalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarModule_ProvideProductFactory implements Factory<CalendarConfig.Product> {
  private final CalendarModule module;

  private final Provider<CalendarConfig> configProvider;

  public CalendarModule_ProvideProductFactory(CalendarModule module, Provider<CalendarConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CalendarConfig.Product get() {
    return provideProduct(module, configProvider.get());
  }

  public static CalendarModule_ProvideProductFactory create(CalendarModule module, Provider<CalendarConfig> configProvider) {
    return new CalendarModule_ProvideProductFactory(module, configProvider);
  }

  public static CalendarConfig.Product provideProduct(CalendarModule instance, CalendarConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideProduct(config));
  }
}
