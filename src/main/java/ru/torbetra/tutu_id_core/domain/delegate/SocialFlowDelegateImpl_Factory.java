/*
 * Dagger factory of SocialFlowDelegateImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Builds SocialFlowDelegateImpl with its dependencies in constructor order: account manager,
 * credential repo, social interactor, token delegate, config.
 */
public final class SocialFlowDelegateImpl_Factory implements Factory<SocialFlowDelegateImpl> {
  /**
   * Each field keeps a provider, not an instance, so nothing is created until get() runs.
   */
  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<SocialLoginInteractor> socialLoginInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider;

  /**
   * Only stores the five providers; no dependency is created while the factory itself is built.
   */
  public SocialFlowDelegateImpl_Factory(Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<SocialLoginInteractor> socialLoginInteractorProvider, Provider<TokenFlowDelegate> tokenFlowDelegateProvider, Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.socialLoginInteractorProvider = socialLoginInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdCoreConfigProvider = tutuIdCoreConfigProvider;
  }

  @Override
  public SocialFlowDelegateImpl get() {
    // Resolves all five providers in parameter order and returns a new SocialFlowDelegateImpl on
    // each call. Any sharing of that instance has to come from whoever holds the factory, such as
    // a scoped Dagger provider.
    return newInstance(tutuIdAccountManagerProvider.get(), currentAccountCredentialRepoProvider.get(), socialLoginInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdCoreConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers.
   */
  public static SocialFlowDelegateImpl_Factory create(javax.inject.Provider<TutuIdAccountManager> tutuIdAccountManagerProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<SocialLoginInteractor> socialLoginInteractorProvider, javax.inject.Provider<TokenFlowDelegate> tokenFlowDelegateProvider, javax.inject.Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    return new SocialFlowDelegateImpl_Factory(tutuIdAccountManagerProvider, currentAccountCredentialRepoProvider, socialLoginInteractorProvider, tokenFlowDelegateProvider, tutuIdCoreConfigProvider);
  }

  /**
   * Skips providers entirely: the caller supplies built instances, which are handed to the
   * constructor in the same order.
   */
  public static SocialFlowDelegateImpl newInstance(TutuIdAccountManager tutuIdAccountManager, CurrentAccountCredentialRepo currentAccountCredentialRepo, SocialLoginInteractor socialLoginInteractor, TokenFlowDelegate tokenFlowDelegate, TutuIdCoreConfig tutuIdCoreConfig) {
    // The argument types are all different, so any change in the Kotlin constructor's order or
    // list makes this call fail to compile rather than mix up dependencies.
    return new SocialFlowDelegateImpl(tutuIdAccountManager, currentAccountCredentialRepo, socialLoginInteractor, tokenFlowDelegate, tutuIdCoreConfig);
  }
}
