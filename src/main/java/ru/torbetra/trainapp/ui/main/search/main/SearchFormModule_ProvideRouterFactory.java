/*
 * Supplies a Router to Dagger by calling the search form module's provideRouter method on each
 * get(), with no dependencies and no caching of the result.
 */
package ru.torbetra.trainapp.ui.main.search.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.navigator.Router;

public final class SearchFormModule_ProvideRouterFactory implements Factory<Router> {
  private final SearchFormModule module;

  public SearchFormModule_ProvideRouterFactory(SearchFormModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static SearchFormModule_ProvideRouterFactory create(SearchFormModule module) {
    return new SearchFormModule_ProvideRouterFactory(module);
  }

  public static Router provideRouter(SearchFormModule instance) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
