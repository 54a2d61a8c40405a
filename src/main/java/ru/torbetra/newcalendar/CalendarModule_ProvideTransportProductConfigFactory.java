/*
 * Supplies Dagger with a CalendarConfig.Product.Transport built by CalendarModule.provideTransportProductConfig. Each get() resolves the
 * providers given to create() and calls the module, rejecting a null result.
 */
package ru.torbetra.newcalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module derives the transport product settings from the config; this factory's declared
 * result is the Transport subtype, not the wider Product type.
 */
public final class CalendarModule_ProvideTransportProductConfigFactory implements Factory<CalendarConfig.Product.Transport> {
  private final CalendarModule module;

  /**
   * Resolved on every get() and passed to provideTransportProductConfig.
   */
  private final Provider<CalendarConfig> configProvider;

  public CalendarModule_ProvideTransportProductConfigFactory(CalendarModule module, Provider<CalendarConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CalendarConfig.Product.Transport get() {
    // Delegates to the static method, so the null check applies to calls through get() as well.
    return provideTransportProductConfig(module, configProvider.get());
  }

  public static CalendarModule_ProvideTransportProductConfigFactory create(CalendarModule module, Provider<CalendarConfig> configProvider) {
    return new CalendarModule_ProvideTransportProductConfigFactory(module, configProvider);
  }

  /**
   * Static form that takes a config already resolved; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static CalendarConfig.Product.Transport provideTransportProductConfig(CalendarModule instance, CalendarConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransportProductConfig(config));
  }
}
