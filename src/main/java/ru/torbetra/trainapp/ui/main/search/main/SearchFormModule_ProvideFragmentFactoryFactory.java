/*
 * Produces the SearchFormFragmentFactory by resolving the SearchFormSolutionFactory provider and
 * handing the value to SearchFormModule.provideFragmentFactory; a null from the module throws
 * NullPointerException. Each get() resolves the solution factory and calls the module again, so
 * the component caches the result with DoubleCheck.
 */
package ru.torbetra.trainapp.ui.main.search.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.search.solution.SearchFormSolutionFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFormModule_ProvideFragmentFactoryFactory implements Factory<SearchFormFragmentFactory> {
  private final SearchFormModule module;

  private final Provider<SearchFormSolutionFactory> solutionFactoryProvider;

  public SearchFormModule_ProvideFragmentFactoryFactory(SearchFormModule module,
      Provider<SearchFormSolutionFactory> solutionFactoryProvider) {
    this.module = module;
    this.solutionFactoryProvider = solutionFactoryProvider;
  }

  @Override
  public SearchFormFragmentFactory get() {
    // The solution factory is resolved before the module call, so a failure there aborts the call
    // before the module runs.
    return provideFragmentFactory(module, solutionFactoryProvider.get());
  }

  public static SearchFormModule_ProvideFragmentFactoryFactory create(SearchFormModule module,
      Provider<SearchFormSolutionFactory> solutionFactoryProvider) {
    return new SearchFormModule_ProvideFragmentFactoryFactory(module, solutionFactoryProvider);
  }

  public static SearchFormFragmentFactory provideFragmentFactory(SearchFormModule instance,
      SearchFormSolutionFactory solutionFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFactory(solutionFactory));
  }
}
