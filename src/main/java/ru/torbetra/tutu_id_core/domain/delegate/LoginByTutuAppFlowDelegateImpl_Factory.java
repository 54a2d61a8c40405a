/*
 * Dagger factory of LoginByTutuAppFlowDelegateImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Builds the app-sign-in delegate. The credential repository comes first and the account manager
 * last, in the same order as the delegate's constructor.
 */
public final class LoginByTutuAppFlowDelegateImpl_Factory implements Factory<LoginByTutuAppFlowDelegateImpl> {
  /**
   * There is one provider per constructor argument, kept in constructor order.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<LoginByAnotherTutuAppInteractor> loginByAnotherTutuAppInteractorProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  /**
   * Only records the four providers. Resolution waits for get().
   */
  public LoginByTutuAppFlowDelegateImpl_Factory(Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<TokenFlowDelegate> tokenFlowDelegateProvider, Provider<LoginByAnotherTutuAppInteractor> loginByAnotherTutuAppInteractorProvider, Provider<TutuIdAccountManager> tutuIdAccountManagerProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.loginByAnotherTutuAppInteractorProvider = loginByAnotherTutuAppInteractorProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
  }

  @Override
  public LoginByTutuAppFlowDelegateImpl get() {
    // Arguments in order: repository, token delegate, login interactor, account manager. The order
    // has to match newInstance, and a swap of these distinct types fails to compile.
    return newInstance(currentAccountCredentialRepoProvider.get(), tokenFlowDelegateProvider.get(), loginByAnotherTutuAppInteractorProvider.get(), tutuIdAccountManagerProvider.get());
  }

  /**
   * Static creation entry point, the same as the constructor, taking javax.inject.Provider values.
   */
  public static LoginByTutuAppFlowDelegateImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<TokenFlowDelegate> tokenFlowDelegateProvider, javax.inject.Provider<LoginByAnotherTutuAppInteractor> loginByAnotherTutuAppInteractorProvider, javax.inject.Provider<TutuIdAccountManager> tutuIdAccountManagerProvider) {
    return new LoginByTutuAppFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, tokenFlowDelegateProvider, loginByAnotherTutuAppInteractorProvider, tutuIdAccountManagerProvider);
  }

  /**
   * Calls the delegate's constructor directly with dependencies the caller already holds, skipping
   * the providers.
   */
  public static LoginByTutuAppFlowDelegateImpl newInstance(CurrentAccountCredentialRepo currentAccountCredentialRepo, TokenFlowDelegate tokenFlowDelegate, LoginByAnotherTutuAppInteractor loginByAnotherTutuAppInteractor, TutuIdAccountManager tutuIdAccountManager) {
    return new LoginByTutuAppFlowDelegateImpl(currentAccountCredentialRepo, tokenFlowDelegate, loginByAnotherTutuAppInteractor, tutuIdAccountManager);
  }
}
