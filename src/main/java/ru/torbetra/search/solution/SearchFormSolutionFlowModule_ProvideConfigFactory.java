/*
 * Generated Dagger factory of SearchFormSolutionFlowModule.provideConfig.
 */
package ru.torbetra.search.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SearchFormSolutionConfig straight from SearchFormSolutionFlowModule, with no other
 * inputs; the module instance alone decides the config.
 */
public final class SearchFormSolutionFlowModule_ProvideConfigFactory implements Factory<SearchFormSolutionConfig> {
  private final SearchFormSolutionFlowModule module;

  public SearchFormSolutionFlowModule_ProvideConfigFactory(SearchFormSolutionFlowModule module) {
    this.module = module;
  }

  @Override
  public SearchFormSolutionConfig get() {
    // Calls the module on every get(); no config is cached here.
    return provideConfig(module);
  }

  public static SearchFormSolutionFlowModule_ProvideConfigFactory create(SearchFormSolutionFlowModule module) {
    return new SearchFormSolutionFlowModule_ProvideConfigFactory(module);
  }

  /**
   * A null config from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static SearchFormSolutionConfig provideConfig(SearchFormSolutionFlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }
}
