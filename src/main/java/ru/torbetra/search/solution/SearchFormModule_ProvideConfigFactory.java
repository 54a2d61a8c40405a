/*
 * Generated Dagger factory of SearchFormModule.provideConfig.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.search.presentation.SearchFormScreenConfig;

/**
 * Derives the form screen's SearchFormScreenConfig from the solution-level
 * SearchFormSolutionConfig through SearchFormModule.provideConfig.
 */
public final class SearchFormModule_ProvideConfigFactory implements Factory<SearchFormScreenConfig> {
  private final SearchFormModule module;

  /**
   * A provider, so the solution config is fetched at each get() rather than once here.
   */
  private final Provider<SearchFormSolutionConfig> solutionConfigProvider;

  public SearchFormModule_ProvideConfigFactory(SearchFormModule module,
      Provider<SearchFormSolutionConfig> solutionConfigProvider) {
    this.module = module;
    this.solutionConfigProvider = solutionConfigProvider;
  }

  @Override
  public SearchFormScreenConfig get() {
    // Each call resolves the solution config and calls the module again; this factory keeps no
    // result.
    return provideConfig(module, solutionConfigProvider.get());
  }

  public static SearchFormModule_ProvideConfigFactory create(SearchFormModule module,
      Provider<SearchFormSolutionConfig> solutionConfigProvider) {
    return new SearchFormModule_ProvideConfigFactory(module, solutionConfigProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if provideConfig returns null.
   */
  public static SearchFormScreenConfig provideConfig(SearchFormModule instance, SearchFormSolutionConfig solutionConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig(solutionConfig));
  }
}
