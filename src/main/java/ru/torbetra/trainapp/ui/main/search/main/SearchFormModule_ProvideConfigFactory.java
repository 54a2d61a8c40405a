/*
 * Adapts SearchFormModule.provideConfig() to a factory: each get() calls the module again, and a
 * null result throws NullPointerException; the component wraps this factory in DoubleCheck so the
 * config is made once.
 */
package ru.torbetra.trainapp.ui.main.search.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.search.solution.SearchFormSolutionConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFormModule_ProvideConfigFactory implements Factory<SearchFormSolutionConfig> {
  private final SearchFormModule module;

  public SearchFormModule_ProvideConfigFactory(SearchFormModule module) {
    this.module = module;
  }

  @Override
  public SearchFormSolutionConfig get() {
    return provideConfig(module);
  }

  public static SearchFormModule_ProvideConfigFactory create(SearchFormModule module) {
    return new SearchFormModule_ProvideConfigFactory(module);
  }

  public static SearchFormSolutionConfig provideConfig(SearchFormModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }
}
