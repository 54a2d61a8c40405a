/*
 * Builds CalendarDirectionDatesInteractor for Dagger: each get() resolves the providers given to create(), in the
 * constructor's order, and constructs a new instance from their results.
 */
package ru.torbetra.newcalendar.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.newcalendar.CalendarConfig;
import ru.torbetra.newcalendar.domain.repo.CalendarSelectedDatesRepo;

/**
 * This factory caches nothing, so every get() builds a new interactor; sharing one instance has to
 * come from whatever holds the factory.
 */
public final class CalendarDirectionDatesInteractor_Factory implements Factory<CalendarDirectionDatesInteractor> {
  /**
   * Providers are stored rather than values, so the config and the repo are resolved at each
   * get(), not when the factory is made.
   */
  private final Provider<CalendarConfig> configProvider;

  private final Provider<CalendarSelectedDatesRepo> selectedDatesRepoProvider;

  public CalendarDirectionDatesInteractor_Factory(
      Provider<CalendarConfig> configProvider,
      Provider<CalendarSelectedDatesRepo> selectedDatesRepoProvider) {
    this.configProvider = configProvider;
    this.selectedDatesRepoProvider = selectedDatesRepoProvider;
  }

  @Override
  public CalendarDirectionDatesInteractor get() {
    // Resolves the config before the repo, matching the interactor's constructor order; an
    // exception from either provider propagates out of get().
    return newInstance(configProvider.get(), selectedDatesRepoProvider.get());
  }

  public static CalendarDirectionDatesInteractor_Factory create(
      Provider<CalendarConfig> configProvider,
      Provider<CalendarSelectedDatesRepo> selectedDatesRepoProvider) {
    return new CalendarDirectionDatesInteractor_Factory(configProvider, selectedDatesRepoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the interactor without going through
   * providers.
   */
  public static CalendarDirectionDatesInteractor newInstance(
      CalendarConfig config,
      CalendarSelectedDatesRepo selectedDatesRepo) {
    return new CalendarDirectionDatesInteractor(config, selectedDatesRepo);
  }
}
