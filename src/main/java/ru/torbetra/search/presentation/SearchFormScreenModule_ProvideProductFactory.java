/*
 * Generated Dagger factory of SearchFormScreenModule.provideProduct.
 */
package ru.torbetra.search.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.search.domain.model.SearchFormDataConfig;

/**
 * The product comes from the module instance alone, with no other dependency, so it is whatever
 * that module was built with.
 */
public final class SearchFormScreenModule_ProvideProductFactory implements Factory<SearchFormDataConfig.Product> {
  private final SearchFormScreenModule module;

  public SearchFormScreenModule_ProvideProductFactory(SearchFormScreenModule module) {
    this.module = module;
  }

  @Override
  public SearchFormDataConfig.Product get() {
    return provideProduct(module);
  }

  public static SearchFormScreenModule_ProvideProductFactory create(SearchFormScreenModule module) {
    return new SearchFormScreenModule_ProvideProductFactory(module);
  }

  /**
   * A null product from the module stops injection with a NullPointerException.
   */
  public static SearchFormDataConfig.Product provideProduct(SearchFormScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProduct());
  }
}
