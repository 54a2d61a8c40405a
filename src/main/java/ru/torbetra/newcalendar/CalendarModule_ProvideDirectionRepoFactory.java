/*
 * Supplies Dagger with a CalendarSearchDirectionRepo built by CalendarModule.provideDirectionRepo. Each get() resolves the
 * providers given to create() and calls the module, rejecting a null result.
 */
package ru.torbetra.newcalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.newcalendar.domain.repo.CalendarSearchDirectionRepo;

/**
 * This factory caches nothing: each get() calls the module again and returns whatever it builds
 * from the current config.
 */
public final class CalendarModule_ProvideDirectionRepoFactory implements Factory<CalendarSearchDirectionRepo> {
  private final CalendarModule module;

  /**
   * Read once per get() call, just before the module is invoked.
   */
  private final Provider<CalendarConfig> configProvider;

  public CalendarModule_ProvideDirectionRepoFactory(CalendarModule module, Provider<CalendarConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CalendarSearchDirectionRepo get() {
    // Resolves the config first and then delegates to the static method below.
    return provideDirectionRepo(module, configProvider.get());
  }

  public static CalendarModule_ProvideDirectionRepoFactory create(CalendarModule module, Provider<CalendarConfig> configProvider) {
    return new CalendarModule_ProvideDirectionRepoFactory(module, configProvider);
  }

  /**
   * Static form that takes a config already resolved; checkNotNullFromProvides throws a
   * NullPointerException if provideDirectionRepo returns null.
   */
  public static CalendarSearchDirectionRepo provideDirectionRepo(CalendarModule instance, CalendarConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideDirectionRepo(config));
  }
}
