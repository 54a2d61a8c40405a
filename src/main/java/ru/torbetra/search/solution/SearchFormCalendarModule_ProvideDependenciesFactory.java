/*
 * Generated Dagger factory of SearchFormCalendarModule.provideDependencies.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.calendar.CalendarDependencies;

/**
 * Produces the ru.torbetra.calendar CalendarDependencies from the search form's solution
 * dependencies and its coordinator, delegating the construction to
 * SearchFormCalendarModule.provideDependencies.
 */
public final class SearchFormCalendarModule_ProvideDependenciesFactory implements Factory<CalendarDependencies> {
  private final SearchFormCalendarModule module;

  /**
   * Providers are stored rather than values, so each get() resolves them again.
   */
  private final Provider<SearchFormSolutionDependencies> solutionDependenciesProvider;

  private final Provider<SearchFormSolutionCoordinator> coordinatorProvider;

  public SearchFormCalendarModule_ProvideDependenciesFactory(SearchFormCalendarModule module,
      Provider<SearchFormSolutionDependencies> solutionDependenciesProvider,
      Provider<SearchFormSolutionCoordinator> coordinatorProvider) {
    this.module = module;
    this.solutionDependenciesProvider = solutionDependenciesProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public CalendarDependencies get() {
    // Resolves the solution dependencies, then the coordinator, left to right, and passes both to
    // the module; the factory caches nothing, so two get() calls run the module method twice.
    return provideDependencies(module, solutionDependenciesProvider.get(), coordinatorProvider.get());
  }

  /**
   * Equivalent to the constructor; the component wiring calls this to build the factory.
   */
  public static SearchFormCalendarModule_ProvideDependenciesFactory create(SearchFormCalendarModule module,
      Provider<SearchFormSolutionDependencies> solutionDependenciesProvider,
      Provider<SearchFormSolutionCoordinator> coordinatorProvider) {
    return new SearchFormCalendarModule_ProvideDependenciesFactory(module, solutionDependenciesProvider, coordinatorProvider);
  }

  /**
   * Static so that callers holding already resolved values can skip the providers;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static CalendarDependencies provideDependencies(SearchFormCalendarModule instance, SearchFormSolutionDependencies solutionDependencies, SearchFormSolutionCoordinator coordinator) {
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(solutionDependencies, coordinator));
  }
}
