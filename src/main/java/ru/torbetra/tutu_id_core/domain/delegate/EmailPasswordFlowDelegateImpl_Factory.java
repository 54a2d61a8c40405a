/*
 * Dagger factory of EmailPasswordFlowDelegateImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Each get() call resolves the four providers and passes their values on through newInstance.
 * Keeping that single construction path means get() and direct callers build the delegate the same
 * way.
 */
public final class EmailPasswordFlowDelegateImpl_Factory implements Factory<EmailPasswordFlowDelegateImpl> {
  /**
   * The provider fields mirror the delegate's constructor parameters, in the same order.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<EmailPasswordFlowInteractor> emailPasswordFlowInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  /**
   * The constructor only stores the providers. No dependency is resolved until get() is called.
   */
  public EmailPasswordFlowDelegateImpl_Factory(Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<EmailPasswordFlowInteractor> emailPasswordFlowInteractorProvider, Provider<TokenFlowDelegate> tokenFlowDelegateProvider, Provider<TutuIdAccountManager> tutuIdAccountManagerProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.emailPasswordFlowInteractorProvider = emailPasswordFlowInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
  }

  @Override
  public EmailPasswordFlowDelegateImpl get() {
    // The arguments must follow the order of newInstance's parameters: repository, interactor,
    // token delegate, then account manager. The parameters have distinct types, so a swap fails to
    // compile.
    return newInstance(currentAccountCredentialRepoProvider.get(), emailPasswordFlowInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It takes javax.inject.Provider
   * arguments.
   */
  public static EmailPasswordFlowDelegateImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<EmailPasswordFlowInteractor> emailPasswordFlowInteractorProvider, javax.inject.Provider<TokenFlowDelegate> tokenFlowDelegateProvider, javax.inject.Provider<TutuIdAccountManager> tutuIdAccountManagerProvider) {
    return new EmailPasswordFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, emailPasswordFlowInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider);
  }

  /**
   * Builds the delegate directly from ready dependencies, without any provider. This suits callers
   * that already hold the four objects.
   */
  public static EmailPasswordFlowDelegateImpl newInstance(CurrentAccountCredentialRepo currentAccountCredentialRepo, EmailPasswordFlowInteractor emailPasswordFlowInteractor, TokenFlowDelegate tokenFlowDelegate, TutuIdAccountManager tutuIdAccountManager) {
    return new EmailPasswordFlowDelegateImpl(currentAccountCredentialRepo, emailPasswordFlowInteractor, tokenFlowDelegate, tutuIdAccountManager);
  }
}
