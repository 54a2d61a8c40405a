/*
 * Dagger factory of EmailPhoneAddFlowDelegateImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.delegate.builder.EmailPhoneAddAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.interactor.EmailPhoneAddInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Builds the email-or-phone add delegate from five dependencies. The last of them, the error
 * builder, is handed to the delegate along with the interactor and repositories.
 */
public final class EmailPhoneAddFlowDelegateImpl_Factory implements Factory<EmailPhoneAddFlowDelegateImpl> {
  /**
   * There is one provider field per constructor parameter, declared in the same order as the
   * delegate's constructor.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<EmailPhoneAddInteractor> emailPhoneAddInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  /**
   * Supplies the EmailPhoneAddAuthResultErrorBuilder, the fifth and last constructor argument.
   */
  private final Provider<EmailPhoneAddAuthResultErrorBuilder> errorBuilderProvider;

  /**
   * The constructor only keeps the five providers. Nothing is resolved or built until get() is
   * called.
   */
  public EmailPhoneAddFlowDelegateImpl_Factory(Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<EmailPhoneAddInteractor> emailPhoneAddInteractorProvider, Provider<TokenFlowDelegate> tokenFlowDelegateProvider, Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, Provider<EmailPhoneAddAuthResultErrorBuilder> errorBuilderProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.emailPhoneAddInteractorProvider = emailPhoneAddInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.errorBuilderProvider = errorBuilderProvider;
  }

  @Override
  public EmailPhoneAddFlowDelegateImpl get() {
    // The argument order matters: repository, interactor, token delegate, account manager, error
    // builder. It has to match newInstance, which in turn matches the delegate's constructor.
    return newInstance(currentAccountCredentialRepoProvider.get(), emailPhoneAddInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get(), errorBuilderProvider.get());
  }

  /**
   * Static creation entry point. It is the same as calling the constructor with the same five
   * javax.inject.Provider values.
   */
  public static EmailPhoneAddFlowDelegateImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<EmailPhoneAddInteractor> emailPhoneAddInteractorProvider, javax.inject.Provider<TokenFlowDelegate> tokenFlowDelegateProvider, javax.inject.Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, javax.inject.Provider<EmailPhoneAddAuthResultErrorBuilder> errorBuilderProvider) {
    return new EmailPhoneAddFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, emailPhoneAddInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider, errorBuilderProvider);
  }

  /**
   * Bypasses the providers and calls the delegate's constructor with dependencies the caller
   * already has. The arguments go in the same five-argument order that get() uses.
   */
  public static EmailPhoneAddFlowDelegateImpl newInstance(CurrentAccountCredentialRepo currentAccountCredentialRepo, EmailPhoneAddInteractor emailPhoneAddInteractor, TokenFlowDelegate tokenFlowDelegate, TutuIdAccountManager tutuIdAccountManager, EmailPhoneAddAuthResultErrorBuilder errorBuilder) {
    return new EmailPhoneAddFlowDelegateImpl(currentAccountCredentialRepo, emailPhoneAddInteractor, tokenFlowDelegate, tutuIdAccountManager, errorBuilder);
  }
}
