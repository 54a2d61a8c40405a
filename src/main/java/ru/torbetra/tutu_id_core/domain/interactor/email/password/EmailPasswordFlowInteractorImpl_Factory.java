/*
 * Dagger factory of EmailPasswordFlowInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.password;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo;

/**
 * The providers are asked for their values inside get(), not in the constructor. Each built
 * instance gets whatever the providers return at that moment.
 */
public final class EmailPasswordFlowInteractorImpl_Factory implements Factory<EmailPasswordFlowInteractorImpl> {
  /**
   * Supplies the first constructor argument of EmailPasswordFlowInteractorImpl.
   */
  private final Provider<EmailPasswordFlowRepo> emailPasswordFlowRepoProvider;

  /**
   * Supplies the second constructor argument.
   */
  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  /**
   * Supplies the third constructor argument. The built class passes this repo to its parent as
   * well.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  /**
   * Only stores the three providers. No dependency is resolved until get() runs.
   */
  public EmailPasswordFlowInteractorImpl_Factory(Provider<EmailPasswordFlowRepo> emailPasswordFlowRepoProvider, Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    this.emailPasswordFlowRepoProvider = emailPasswordFlowRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
  }

  @Override
  public EmailPasswordFlowInteractorImpl get() {
    // The arguments follow the constructor's order: sign-in repo, user-info interactor, credential
    // repo. Swapping the two repos would not compile, because their types differ.
    return newInstance(emailPasswordFlowRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get());
  }

  /**
   * Each call returns a new factory. ValidatedAccountsInMemoryCache_Factory has no parameters and
   * shares one instance instead.
   */
  public static EmailPasswordFlowInteractorImpl_Factory create(javax.inject.Provider<EmailPasswordFlowRepo> emailPasswordFlowRepoProvider, javax.inject.Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    return new EmailPasswordFlowInteractorImpl_Factory(emailPasswordFlowRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider);
  }

  /**
   * Builds from values that are already resolved and does not touch any provider. get() delegates
   * here.
   */
  public static EmailPasswordFlowInteractorImpl newInstance(EmailPasswordFlowRepo emailPasswordFlowRepo, UserInfoForAccountTypeInteractor userInfoInteractor, CurrentAccountCredentialRepo currentAccountCredentialRepo) {
    return new EmailPasswordFlowInteractorImpl(emailPasswordFlowRepo, userInfoInteractor, currentAccountCredentialRepo);
  }
}
