/*
 * Generated Dagger factory of SearchFormSolutionFlowModule.provideHotelsHistorySolutionFactory.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.hotels_history.solution.HotelsHistorySolutionFactory;
import ru.torbetra.hotels_history.solution.HotelsHistorySolutionIO;

/**
 * Each get call asks the module for a new HotelsHistorySolutionFactory, and no instance is kept
 * here, so any reuse depends on how the enclosing component wraps this factory.
 */
public final class SearchFormSolutionFlowModule_ProvideHotelsHistorySolutionFactoryFactory implements Factory<HotelsHistorySolutionFactory> {
  private final SearchFormSolutionFlowModule module;

  private final Provider<SearchFormSolutionDependencies> solutionDependenciesProvider;

  private final Provider<HotelsHistorySolutionIO> solutionIOProvider;

  public SearchFormSolutionFlowModule_ProvideHotelsHistorySolutionFactoryFactory(SearchFormSolutionFlowModule module,
      Provider<SearchFormSolutionDependencies> solutionDependenciesProvider,
      Provider<HotelsHistorySolutionIO> solutionIOProvider) {
    this.module = module;
    this.solutionDependenciesProvider = solutionDependenciesProvider;
    this.solutionIOProvider = solutionIOProvider;
  }

  @Override
  public HotelsHistorySolutionFactory get() {
    // Both providers are resolved on every call, before the module method runs, so the factory
    // receives whatever dependencies and IO object they hand out at that moment.
    return provideHotelsHistorySolutionFactory(module, solutionDependenciesProvider.get(), solutionIOProvider.get());
  }

  public static SearchFormSolutionFlowModule_ProvideHotelsHistorySolutionFactoryFactory create(SearchFormSolutionFlowModule module,
      Provider<SearchFormSolutionDependencies> solutionDependenciesProvider,
      Provider<HotelsHistorySolutionIO> solutionIOProvider) {
    // create only stores the module and the providers; none of them is called until get.
    return new SearchFormSolutionFlowModule_ProvideHotelsHistorySolutionFactoryFactory(module, solutionDependenciesProvider, solutionIOProvider);
  }

  public static HotelsHistorySolutionFactory provideHotelsHistorySolutionFactory(SearchFormSolutionFlowModule instance, SearchFormSolutionDependencies solutionDependencies, HotelsHistorySolutionIO solutionIO) {
    // checkNotNullFromProvides throws if the module returns null, so a missing factory fails at
    // injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelsHistorySolutionFactory(solutionDependencies, solutionIO));
  }
}
