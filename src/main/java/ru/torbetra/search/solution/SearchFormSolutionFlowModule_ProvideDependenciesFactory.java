/*
 * Generated Dagger factory of SearchFormSolutionFlowModule.provideDependencies.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SearchFormSolutionDependencies from SearchFormSolutionFlowModule with no further
 * inputs; the calendar and form factories receive these as their solution dependencies.
 */
public final class SearchFormSolutionFlowModule_ProvideDependenciesFactory implements Factory<SearchFormSolutionDependencies> {
  private final SearchFormSolutionFlowModule module;

  public SearchFormSolutionFlowModule_ProvideDependenciesFactory(SearchFormSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public SearchFormSolutionDependencies get() {
    // Delegates to the module on every call and keeps nothing.
    return provideDependencies(module);
  }

  public static SearchFormSolutionFlowModule_ProvideDependenciesFactory create(SearchFormSolutionFlowModule module) {
    return new SearchFormSolutionFlowModule_ProvideDependenciesFactory(module);
  }

  /**
   * A null result from the module is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static SearchFormSolutionDependencies provideDependencies(SearchFormSolutionFlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies());
  }
}
