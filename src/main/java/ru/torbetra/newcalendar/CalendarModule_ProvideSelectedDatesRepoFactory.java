/*
 * Supplies Dagger with a CalendarSelectedDatesRepo built by CalendarModule.provideSelectedDatesRepo. Each get() resolves the
 * providers given to create() and calls the module, rejecting a null result.
 */
package ru.torbetra.newcalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.newcalendar.domain.repo.CalendarSelectedDatesRepo;

/**
 * Builds the selected-dates repo from the config alone, calling the module again on every get();
 * this class holds no repo of its own.
 */
public final class CalendarModule_ProvideSelectedDatesRepoFactory implements Factory<CalendarSelectedDatesRepo> {
  private final CalendarModule module;

  /**
   * Resolved on each get(), so the module always sees whatever config the provider returns at that
   * moment.
   */
  private final Provider<CalendarConfig> configProvider;

  public CalendarModule_ProvideSelectedDatesRepoFactory(CalendarModule module, Provider<CalendarConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CalendarSelectedDatesRepo get() {
    // Fetches the config and delegates to the static method, which performs the null check.
    return provideSelectedDatesRepo(module, configProvider.get());
  }

  public static CalendarModule_ProvideSelectedDatesRepoFactory create(CalendarModule module, Provider<CalendarConfig> configProvider) {
    return new CalendarModule_ProvideSelectedDatesRepoFactory(module, configProvider);
  }

  /**
   * Static form that takes a config already resolved; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static CalendarSelectedDatesRepo provideSelectedDatesRepo(CalendarModule instance, CalendarConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedDatesRepo(config));
  }
}
