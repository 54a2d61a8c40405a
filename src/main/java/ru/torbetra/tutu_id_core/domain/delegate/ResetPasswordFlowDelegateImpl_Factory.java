/*
 * Dagger factory of ResetPasswordFlowDelegateImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.delegate.builder.ResetPasswordAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class ResetPasswordFlowDelegateImpl_Factory implements Factory<ResetPasswordFlowDelegateImpl> {
  /**
   * The five provider fields follow the constructor's parameter order: credential repo,
   * interactor, token delegate, account manager, error builder.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<ResetPasswordFlowInteractor> resetPasswordFlowInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<ResetPasswordAuthResultErrorBuilder> errorBuilderProvider;

  /**
   * Only stores the providers; none is called here, so building the factory creates no dependency.
   */
  public ResetPasswordFlowDelegateImpl_Factory(Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<ResetPasswordFlowInteractor> resetPasswordFlowInteractorProvider, Provider<TokenFlowDelegate> tokenFlowDelegateProvider, Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, Provider<ResetPasswordAuthResultErrorBuilder> errorBuilderProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.resetPasswordFlowInteractorProvider = resetPasswordFlowInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.errorBuilderProvider = errorBuilderProvider;
  }

  @Override
  public ResetPasswordFlowDelegateImpl get() {
    // Calls each provider's get() in parameter order at build time, so every dependency is
    // resolved when the delegate is made, not later. A provider that returns fresh objects gives
    // each new delegate its own.
    return newInstance(currentAccountCredentialRepoProvider.get(), resetPasswordFlowInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get(), errorBuilderProvider.get());
  }

  /**
   * Static entry point with the same arguments as the constructor; it adds nothing beyond the call
   * to new.
   */
  public static ResetPasswordFlowDelegateImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<ResetPasswordFlowInteractor> resetPasswordFlowInteractorProvider, javax.inject.Provider<TokenFlowDelegate> tokenFlowDelegateProvider, javax.inject.Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, javax.inject.Provider<ResetPasswordAuthResultErrorBuilder> errorBuilderProvider) {
    return new ResetPasswordFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, resetPasswordFlowInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider, errorBuilderProvider);
  }

  /**
   * Builds the delegate from ready instances without any providers, in the same argument order as
   * the Kotlin constructor.
   */
  public static ResetPasswordFlowDelegateImpl newInstance(CurrentAccountCredentialRepo currentAccountCredentialRepo, ResetPasswordFlowInteractor resetPasswordFlowInteractor, TokenFlowDelegate tokenFlowDelegate, TutuIdAccountManager tutuIdAccountManager, ResetPasswordAuthResultErrorBuilder errorBuilder) {
    return new ResetPasswordFlowDelegateImpl(currentAccountCredentialRepo, resetPasswordFlowInteractor, tokenFlowDelegate, tutuIdAccountManager, errorBuilder);
  }
}
