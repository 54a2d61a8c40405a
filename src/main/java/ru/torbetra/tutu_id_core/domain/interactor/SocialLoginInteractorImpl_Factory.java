/*
 * Dagger factory of SocialLoginInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.SocialFlowRepo;

/**
 * This is the factory for the social sign-in interactor. It resolves three dependencies on each
 * get().
 */
public final class SocialLoginInteractorImpl_Factory implements Factory<SocialLoginInteractorImpl> {
  /**
   * The provider fields follow the SocialLoginInteractorImpl constructor order: social flow repo,
   * user-info interactor, credential repo.
   */
  private final Provider<SocialFlowRepo> socialFlowRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  /**
   * The constructor only stores the providers, and nothing is resolved until get().
   */
  public SocialLoginInteractorImpl_Factory(Provider<SocialFlowRepo> socialFlowRepoProvider, Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    this.socialFlowRepoProvider = socialFlowRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
  }

  @Override
  public SocialLoginInteractorImpl get() {
    // A new interactor is built on every call. Each provider is called once per call, in
    // constructor order.
    return newInstance(socialFlowRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get());
  }

  /**
   * This static builder is the same as the constructor.
   */
  public static SocialLoginInteractorImpl_Factory create(javax.inject.Provider<SocialFlowRepo> socialFlowRepoProvider, javax.inject.Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    return new SocialLoginInteractorImpl_Factory(socialFlowRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider);
  }

  /**
   * newInstance forwards already-built dependencies by position. The order must stay the same as
   * the SocialLoginInteractorImpl constructor.
   */
  public static SocialLoginInteractorImpl newInstance(SocialFlowRepo socialFlowRepo, UserInfoForAccountTypeInteractor userInfoInteractor, CurrentAccountCredentialRepo currentAccountCredentialRepo) {
    return new SocialLoginInteractorImpl(socialFlowRepo, userInfoInteractor, currentAccountCredentialRepo);
  }
}
