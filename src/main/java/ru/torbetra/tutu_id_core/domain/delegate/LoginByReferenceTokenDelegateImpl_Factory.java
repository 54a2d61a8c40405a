/*
 * Dagger factory of LoginByReferenceTokenDelegateImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Builds the reference-token delegate. The account manager comes first here, in the same order as
 * the delegate's constructor.
 */
public final class LoginByReferenceTokenDelegateImpl_Factory implements Factory<LoginByReferenceTokenDelegateImpl> {
  /**
   * There is one provider per constructor argument, declared in constructor order.
   */
  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<ClientIdInteractor> clientIdInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<LoginByReferenceTokenInteractor> loginByReferenceTokenInteractorProvider;

  /**
   * Only stores the four providers. Resolving them waits until get() is called.
   */
  public LoginByReferenceTokenDelegateImpl_Factory(Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, Provider<ClientIdInteractor> clientIdInteractorProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<LoginByReferenceTokenInteractor> loginByReferenceTokenInteractorProvider) {
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.clientIdInteractorProvider = clientIdInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.loginByReferenceTokenInteractorProvider = loginByReferenceTokenInteractorProvider;
  }

  @Override
  public LoginByReferenceTokenDelegateImpl get() {
    // Arguments in order: account manager, client id interactor, credential repository, login
    // interactor. The order must match newInstance, and any swap of these distinct types fails to
    // compile.
    return newInstance(tutuIdAccountManagerProvider.get(), clientIdInteractorProvider.get(), currentAccountCredentialRepoProvider.get(), loginByReferenceTokenInteractorProvider.get());
  }

  /**
   * Static creation entry point that takes javax.inject.Provider values and forwards them
   * unchanged to the constructor.
   */
  public static LoginByReferenceTokenDelegateImpl_Factory create(javax.inject.Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, javax.inject.Provider<ClientIdInteractor> clientIdInteractorProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<LoginByReferenceTokenInteractor> loginByReferenceTokenInteractorProvider) {
    return new LoginByReferenceTokenDelegateImpl_Factory(tutuIdAccountManagerProvider, clientIdInteractorProvider, currentAccountCredentialRepoProvider, loginByReferenceTokenInteractorProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the delegate without going
   * through providers.
   */
  public static LoginByReferenceTokenDelegateImpl newInstance(TutuIdAccountManager tutuIdAccountManager, ClientIdInteractor clientIdInteractor, CurrentAccountCredentialRepo currentAccountCredentialRepo, LoginByReferenceTokenInteractor loginByReferenceTokenInteractor) {
    return new LoginByReferenceTokenDelegateImpl(tutuIdAccountManager, clientIdInteractor, currentAccountCredentialRepo, loginByReferenceTokenInteractor);
  }
}
