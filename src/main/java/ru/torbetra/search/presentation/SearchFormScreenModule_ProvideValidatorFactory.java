/*
 * Generated Dagger factory of SearchFormScreenModule.provideValidator.
 */
package ru.torbetra.search.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.search.domain.SearchFormValidator;

/**
 * The validator is built from the module instance alone. Whatever the validator needs must be held
 * by the module.
 */
public final class SearchFormScreenModule_ProvideValidatorFactory implements Factory<SearchFormValidator> {
  private final SearchFormScreenModule module;

  public SearchFormScreenModule_ProvideValidatorFactory(SearchFormScreenModule module) {
    this.module = module;
  }

  @Override
  public SearchFormValidator get() {
    return provideValidator(module);
  }

  public static SearchFormScreenModule_ProvideValidatorFactory create(SearchFormScreenModule module) {
    return new SearchFormScreenModule_ProvideValidatorFactory(module);
  }

  /**
   * Calls the module directly and throws a NullPointerException if it returns null.
   */
  public static SearchFormValidator provideValidator(SearchFormScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidator());
  }
}
