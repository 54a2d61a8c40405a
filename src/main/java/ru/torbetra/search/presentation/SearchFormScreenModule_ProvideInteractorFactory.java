/*
 * Generated Dagger factory of SearchFormScreenModule.provideInteractor.
 */
package ru.torbetra.search.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.search.data.SearchFormRepo;
import ru.torbetra.search.domain.SearchFormInteractor;
import ru.torbetra.search.domain.SearchFormValidator;

/**
 * get() resolves the repo and the validator only when called. It then passes them to the module
 * instance's provideInteractor. Any caching of the result belongs to the component, not to this
 * factory.
 */
public final class SearchFormScreenModule_ProvideInteractorFactory implements Factory<SearchFormInteractor> {
  private final SearchFormScreenModule module;

  /**
   * These are Providers rather than instances, so the dependencies are looked up on each get and
   * not when the factory is built.
   */
  private final Provider<SearchFormRepo> searchFormRepoProvider;

  private final Provider<SearchFormValidator> searchFormValidatorProvider;

  public SearchFormScreenModule_ProvideInteractorFactory(SearchFormScreenModule module,
      Provider<SearchFormRepo> searchFormRepoProvider,
      Provider<SearchFormValidator> searchFormValidatorProvider) {
    this.module = module;
    this.searchFormRepoProvider = searchFormRepoProvider;
    this.searchFormValidatorProvider = searchFormValidatorProvider;
  }

  @Override
  public SearchFormInteractor get() {
    return provideInteractor(module, searchFormRepoProvider.get(), searchFormValidatorProvider.get());
  }

  public static SearchFormScreenModule_ProvideInteractorFactory create(SearchFormScreenModule module,
      Provider<SearchFormRepo> searchFormRepoProvider,
      Provider<SearchFormValidator> searchFormValidatorProvider) {
    return new SearchFormScreenModule_ProvideInteractorFactory(module, searchFormRepoProvider, searchFormValidatorProvider);
  }

  /**
   * Static, so the component can also call it with instances it has already resolved.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static SearchFormInteractor provideInteractor(SearchFormScreenModule instance, SearchFormRepo searchFormRepo, SearchFormValidator searchFormValidator) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(searchFormRepo, searchFormValidator));
  }
}
