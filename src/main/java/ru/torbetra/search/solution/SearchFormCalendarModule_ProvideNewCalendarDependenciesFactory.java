/*
 * Generated Dagger factory of SearchFormCalendarModule.provideNewCalendarDependencies.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the newcalendar CalendarDependencies from the same two inputs used for the
 * ru.torbetra.calendar ones; the return type is written with its package because both types share
 * the simple name CalendarDependencies.
 */
public final class SearchFormCalendarModule_ProvideNewCalendarDependenciesFactory implements Factory<ru.torbetra.newcalendar.CalendarDependencies> {
  private final SearchFormCalendarModule module;

  /**
   * Kept as a provider so each get() asks for the current value instead of one fixed at
   * construction.
   */
  private final Provider<SearchFormSolutionDependencies> solutionDependenciesProvider;

  private final Provider<SearchFormSolutionCoordinator> coordinatorProvider;

  public SearchFormCalendarModule_ProvideNewCalendarDependenciesFactory(SearchFormCalendarModule module,
      Provider<SearchFormSolutionDependencies> solutionDependenciesProvider,
      Provider<SearchFormSolutionCoordinator> coordinatorProvider) {
    this.module = module;
    this.solutionDependenciesProvider = solutionDependenciesProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ru.torbetra.newcalendar.CalendarDependencies get() {
    // Resolves the solution dependencies and then the coordinator before calling the module;
    // nothing is cached, so every get() yields a fresh call to provideNewCalendarDependencies.
    return provideNewCalendarDependencies(module, solutionDependenciesProvider.get(), coordinatorProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor does; it exists for the component wiring.
   */
  public static SearchFormCalendarModule_ProvideNewCalendarDependenciesFactory create(SearchFormCalendarModule module,
      Provider<SearchFormSolutionDependencies> solutionDependenciesProvider,
      Provider<SearchFormSolutionCoordinator> coordinatorProvider) {
    return new SearchFormCalendarModule_ProvideNewCalendarDependenciesFactory(module, solutionDependenciesProvider, coordinatorProvider);
  }

  /**
   * Usable directly with resolved arguments; a null result from the module method makes
   * checkNotNullFromProvides throw NullPointerException instead of passing null on to the
   * calendar.
   */
  public static ru.torbetra.newcalendar.CalendarDependencies provideNewCalendarDependencies(SearchFormCalendarModule instance, SearchFormSolutionDependencies solutionDependencies, SearchFormSolutionCoordinator coordinator) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewCalendarDependencies(solutionDependencies, coordinator));
  }
}
