/*
 * Dagger factory of AccountValidationInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.domain.repo.IdentitiesValidationRepo;
import ru.torbetra.tutu_id_core.domain.repo.TokensValidationRepo;

/**
 * Holds one provider per constructor argument. Each get() asks every provider anew, so each call
 * builds a new AccountValidationInteractorImpl from whatever those providers return.
 */
public final class AccountValidationInteractorImpl_Factory implements Factory<AccountValidationInteractorImpl> {
  /**
   * The provider fields are final and set once in the constructor. Their order matches the
   * constructor parameters of AccountValidationInteractorImpl.
   */
  private final Provider<TokensValidationRepo> tokensValidationRepoProvider;

  private final Provider<IdentitiesValidationRepo> identitiesValidationRepoProvider;

  private final Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Stores the providers as given. No provider is called here, so nothing is resolved until get()
   * runs.
   */
  public AccountValidationInteractorImpl_Factory(Provider<TokensValidationRepo> tokensValidationRepoProvider, Provider<IdentitiesValidationRepo> identitiesValidationRepoProvider, Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.tokensValidationRepoProvider = tokensValidationRepoProvider;
    this.identitiesValidationRepoProvider = identitiesValidationRepoProvider;
    this.validatedAccountsInMemoryCacheProvider = validatedAccountsInMemoryCacheProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public AccountValidationInteractorImpl get() {
    // Calls the providers in parameter order (token repo, identity repo, cache, dispatchers), then
    // passes the results to newInstance.
    return newInstance(tokensValidationRepoProvider.get(), identitiesValidationRepoProvider.get(), validatedAccountsInMemoryCacheProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * This static entry point only wraps the four providers in a new factory. It takes the same
   * javax.inject.Provider types as the constructor.
   */
  public static AccountValidationInteractorImpl_Factory create(javax.inject.Provider<TokensValidationRepo> tokensValidationRepoProvider, javax.inject.Provider<IdentitiesValidationRepo> identitiesValidationRepoProvider, javax.inject.Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider, javax.inject.Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new AccountValidationInteractorImpl_Factory(tokensValidationRepoProvider, identitiesValidationRepoProvider, validatedAccountsInMemoryCacheProvider, dispatchersProviderProvider);
  }

  /**
   * Builds the interactor straight from ready instances without touching any provider. The
   * argument order must follow the Kotlin constructor; the four types all differ, so the compiler
   * rejects a swap.
   */
  public static AccountValidationInteractorImpl newInstance(TokensValidationRepo tokensValidationRepo, IdentitiesValidationRepo identitiesValidationRepo, ValidatedAccountsInMemoryCache validatedAccountsInMemoryCache, DispatchersProvider dispatchersProvider) {
    return new AccountValidationInteractorImpl(tokensValidationRepo, identitiesValidationRepo, validatedAccountsInMemoryCache, dispatchersProvider);
  }
}
