/*
 * Generated Dagger factory of SearchFormSolutionFlowModule.provideFlow.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.Solution;

/**
 * Builds the solution's Solution.Flow, typed by SearchFormSolutionEvent in and
 * SearchFormSolutionOutput out, from the fragment factory and the coordinator through
 * SearchFormSolutionFlowModule.provideFlow; the component exposes this flow as its only member.
 */
public final class SearchFormSolutionFlowModule_ProvideFlowFactory implements Factory<Solution.Flow<SearchFormSolutionEvent, SearchFormSolutionOutput>> {
  private final SearchFormSolutionFlowModule module;

  /**
   * The factory that creates the solution's fragments, itself built by the fragment factory
   * factory below.
   */
  private final Provider<SearchFormSolutionFragmentFactory> fragmentFactoryProvider;

  /**
   * The coordinator that routes events and outputs for the flow.
   */
  private final Provider<SearchFormSolutionCoordinator> coordinatorProvider;

  public SearchFormSolutionFlowModule_ProvideFlowFactory(SearchFormSolutionFlowModule module,
      Provider<SearchFormSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<SearchFormSolutionCoordinator> coordinatorProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public Solution.Flow<SearchFormSolutionEvent, SearchFormSolutionOutput> get() {
    // Resolves the fragment factory before the coordinator; since resolving the fragment factory
    // can itself request the coordinator through its dependencies, each get() may pull the
    // coordinator more than once.
    return provideFlow(module, fragmentFactoryProvider.get(), coordinatorProvider.get());
  }

  /**
   * Same as the constructor; used by the component wiring.
   */
  public static SearchFormSolutionFlowModule_ProvideFlowFactory create(SearchFormSolutionFlowModule module,
      Provider<SearchFormSolutionFragmentFactory> fragmentFactoryProvider,
      Provider<SearchFormSolutionCoordinator> coordinatorProvider) {
    return new SearchFormSolutionFlowModule_ProvideFlowFactory(module, fragmentFactoryProvider, coordinatorProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if provideFlow returns null, so a flow is
   * never handed out as null.
   */
  public static Solution.Flow<SearchFormSolutionEvent, SearchFormSolutionOutput> provideFlow(SearchFormSolutionFlowModule instance, SearchFormSolutionFragmentFactory fragmentFactory, SearchFormSolutionCoordinator coordinator) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlow(fragmentFactory, coordinator));
  }
}
