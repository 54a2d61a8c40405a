/*
 * Dagger factory of UpgradeSecurityLevelFlowDelegateImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.delegate.builder.UpgradeSecurityLevelAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.interactor.UpgradeSecurityLevelInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Builds UpgradeSecurityLevelFlowDelegateImpl from five providers in the same order and shape as
 * the reset-password factory: credential repo, interactor, token delegate, account manager, error
 * builder.
 */
public final class UpgradeSecurityLevelFlowDelegateImpl_Factory implements Factory<UpgradeSecurityLevelFlowDelegateImpl> {
  /**
   * Fields hold providers, not instances, so no dependency exists until get() runs.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<UpgradeSecurityLevelInteractor> upgradeSecurityLevelInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  /**
   * This provider gives the upgrade flow's own error builder type, not the reset-password one.
   */
  private final Provider<UpgradeSecurityLevelAuthResultErrorBuilder> errorBuilderProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public UpgradeSecurityLevelFlowDelegateImpl_Factory(Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<UpgradeSecurityLevelInteractor> upgradeSecurityLevelInteractorProvider, Provider<TokenFlowDelegate> tokenFlowDelegateProvider, Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, Provider<UpgradeSecurityLevelAuthResultErrorBuilder> errorBuilderProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.upgradeSecurityLevelInteractorProvider = upgradeSecurityLevelInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.errorBuilderProvider = errorBuilderProvider;
  }

  @Override
  public UpgradeSecurityLevelFlowDelegateImpl get() {
    // Resolves the five providers in parameter order and returns a new delegate on each call. Any
    // reuse of one instance depends on how the caller caches the factory's result.
    return newInstance(currentAccountCredentialRepoProvider.get(), upgradeSecurityLevelInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get(), errorBuilderProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same five providers.
   */
  public static UpgradeSecurityLevelFlowDelegateImpl_Factory create(javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<UpgradeSecurityLevelInteractor> upgradeSecurityLevelInteractorProvider, javax.inject.Provider<TokenFlowDelegate> tokenFlowDelegateProvider, javax.inject.Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, javax.inject.Provider<UpgradeSecurityLevelAuthResultErrorBuilder> errorBuilderProvider) {
    return new UpgradeSecurityLevelFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, upgradeSecurityLevelInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider, errorBuilderProvider);
  }

  /**
   * Builds from ready instances, bypassing providers; the argument order matches the Kotlin
   * constructor.
   */
  public static UpgradeSecurityLevelFlowDelegateImpl newInstance(CurrentAccountCredentialRepo currentAccountCredentialRepo, UpgradeSecurityLevelInteractor upgradeSecurityLevelInteractor, TokenFlowDelegate tokenFlowDelegate, TutuIdAccountManager tutuIdAccountManager, UpgradeSecurityLevelAuthResultErrorBuilder errorBuilder) {
    // All five argument types differ, so a change to the constructor's parameters shows up here as
    // a compile error.
    return new UpgradeSecurityLevelFlowDelegateImpl(currentAccountCredentialRepo, upgradeSecurityLevelInteractor, tokenFlowDelegate, tutuIdAccountManager, errorBuilder);
  }
}
