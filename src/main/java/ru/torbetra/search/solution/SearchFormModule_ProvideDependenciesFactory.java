/*
 * Generated Dagger factory of SearchFormModule.provideDependencies.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.subjects.Subject;
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionFactory;
import ru.torbetra.search.presentation.SearchFormScreenDependencies;

/**
 * Assembles the form screen's SearchFormScreenDependencies from four inputs, the solution
 * dependencies, the event subject, the coordinator and the hotels history solution factory,
 * through SearchFormModule.provideDependencies.
 */
public final class SearchFormModule_ProvideDependenciesFactory implements Factory<SearchFormScreenDependencies> {
  private final SearchFormModule module;

  private final Provider<SearchFormSolutionDependencies> solutionDependenciesProvider;

  /**
   * Provider of the RxJava subject that carries SearchFormSolutionEvent values; the same type is
   * requested by the coordinator's factory.
   */
  private final Provider<Subject<SearchFormSolutionEvent>> eventsProvider;

  private final Provider<SearchFormSolutionCoordinator> coordinatorProvider;

  /**
   * Provides the factory that the form screen is handed for its hotels history part.
   */
  private final Provider<HotelsHistorySolutionFactory> hotelsHistorySolutionFactoryProvider;

  public SearchFormModule_ProvideDependenciesFactory(SearchFormModule module,
      Provider<SearchFormSolutionDependencies> solutionDependenciesProvider,
      Provider<Subject<SearchFormSolutionEvent>> eventsProvider,
      Provider<SearchFormSolutionCoordinator> coordinatorProvider,
      Provider<HotelsHistorySolutionFactory> hotelsHistorySolutionFactoryProvider) {
    this.module = module;
    this.solutionDependenciesProvider = solutionDependenciesProvider;
    this.eventsProvider = eventsProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.hotelsHistorySolutionFactoryProvider = hotelsHistorySolutionFactoryProvider;
  }

  @Override
  public SearchFormScreenDependencies get() {
    // Resolves the four providers in declaration order, then calls the module; the factory caches
    // nothing, so repeated get() calls repeat the module call and the provider lookups.
    return provideDependencies(module, solutionDependenciesProvider.get(), eventsProvider.get(), coordinatorProvider.get(), hotelsHistorySolutionFactoryProvider.get());
  }

  /**
   * Same as the constructor, with the providers in the same order; swapping two of the same
   * generic type would not be caught by the compiler only if their types matched, which here they
   * do not.
   */
  public static SearchFormModule_ProvideDependenciesFactory create(SearchFormModule module,
      Provider<SearchFormSolutionDependencies> solutionDependenciesProvider,
      Provider<Subject<SearchFormSolutionEvent>> eventsProvider,
      Provider<SearchFormSolutionCoordinator> coordinatorProvider,
      Provider<HotelsHistorySolutionFactory> hotelsHistorySolutionFactoryProvider) {
    return new SearchFormModule_ProvideDependenciesFactory(module, solutionDependenciesProvider, eventsProvider, coordinatorProvider, hotelsHistorySolutionFactoryProvider);
  }

  /**
   * Static entry for callers that already hold the four values; checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static SearchFormScreenDependencies provideDependencies(SearchFormModule instance, SearchFormSolutionDependencies solutionDependencies, Subject<SearchFormSolutionEvent> events, SearchFormSolutionCoordinator coordinator, HotelsHistorySolutionFactory hotelsHistorySolutionFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(solutionDependencies, events, coordinator, hotelsHistorySolutionFactory));
  }
}
