/*
 * Generated Dagger factory of SearchFormSuggestModule.provideDependencies.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.suggest.SuggestDependencies;

/**
 * Builds SuggestDependencies from the search form's solution dependencies and its coordinator
 * through the module's provider method, with a fresh result on every get.
 */
public final class SearchFormSuggestModule_ProvideDependenciesFactory implements Factory<SuggestDependencies> {
  private final SearchFormSuggestModule module;

  private final Provider<SearchFormSolutionDependencies> solutionDependenciesProvider;

  private final Provider<SearchFormSolutionCoordinator> coordinatorProvider;

  public SearchFormSuggestModule_ProvideDependenciesFactory(SearchFormSuggestModule module,
      Provider<SearchFormSolutionDependencies> solutionDependenciesProvider,
      Provider<SearchFormSolutionCoordinator> coordinatorProvider) {
    this.module = module;
    this.solutionDependenciesProvider = solutionDependenciesProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public SuggestDependencies get() {
    // Both providers are resolved on each call, solution dependencies first and then the
    // coordinator, right before the module method receives them.
    return provideDependencies(module, solutionDependenciesProvider.get(), coordinatorProvider.get());
  }

  public static SearchFormSuggestModule_ProvideDependenciesFactory create(SearchFormSuggestModule module,
      Provider<SearchFormSolutionDependencies> solutionDependenciesProvider,
      Provider<SearchFormSolutionCoordinator> coordinatorProvider) {
    // create stores its arguments without calling any provider, so nothing is resolved until the
    // first get.
    return new SearchFormSuggestModule_ProvideDependenciesFactory(module, solutionDependenciesProvider, coordinatorProvider);
  }

  public static SuggestDependencies provideDependencies(SearchFormSuggestModule instance, SearchFormSolutionDependencies solutionDependencies, SearchFormSolutionCoordinator coordinator) {
    // A null result from the module throws here, so SuggestDependencies handed out by this factory
    // are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(solutionDependencies, coordinator));
  }
}
