/*
 * Dagger factory of EmailPhoneAddInteractorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.repo.EmailPhoneAddRepoImpl;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Builds EmailPhoneAddInteractorImpl from three providers that are read on each get(): the repo,
 * the user info interactor and the credential repo. The repo provider yields the concrete
 * EmailPhoneAddRepoImpl, which newInstance passes where the constructor takes the
 * EmailPhoneAddRepo interface. The factory keeps no built object of its own.
 */
public final class EmailPhoneAddInteractorImpl_Factory implements Factory<EmailPhoneAddInteractorImpl> {
  /**
   * Because this field is typed to the implementation class, the graph must be able to provide
   * EmailPhoneAddRepoImpl itself.
   */
  private final Provider<EmailPhoneAddRepoImpl> emailPhoneAddRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  public EmailPhoneAddInteractorImpl_Factory(Provider<EmailPhoneAddRepoImpl> emailPhoneAddRepoProvider, Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    this.emailPhoneAddRepoProvider = emailPhoneAddRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
  }

  @Override
  public EmailPhoneAddInteractorImpl get() {
    // The argument order follows the constructor: repo, user info interactor, credential repo.
    return newInstance(emailPhoneAddRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get());
  }

  /**
   * A static entry that wraps the three providers without calling any of them.
   */
  public static EmailPhoneAddInteractorImpl_Factory create(javax.inject.Provider<EmailPhoneAddRepoImpl> emailPhoneAddRepoProvider, javax.inject.Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider, javax.inject.Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    return new EmailPhoneAddInteractorImpl_Factory(emailPhoneAddRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider);
  }

  public static EmailPhoneAddInteractorImpl newInstance(EmailPhoneAddRepoImpl emailPhoneAddRepo, UserInfoForAccountTypeInteractor userInfoInteractor, CurrentAccountCredentialRepo currentAccountCredentialRepo) {
    return new EmailPhoneAddInteractorImpl(emailPhoneAddRepo, userInfoInteractor, currentAccountCredentialRepo);
  }
}
