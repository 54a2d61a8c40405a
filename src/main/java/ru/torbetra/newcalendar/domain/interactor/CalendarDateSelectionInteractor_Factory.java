/*
 * Builds CalendarDateSelectionInteractor for Dagger: each get() resolves the providers given to create(), in the
 * constructor's order, and constructs a new instance from their results.
 */
package ru.torbetra.newcalendar.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.newcalendar.CalendarConfig;
import ru.torbetra.newcalendar.domain.repo.CalendarSearchDirectionRepo;
import ru.torbetra.newcalendar.domain.repo.CalendarSelectedDatesRepo;

/**
 * The interactor receives the config together with the direction and selected-dates repos; this
 * factory only gathers those three and constructs a new interactor on each get().
 */
public final class CalendarDateSelectionInteractor_Factory implements Factory<CalendarDateSelectionInteractor> {
  /**
   * The config provider, resolved first on each call to match the first constructor parameter.
   */
  private final Provider<CalendarConfig> configProvider;

  /**
   * Supplies the repo that holds the current selection direction; whether calls share one repo
   * depends on how the component binds this provider.
   */
  private final Provider<CalendarSearchDirectionRepo> directionRepoProvider;

  /**
   * Supplies the repo of the selected dates, passed to the constructor third.
   */
  private final Provider<CalendarSelectedDatesRepo> selectedDatesRepoProvider;

  public CalendarDateSelectionInteractor_Factory(
      Provider<CalendarConfig> configProvider,
      Provider<CalendarSearchDirectionRepo> directionRepoProvider,
      Provider<CalendarSelectedDatesRepo> selectedDatesRepoProvider) {
    this.configProvider = configProvider;
    this.directionRepoProvider = directionRepoProvider;
    this.selectedDatesRepoProvider = selectedDatesRepoProvider;
  }

  @Override
  public CalendarDateSelectionInteractor get() {
    // The providers are resolved in constructor order: config, direction repo, then selected-dates
    // repo.
    return newInstance(configProvider.get(), directionRepoProvider.get(), selectedDatesRepoProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CalendarDateSelectionInteractor_Factory create(
      Provider<CalendarConfig> configProvider,
      Provider<CalendarSearchDirectionRepo> directionRepoProvider,
      Provider<CalendarSelectedDatesRepo> selectedDatesRepoProvider) {
    return new CalendarDateSelectionInteractor_Factory(configProvider, directionRepoProvider, selectedDatesRepoProvider);
  }

  /**
   * Static entry point that builds the interactor directly from values already resolved, without
   * going through any provider.
   */
  public static CalendarDateSelectionInteractor newInstance(
      CalendarConfig config,
      CalendarSearchDirectionRepo directionRepo,
      CalendarSelectedDatesRepo selectedDatesRepo) {
    return new CalendarDateSelectionInteractor(config, directionRepo, selectedDatesRepo);
  }
}
