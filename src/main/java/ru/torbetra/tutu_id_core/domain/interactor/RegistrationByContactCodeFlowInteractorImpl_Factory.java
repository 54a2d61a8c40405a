/*
 * Dagger factory of RegistrationByContactCodeFlowInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.data.repo.RegistrationByContactCodeFlowRepoImpl;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class RegistrationByContactCodeFlowInteractorImpl_Factory implements Factory<RegistrationByContactCodeFlowInteractorImpl> {
  /**
   * This provider is typed to the concrete RegistrationByContactCodeFlowRepoImpl, while the
   * interactor's constructor asks for the RegistrationByContactCodeFlowRepo interface. Passing one
   * as the other compiles only because the Impl is a subtype of that interface.
   */
  private final Provider<RegistrationByContactCodeFlowRepoImpl> contactCodeFlowRepoProvider;

  /**
   * The user-info interactor provider is passed on to the contact-code base class.
   */
  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  /**
   * The TutuIdCoreConfig provider is resolved on each get() like the others.
   */
  private final Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider;

  /**
   * The constructor stores the four providers in the interactor's parameter order and calls none
   * of them.
   */
  public RegistrationByContactCodeFlowInteractorImpl_Factory(Provider<RegistrationByContactCodeFlowRepoImpl> contactCodeFlowRepoProvider, Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    this.contactCodeFlowRepoProvider = contactCodeFlowRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tutuIdCoreConfigProvider = tutuIdCoreConfigProvider;
  }

  @Override
  public RegistrationByContactCodeFlowInteractorImpl get() {
    // The four providers are called in constructor order, and the results are handed to
    // newInstance.
    return newInstance(contactCodeFlowRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get(), tutuIdCoreConfigProvider.get());
  }

  /**
   * This static builder does the same as the constructor, again with the concrete repo type in
   * first place.
   */
  public static RegistrationByContactCodeFlowInteractorImpl_Factory create(javax.inject.Provider<RegistrationByContactCodeFlowRepoImpl> contactCodeFlowRepoProvider, javax.inject.Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider, javax.inject.Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    return new RegistrationByContactCodeFlowInteractorImpl_Factory(contactCodeFlowRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider, tutuIdCoreConfigProvider);
  }

  /**
   * The first argument must be the concrete repo Impl, matching the provider field. The order
   * follows the RegistrationByContactCodeFlowInteractorImpl constructor.
   */
  public static RegistrationByContactCodeFlowInteractorImpl newInstance(RegistrationByContactCodeFlowRepoImpl contactCodeFlowRepo, UserInfoForAccountTypeInteractor userInfoInteractor, CurrentAccountCredentialRepo currentAccountCredentialRepo, TutuIdCoreConfig tutuIdCoreConfig) {
    return new RegistrationByContactCodeFlowInteractorImpl(contactCodeFlowRepo, userInfoInteractor, currentAccountCredentialRepo, tutuIdCoreConfig);
  }
}
