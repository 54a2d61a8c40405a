/*
 * Dagger factory of ResetPasswordFlowInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.password;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo;

/**
 * Used for Dagger injection. The four providers are resolved only when get() runs.
 */
public final class ResetPasswordFlowInteractorImpl_Factory implements Factory<ResetPasswordFlowInteractorImpl> {
  /**
   * Supplies the repo that holds the reset session. It is the first constructor argument.
   */
  private final Provider<ResetPasswordFlowRepo> resetPasswordFlowRepoProvider;

  /**
   * Supplies the user-info interactor used after the new password is set.
   */
  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  /**
   * Supplies the credential repo. The built class reads the client id from it and also passes it
   * to its parent.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  /**
   * Supplies the config whose requestRepeatQuantity limits the startFlow retries.
   */
  private final Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public ResetPasswordFlowInteractorImpl_Factory(Provider<ResetPasswordFlowRepo> resetPasswordFlowRepoProvider, Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    this.resetPasswordFlowRepoProvider = resetPasswordFlowRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tutuIdCoreConfigProvider = tutuIdCoreConfigProvider;
  }

  /**
   * Each call builds a new ResetPasswordFlowInteractorImpl. That instance keeps no session state
   * of its own, because the session lives in the repo it receives.
   */
  @Override
  public ResetPasswordFlowInteractorImpl get() {
    // The argument order must match the constructor: repo, user-info interactor, credential repo,
    // config.
    return newInstance(resetPasswordFlowRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get(), tutuIdCoreConfigProvider.get());
  }

  /**
   * Returns a new factory on every call.
   */
  public static ResetPasswordFlowInteractorImpl_Factory create(javax.inject.Provider<ResetPasswordFlowRepo> resetPasswordFlowRepoProvider, javax.inject.Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    return new ResetPasswordFlowInteractorImpl_Factory(resetPasswordFlowRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider, tutuIdCoreConfigProvider);
  }

  /**
   * Builds from values that are already resolved and bypasses the providers. get() delegates here.
   */
  public static ResetPasswordFlowInteractorImpl newInstance(ResetPasswordFlowRepo resetPasswordFlowRepo, UserInfoForAccountTypeInteractor userInfoInteractor, CurrentAccountCredentialRepo currentAccountCredentialRepo, TutuIdCoreConfig tutuIdCoreConfig) {
    return new ResetPasswordFlowInteractorImpl(resetPasswordFlowRepo, userInfoInteractor, currentAccountCredentialRepo, tutuIdCoreConfig);
  }
}
