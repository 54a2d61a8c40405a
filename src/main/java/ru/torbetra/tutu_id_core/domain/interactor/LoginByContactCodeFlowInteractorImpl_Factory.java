/*
 * Dagger factory of LoginByContactCodeFlowInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.data.repo.LoginByContactCodeFlowRepoImpl;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Builds LoginByContactCodeFlowInteractorImpl from four providers. They are read on each get() and
 * passed to newInstance in constructor order: sign-in repo, user info interactor, credential repo,
 * config. The factory holds no built object, so the class's singleton scope has to come from how
 * the graph uses this factory.
 */
public final class LoginByContactCodeFlowInteractorImpl_Factory implements Factory<LoginByContactCodeFlowInteractorImpl> {
  /**
   * Typed to the concrete LoginByContactCodeFlowRepoImpl, which newInstance passes where the
   * constructor expects the LoginByContactCodeFlowRepo interface.
   */
  private final Provider<LoginByContactCodeFlowRepoImpl> contactCodeFlowRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  /**
   * Supplies the config that the base flow class receives.
   */
  private final Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public LoginByContactCodeFlowInteractorImpl_Factory(Provider<LoginByContactCodeFlowRepoImpl> contactCodeFlowRepoProvider, Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    this.contactCodeFlowRepoProvider = contactCodeFlowRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tutuIdCoreConfigProvider = tutuIdCoreConfigProvider;
  }

  @Override
  public LoginByContactCodeFlowInteractorImpl get() {
    // All four providers are asked on each call, in the same order as the constructor parameters.
    return newInstance(contactCodeFlowRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get(), tutuIdCoreConfigProvider.get());
  }

  /**
   * A static entry that stores the providers without calling them, so nothing is built until
   * get().
   */
  public static LoginByContactCodeFlowInteractorImpl_Factory create(javax.inject.Provider<LoginByContactCodeFlowRepoImpl> contactCodeFlowRepoProvider, javax.inject.Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    return new LoginByContactCodeFlowInteractorImpl_Factory(contactCodeFlowRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider, tutuIdCoreConfigProvider);
  }

  /**
   * Builds the object directly from ready values, bypassing the providers.
   */
  public static LoginByContactCodeFlowInteractorImpl newInstance(LoginByContactCodeFlowRepoImpl contactCodeFlowRepo, UserInfoForAccountTypeInteractor userInfoInteractor, CurrentAccountCredentialRepo currentAccountCredentialRepo, TutuIdCoreConfig tutuIdCoreConfig) {
    return new LoginByContactCodeFlowInteractorImpl(contactCodeFlowRepo, userInfoInteractor, currentAccountCredentialRepo, tutuIdCoreConfig);
  }
}
