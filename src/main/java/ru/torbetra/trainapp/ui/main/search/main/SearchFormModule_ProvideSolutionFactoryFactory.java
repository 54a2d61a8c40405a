/*
 * Supplies the SearchFormSolutionFactory to Dagger. It resolves a solution config, the solution's
 * dependencies and a ResourceManager, then passes them to the search form module's
 * provideSolutionFactory method. get() resolves the three providers in field order, and the static
 * provideSolutionFactory makes the module call with a null check, so either path gives the same
 * result.
 */
package ru.torbetra.trainapp.ui.main.search.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.search.solution.SearchFormSolutionConfig;
import ru.torbetra.search.solution.SearchFormSolutionDependencies;
import ru.torbetra.search.solution.SearchFormSolutionFactory;

public final class SearchFormModule_ProvideSolutionFactoryFactory implements Factory<SearchFormSolutionFactory> {
  private final SearchFormModule module;

  /**
   * The providers are stored unresolved and are called only in get().
   */
  private final Provider<SearchFormSolutionConfig> configProvider;

  private final Provider<SearchFormSolutionDependencies> dependenciesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public SearchFormModule_ProvideSolutionFactoryFactory(SearchFormModule module,
      Provider<SearchFormSolutionConfig> configProvider,
      Provider<SearchFormSolutionDependencies> dependenciesProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SearchFormSolutionFactory get() {
    // Each call resolves all three providers and asks the module again; no instance is held
    // between calls.
    return provideSolutionFactory(module, configProvider.get(), dependenciesProvider.get(), resourceManagerProvider.get());
  }

  public static SearchFormModule_ProvideSolutionFactoryFactory create(SearchFormModule module,
      Provider<SearchFormSolutionConfig> configProvider,
      Provider<SearchFormSolutionDependencies> dependenciesProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SearchFormModule_ProvideSolutionFactoryFactory(module, configProvider, dependenciesProvider, resourceManagerProvider);
  }

  public static SearchFormSolutionFactory provideSolutionFactory(SearchFormModule instance,
      SearchFormSolutionConfig config, SearchFormSolutionDependencies dependencies,
      ResourceManager resourceManager) {
    // A null return from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSolutionFactory(config, dependencies, resourceManager));
  }
}
